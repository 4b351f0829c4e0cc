/*
 * Dagger subcomponent in the BulkEdit scope that injects BulkEditActivity using BulkEditModule.
 */
package com.zendesk.android.features.bulkedit

import dagger.Subcomponent

@BulkEdit
@Subcomponent(modules = [BulkEditModule::class])
interface BulkEditComponent {
    fun inject(bulkEditActivity: BulkEditActivity)
}
