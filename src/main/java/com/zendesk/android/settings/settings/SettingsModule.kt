/*
 * Supplies the activity, its ViewModel data holder, and the activity again as SettingsView for
 * SettingsComponent.
 */
package com.zendesk.android.settings.settings

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class SettingsModule(private val activity: SettingsActivity) {

    @Provides
    fun settingsActivity(): SettingsActivity = activity

    @Provides
    fun dataHolder(): SettingsDataHolder =
        ViewModelProvider(activity).get(SettingsDataHolder::class.java)

    @Provides
    fun view(): SettingsView = activity
}
