/*
 * Reads two legacy string settings from a private shared preferences file, maps each to its typed
 * value, writes it through the matching store, and then deletes the file. A missing or
 * unrecognized value writes nothing, and it is lost once the file is deleted. Each write blocks
 * the calling thread until the suspending setter returns, so both writes finish before the
 * deletion.
 */
package com.zendesk.android.migration

import android.content.Context
import com.zendesk.base.settings.Theme
import com.zendesk.base.settings.ThemeSettingsStore
import com.zendesk.ticketdetails.settings.TicketCommentMode
import com.zendesk.ticketdetails.settings.TicketSettingsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Moves [PREF_KEY_TICKET_COMMENT_MODE] and [PREF_KEY_THEME] from the [COMMON_SHARED_PREFERENCES_KEY]
 * shared preferences into [TicketSettingsRepository] and [ThemeSettingsStore], then deletes that
 * shared preferences file.
 */
internal class CommonSharedPreferencesMigration @Inject constructor(
    @ApplicationContext private val context: Context,
    private val ticketSettingsRepository: TicketSettingsRepository,
    private val themeSettingsStore: ThemeSettingsStore,
) : Migration {

    /**
     * Target 8 equals the latest version hard-coded in DataMigrator, so this runs only while the
     * recorded last executed version is below 8.
     */
    override fun getTargetVersion() = 8

    /**
     * The suppression covers the uses of the deprecated companion constants inside this method.
     */
    @Suppress("DEPRECATION")
    override fun migrate() {
        val customSharedPreferences = context.getSharedPreferences(
            COMMON_SHARED_PREFERENCES_KEY,
            Context.MODE_PRIVATE,
        )

        // Comment mode values match only with their surrounding double quotes, so a stored value
        // of public without quotes maps to null and is skipped.
        customSharedPreferences.getString(PREF_KEY_TICKET_COMMENT_MODE, null)
            ?.let { stored ->
                when (stored) {
                    "\"public\"" -> TicketCommentMode.PUBLIC
                    "\"private\"" -> TicketCommentMode.PRIVATE
                    else -> null
                }
            }
            ?.let { ticketCommentMode ->
                runBlocking {
                    // runBlocking turns the suspending setter into a synchronous call, so this
                    // write completes before the theme step starts.
                    ticketSettingsRepository.setTicketCommentMode(ticketCommentMode)
                }
            }

        // Theme values match case-sensitively and without quotes, so a stored "Dark" maps to null
        // and nothing is written.
        customSharedPreferences.getString(PREF_KEY_THEME, null)
            ?.let { stored ->
                when (stored) {
                    "dark" -> Theme.DARK
                    "light" -> Theme.LIGHT
                    else -> null
                }
            }
            ?.let { theme ->
                runBlocking {
                    themeSettingsStore.setTheme(theme)
                }
            }

        // This step runs last; if either setter throws, it is never reached and the file survives
        // for the next run.
        context.deleteSharedPreferences(COMMON_SHARED_PREFERENCES_KEY)
    }

    private companion object {
        @Deprecated("Single Preferences DataStore instances are re-used for all settings.")
        const val COMMON_SHARED_PREFERENCES_KEY = "COMMON_SHARED_PREFERENCES"

        @Deprecated("Single Preferences DataStore instances are re-used for all settings.")
        const val PREF_KEY_TICKET_COMMENT_MODE = "TICKET_COMMENT_MODE"

        @Deprecated("Single Preferences DataStore instances are re-used for all settings.")
        const val PREF_KEY_THEME: String = "theme"
    }
}
