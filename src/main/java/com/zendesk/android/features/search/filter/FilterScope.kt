/*
 * A Dagger scope that keeps one instance of each scoped filter-screen object per
 * FilterFeatureComponent.
 */
package com.zendesk.android.features.search.filter

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FilterScope
