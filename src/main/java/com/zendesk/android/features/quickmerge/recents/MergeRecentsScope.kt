/*
 * Runtime-retained javax.inject scope annotation for the merge-recents bindings.
 */
package com.zendesk.android.features.quickmerge.recents

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MergeRecentsScope
