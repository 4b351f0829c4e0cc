/*
 * Dagger subcomponent in MergeSummaryScope that injects MergeSummaryActivity using
 * MergeSummaryModule.
 */
package com.zendesk.android.features.quickmerge.summary

import dagger.Subcomponent

@MergeSummaryScope
@Subcomponent(modules = [MergeSummaryModule::class])
interface MergeSummaryComponent {
    fun inject(activity: MergeSummaryActivity)
}
