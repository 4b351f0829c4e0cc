/*
 * A javax.inject scope for the settings feature, which Kotlin's @Retention with no argument keeps
 * at runtime.
 */
package com.zendesk.android.settings.settings

import javax.inject.Scope

@Scope
@Retention
internal annotation class SettingsScope
