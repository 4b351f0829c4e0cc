/*
 * Process-wide facade over the app's default SharedPreferences that stores objects as JSON under
 * caller-supplied keys, alongside a few fixed flags and markers. The current user lives separately
 * in a CurrentUserStore built here. The deprecated currentUser property bridges that store to
 * blocking callers with runBlocking. Authentication settings are not stored at all but mapped on
 * each read from the account ZendeskAuth reports. reset clears both stores, then sets the launch
 * flag again.
 */
package com.zendesk.android.prefs

import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.zendesk.android.ZendeskScarlett
import com.zendesk.api2.json.GsonBuilder
import com.zendesk.api2.model.user.User
import com.zendesk.api2.util.SubdomainUtil
import com.zendesk.toolkit.android.signin.ZendeskAccount
import com.zendesk.toolkit.android.signin.ZendeskAuth
import java.lang.reflect.Type
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

object Preferences {

    /**
     * All these fields initialize on first access of the object, so ZendeskScarlett must already
     * hold the app context before any member is used.
     */
    private val SHARED_PREFERENCES =
        PreferenceManager.getDefaultSharedPreferences(ZendeskScarlett.getAppContext())

    private val GSON = GsonBuilder.build()

    private val currentUserStore =
        CurrentUserStoreModule().currentUserStore(ZendeskScarlett.getAppContext(), GSON)

    @JvmStatic
    fun savePreferences(key: String?, objectToSave: Any?) {
        // The androidx edit extension applies asynchronously by default, but later reads in this
        // process already see the new value.
        SHARED_PREFERENCES.edit {
            putString(key, GSON.toJson(objectToSave))
        }
    }

    @JvmStatic
    fun <T> loadPreferences(key: String, type: Type): T? {
        val serializedObject = SHARED_PREFERENCES.getString(key, null)
        // Nothing ties the type to what was saved, so T must match the type used when the value
        // was stored.
        return GSON.fromJson(serializedObject, type)
    }

    @JvmStatic
    fun removePreferences(key: String) {
        SHARED_PREFERENCES.edit {
            remove(key)
        }
    }

    @JvmStatic
    val authenticationSettings: AuthenticationSettings
        get() = mapToAuthenticationSettings(authenticatedAccount)

    private val authenticatedAccount: ZendeskAccount
        get() = ZendeskAuth.getInstance().authenticatedAccount

    private fun mapToAuthenticationSettings(authZendeskAccount: ZendeskAccount) =
        AuthenticationSettings(
            SubdomainUtil.removeHttpPrefixFromUrl(authZendeskAccount.subdomain),
            authZendeskAccount.authenticationToken,
            authZendeskAccount.email,
            authZendeskAccount.accountId,
            authZendeskAccount.userId,
            authZendeskAccount.role,
        )

    @Deprecated("Use CurrentUserStore")
    @JvmStatic
    var currentUser: User?
        get() = runBlocking { currentUserStore.getCurrentUserFlow().first() }
        set(currentUser) {
            runBlocking { currentUserStore.setCurrentUser(currentUser) }
        }

    // Storage Type must match to guarantee the correct type of data
    @JvmStatic
    fun <T> getRecents(recentStorageType: RecentStorageType): RecentsStorage<T> {
        val storageKey = recentStorageType.storageKey
        val type = recentStorageType.type
        // When nothing is stored under the type's key, a new RecentsStorage built from that type
        // is returned instead of null.
        return loadPreferences(storageKey, type) ?: RecentsStorage(recentStorageType)
    }

    suspend fun reset() {
        // clear() also removes the launch flag, so setHasPreviouslyLaunched must run after it or
        // the next start would look like a first launch.
        SHARED_PREFERENCES.edit { clear() }
        currentUserStore.setCurrentUser(null)
        setHasPreviouslyLaunched()
    }

    @JvmStatic
    fun hasPreviouslyLaunched() = SHARED_PREFERENCES.getBoolean(HAS_PREVIOUSLY_LAUNCHED, false)

    @JvmStatic
    fun setHasPreviouslyLaunched() {
        SHARED_PREFERENCES.edit {
            putBoolean(HAS_PREVIOUSLY_LAUNCHED, true)
        }
    }

    @JvmStatic
    var lastViewId: String?
        /**
         * Returns the id of last view if the view was opened during the last session, otherwise returns an empty string, therefore user should see the dashboard.
         */
        get() = SHARED_PREFERENCES.getString(KEY_LAST_VIEW, "")
        /**
         * Saves the last opened view as a preference to re-open with the next launch.
         */
        set(viewId) {
            // A null viewId removes the key, so the getter falls back to the empty string.
            SHARED_PREFERENCES.edit { putString(KEY_LAST_VIEW, viewId) }
        }

    /**
     * Returns true if user has access to suspended tickets.
     */
    fun isSuspendedTicketsEnabled() = currentUser?.let { it.ticketRestriction == null } ?: false

    @JvmStatic
    var lastExecutedMigrationVersion: Int
        get() = SHARED_PREFERENCES.getInt(KEY_LAST_MIGRATION_VERSION, 0)
        set(migrationVersion) {
            SHARED_PREFERENCES.edit {
                putInt(KEY_LAST_MIGRATION_VERSION, migrationVersion)
            }
        }

    /**
     * Whether the current user has views added to their account.
     */
    fun isViewsConfigured(): Boolean =
        SHARED_PREFERENCES.getBoolean(KEY_VIEWS_CONFIGURED, false)

    fun setViewsConfigured(configured: Boolean) {
        SHARED_PREFERENCES.edit {
            putBoolean(KEY_VIEWS_CONFIGURED, configured)
        }
    }

    /**
     * Returns the cached string, empty when never set; a null passed to setNewUIAvailable removes
     * the key.
     */
    fun isNewUIAvailable(): String? =
        SHARED_PREFERENCES.getString(NEW_UI_AVAILABILITY_FLAG_CACHE, "")

    fun setNewUIAvailable(available: String?) {
        SHARED_PREFERENCES.edit {
            putString(NEW_UI_AVAILABILITY_FLAG_CACHE, available)
        }
    }

    /**
     * These key strings are persisted on devices, so renaming one leaves existing values
     * unreachable.
     */
    private const val HAS_PREVIOUSLY_LAUNCHED = "IS_FIRST_LAUNCH"
    private const val KEY_LAST_VIEW = "LAST_VIEW_ID"
    private const val KEY_LAST_MIGRATION_VERSION = "LAST_MIGRATION_VERSION"
    private const val KEY_VIEWS_CONFIGURED = "viewsConfigured"
    private const val NEW_UI_AVAILABILITY_FLAG_CACHE = "NEW_UI_AVAILABILITY_FLAG_CACHE"
}
