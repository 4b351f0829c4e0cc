package com.zendesk.ticketdetails.internal.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.zendesk.ticketdetails.settings.TicketCommentMode

/**
 * The name is the backing file name; changing it leaves saved settings unread.
 */
private val Context.ticketSettingsStore: DataStore<Preferences> by preferencesDataStore(name = "ticket_settings")

/**
 * The when is exhaustive: a new TicketCommentMode will not compile until it gets a code.
 */
private fun TicketCommentMode.getStorageCode(): String {
    return when (this) {
        TicketCommentMode.DEFAULT -> "default"
        TicketCommentMode.PUBLIC -> "public"
        TicketCommentMode.PRIVATE -> "private"
    }
}
