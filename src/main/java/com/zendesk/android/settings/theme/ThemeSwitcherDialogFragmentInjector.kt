/*
 * Hilt entry point through which the dialog fragment gets its fields injected from the singleton
 * component.
 */
package com.zendesk.android.settings.theme

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface ThemeSwitcherDialogFragmentInjector {
    fun inject(fragment: ThemeSwitcherDialogFragment)
}
