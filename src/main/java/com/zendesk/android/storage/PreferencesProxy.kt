/*
 * Wraps the static Preferences object and a CurrentUserStore in an open class, so each call
 * forwards to one of them and every member can be overridden. The deprecated current-user methods
 * turn the store's suspending API into blocking calls with runBlocking, so the calling thread
 * waits until the store answers. The redesigned-ticket UI availability is kept in Preferences as a
 * string and mapped to and from RedesignedTicketUiAvailability here.
 */
package com.zendesk.android.storage

import com.zendesk.android.prefs.AuthenticationSettings
import com.zendesk.android.prefs.CurrentUserStore
import com.zendesk.android.prefs.Preferences
import com.zendesk.android.prefs.RecentStorageType
import com.zendesk.android.prefs.RecentsStorage
import com.zendesk.api2.model.user.User
import com.zendesk.base.remoteconfig.RedesignedTicketUiAvailability
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.lang.reflect.Type

open class PreferencesProxy(
    private val currentUserStore: CurrentUserStore,
) {

    open fun savePreferences(key: String, data: Any) {
        Preferences.savePreferences(key, data)
    }

    open fun <T> loadPreferences(key: String, type: Type): T {
        // The cast to T is unchecked because of generic erasure, so a stored value of a different
        // type is not rejected here but where the caller first uses it as T.
        return Preferences.loadPreferences<T>(key, type) as T
    }

    open fun <T> loadPreferencesOrDefault(key: String, type: Type, default: T): T {
        // Any Exception raised while loading, whether by the static store or by an override of
        // loadPreferences, is swallowed and the given default is returned instead.
        return try {
            loadPreferences(key, type)
        } catch (e: Exception) {
            default
        }
    }

    /**
     * Deprecated: Use [CurrentUserStore]
     */
    @Deprecated("Use CurrentUserStore")
    open fun getCurrentUser(): User? {
        return runBlocking {
            // first() takes the first value the flow emits and stops collecting; runBlocking holds
            // the caller's thread until that value arrives.
            currentUserStore.getCurrentUserFlow().first()
        }
    }

    /**
     * Deprecated: Use [CurrentUserStore]
     */
    @Deprecated("Use CurrentUserStore")
    open fun setCurrentUser(user: User?) {
        runBlocking {
            currentUserStore.setCurrentUser(user)
        }
    }

    open fun getAuthenticationSettings(): AuthenticationSettings {
        return Preferences.authenticationSettings
    }

    open fun isSuspendedTicketsEnabled(): Boolean {
        return Preferences.isSuspendedTicketsEnabled()
    }

    open fun isViewsConfigured(): Boolean {
        return Preferences.isViewsConfigured()
    }

    open fun setViewsConfigured(configured: Boolean) {
        Preferences.setViewsConfigured(configured)
    }

    open suspend fun clear() {
        Preferences.reset()
    }

    open fun <T : Any?> getRecents(recentStorageType: RecentStorageType): RecentsStorage<T> {
        return Preferences.getRecents(recentStorageType)
    }

    open fun newUIAvailability(): RedesignedTicketUiAvailability? {
        // Any value other than the four known strings maps to null, e.g. "opt_in" gives OPT_IN
        // while "OPT_IN" gives null.
        return when (Preferences.isNewUIAvailable()) {
            "enabled" -> RedesignedTicketUiAvailability.ENABLED
            "disabled" -> RedesignedTicketUiAvailability.DISABLED
            "opt_in" -> RedesignedTicketUiAvailability.OPT_IN
            "opt_out" -> RedesignedTicketUiAvailability.OPT_OUT
            else -> null
        }
    }

    open fun setNewUIAvailability(availability: RedesignedTicketUiAvailability?) {
        // The when is exhaustive over the enum plus null, so a new constant must get a string here
        // before this compiles; the strings mirror newUIAvailability, so a saved value reads back
        // as the same constant and null is stored as null.
        val value = when (availability) {
            RedesignedTicketUiAvailability.ENABLED -> "enabled"
            RedesignedTicketUiAvailability.DISABLED -> "disabled"
            RedesignedTicketUiAvailability.OPT_IN -> "opt_in"
            RedesignedTicketUiAvailability.OPT_OUT -> "opt_out"
            null -> null
        }
        Preferences.setNewUIAvailable(value)
    }
}
