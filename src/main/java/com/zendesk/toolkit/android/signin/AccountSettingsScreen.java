package com.zendesk.toolkit.android.signin;

/**
 * The host app's screen for the signed-in account's settings.
 */
public interface AccountSettingsScreen {
}
