package com.zendesk.android.notifications

import androidx.datastore.preferences.core.intPreferencesKey

/**
 * Renaming this key string makes previously stored counts unreachable.
 */
private val KEY_UNREAD_COUNT = intPreferencesKey("notification_store_unread_count")
