/*
 * Dagger subcomponent that fills SettingsActivity's injected fields from SettingsModule.
 */
package com.zendesk.android.settings.settings

import dagger.Subcomponent

@Subcomponent(modules = [SettingsModule::class])
interface SettingsComponent {
    fun inject(settingsActivity: SettingsActivity)
}
