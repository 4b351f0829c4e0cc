/*
 * Stores ticket settings in a Preferences DataStore named "ticket_settings" tied to the
 * application context: the comment mode, a redesigned-UI enabled flag and a redesigned-UI shown
 * flag. Each setter writes or removes one key inside an edit transaction. Each reader maps the
 * store's data flow to a typed value. An IOException while reading becomes a default value, and
 * any other error is rethrown. The one-shot getters take the first value of the same kind of flow,
 * so they agree with what observers see.
 */
package com.zendesk.ticketdetails.internal.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.zendesk.ticketdetails.settings.TicketCommentMode
import com.zendesk.ticketdetails.settings.TicketSettingsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * A top-level delegate lets every repository instance share one DataStore for the same file.
 */
private val Context.ticketSettingsStore: DataStore<Preferences> by preferencesDataStore(name = "ticket_settings")

/**
 * These strings are what is written to disk. Changing one makes values saved earlier unreadable,
 * so they fall back to DEFAULT.
 */
private fun TicketCommentMode.getStorageCode(): String {
    return when (this) {
        TicketCommentMode.DEFAULT -> "default"
        TicketCommentMode.PUBLIC -> "public"
        TicketCommentMode.PRIVATE -> "private"
    }
}

internal class TicketSettingsRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : TicketSettingsRepository {
    /**
     * The key names are part of the stored format. Renaming a key leaves its old value behind and
     * unread.
     */
    companion object {
        private val TICKET_COMMENT_MODE = stringPreferencesKey("ticket_comment_mode")
        private val REDESIGNED_TICKET_UI_ENABLED = booleanPreferencesKey("redesigned_ticket_ui_enabled")
        private val REDESIGNED_TICKET_UI_SHOWN = booleanPreferencesKey("redesigned_ticket_ui_shown")
    }

    override suspend fun setTicketCommentMode(mode: TicketCommentMode) {
        context.ticketSettingsStore.edit { preferences ->
            preferences[TICKET_COMMENT_MODE] = mode.getStorageCode()
        }
    }

    /**
     * first() suspends until the store yields its current value, then stops collecting.
     */
    override suspend fun getTicketCommentMode(): TicketCommentMode = observeTicketCommentMode().first()

    /**
     * Example: a stored "public" maps to PUBLIC. A stored "loud", or no value at all, matches no
     * mode and becomes DEFAULT. A read IOException emits DEFAULT once, and the flow then ends.
     */
    override fun observeTicketCommentMode(): Flow<TicketCommentMode> = context.ticketSettingsStore.data
        .map { preferences ->
            preferences[TICKET_COMMENT_MODE]
        }.map { value ->
            TicketCommentMode.values().firstOrNull { it.getStorageCode() == value }
        }.map { mode ->
            // Unknown or missing stored values fall back to the default mode
            mode ?: TicketCommentMode.DEFAULT
        }.catch { error ->
            if (error is IOException) {
                emit(TicketCommentMode.DEFAULT)
            } else {
                throw error
            }
        }

    /**
     * Passing null removes the key, so readers see false again, the same as a value that was never
     * set.
     */
    override suspend fun setRedesignedTicketUiEnabled(redesignedTicketUiEnabled: Boolean?) {
        context.ticketSettingsStore.edit { preferences ->
            if (redesignedTicketUiEnabled != null) {
                preferences[REDESIGNED_TICKET_UI_ENABLED] = redesignedTicketUiEnabled
            } else {
                preferences.remove(REDESIGNED_TICKET_UI_ENABLED)
            }
        }
    }

    override suspend fun isRedesignedTicketUiEnabled(): Boolean = observeRedesignedTicketUiEnabled().first()

    override fun observeRedesignedTicketUiEnabled(): Flow<Boolean> = context.ticketSettingsStore.data
        .map { preferences ->
            preferences[REDESIGNED_TICKET_UI_ENABLED] ?: false
        }.catch { error ->
            if (error is IOException) {
                // A failed read reports false, the same as never having set a value.
                emit(false)
            } else {
                throw error
            }
        }

    /**
     * This only ever writes true, and no method in this class clears the flag.
     */
    override suspend fun markRedesignedTicketUiShown() {
        context.ticketSettingsStore.edit { preferences ->
            preferences[REDESIGNED_TICKET_UI_SHOWN] = true
        }
    }

    /**
     * This reads the store once instead of going through an observer flow. A read IOException
     * gives false, so a failed read reports the UI as not shown.
     */
    override suspend fun wasRedesignedTicketUiShown(): Boolean = context.ticketSettingsStore.data
        .map { preferences ->
            preferences[REDESIGNED_TICKET_UI_SHOWN] ?: false
        }.catch { error ->
            if (error is IOException) {
                emit(false)
            } else {
                throw error
            }
        }.first()
}
