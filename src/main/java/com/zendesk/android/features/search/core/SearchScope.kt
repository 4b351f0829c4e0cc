/*
 * Defines a runtime-retained javax.inject scope annotation for search-scoped injected objects.
 */
package com.zendesk.android.features.search.core

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SearchScope
