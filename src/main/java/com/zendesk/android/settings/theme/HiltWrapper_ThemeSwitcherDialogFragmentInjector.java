/*
 * Makes ThemeSwitcherDialogFragmentInjector available under a Hilt wrapper name without adding
 * members.
 */
package com.zendesk.android.settings.theme;

public interface HiltWrapper_ThemeSwitcherDialogFragmentInjector extends ThemeSwitcherDialogFragmentInjector {
}
