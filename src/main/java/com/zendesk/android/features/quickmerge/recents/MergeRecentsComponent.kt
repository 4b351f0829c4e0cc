/*
 * Dagger subcomponent, scoped to the merge-recents screen, that injects its activity.
 */
package com.zendesk.android.features.quickmerge.recents

import dagger.Subcomponent

@MergeRecentsScope
@Subcomponent(modules = [(MergeRecentsModule::class)])
interface MergeRecentsComponent {

    fun inject(activity: MergeRecentsActivity)
}
