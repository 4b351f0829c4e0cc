/*
 * JSR-330 scope annotation, kept at runtime, for bindings shared within one results scope.
 */
package com.zendesk.android.features.search.result

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class ResultsScope
