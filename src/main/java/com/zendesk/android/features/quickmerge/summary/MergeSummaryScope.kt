/*
 * Dagger scope annotation; bindings carrying it are shared within one component instance.
 */
package com.zendesk.android.features.quickmerge.summary

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MergeSummaryScope
