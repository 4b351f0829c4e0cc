/*
 * Tracks which tooltips a user has seen and whether the What's New dialog is due, keeping state in
 * SystemStorage. Seen tooltip keys are stored as one HashSet and reloaded on every check. An
 * in-memory set of screen names lives as long as this user-scoped instance and makes every key on
 * an already-marked screen count as shown. The What's New check compares a stored id with the
 * current string resource and updates it as a side effect.
 */
package com.zendesk.android.tips

import android.content.Context
import android.content.pm.PackageManager

import com.zendesk.android.R
import com.zendesk.android.dagger.UserScope
import com.zendesk.android.storage.SystemStorage
import com.zendesk.logger.Logger

import javax.inject.Inject

@UserScope
class DefaultTooltipManager @Inject constructor(
    private val storage: SystemStorage,
    private val packageManager: PackageManager,
    private val context: Context,
) : TooltipManager {

    /**
     * Not persisted. Once a screen name is here, every key asked for on that screen reads as
     * shown.
     */
    private val shownScreens = HashSet<String>()

    override fun hasTooltipBeenShown(screenName: String, key: String): Boolean {
        if (shownScreens.contains(screenName)) {
            return true
        }
        // Reads storage on every call; nothing is cached here.
        return loadTooltips().contains(key)
    }

    override fun setTooltipAsShown(screenName: String, key: String) {
        // Only the first key set for a given screen name is persisted; later keys for that screen
        // are not stored.
        if (!shownScreens.contains(screenName)) {
            addShownTooltip(key)
            shownScreens.add(screenName)
        }
    }

    override fun shouldShowWhatsNewDialog(): Boolean {
        val whatsNewId = storage.getObject(WHATS_NEW_KEY, String::class.java) as String?
        val versionId = context.getString(R.string.whats_new_key)
        // With no stored id, the current id is saved. The dialog shows only for an update, because
        // on a clean install firstInstallTime equals lastUpdateTime.
        return if (whatsNewId == null) {
            storage.saveObject(WHATS_NEW_KEY, versionId)
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            Logger.e(
                TAG, "firstInstallTime = ${packageInfo.firstInstallTime}, " +
                    "lastUpdateTime = ${packageInfo.lastUpdateTime}"
            )
            // if  the app was already installed and it wasn't a new "clean" app install, show the first dialog
            packageInfo.firstInstallTime != packageInfo.lastUpdateTime
        } else {
            // A stored id that differs from the resource means a new version: save the id and show
            // the dialog once. A matching id returns false.
            if (whatsNewId != versionId) {
                storage.saveObject(WHATS_NEW_KEY, versionId)
                true
            } else {
                false
            }
        }
    }

    /**
     * Both storage methods share this instance's lock, so two concurrent adds cannot both read the
     * old set and lose one key.
     */
    @Synchronized
    private fun loadTooltips(): MutableSet<String> {
        // When nothing is stored yet, this returns a new empty set.
        return storage.getObject(TOOLTIPS_VIEWED_KEY, type) as HashSet<String>? ?: HashSet()
    }

    @Synchronized
    private fun addShownTooltip(tooltip: String) {
        val shownTooltips = loadTooltips()
        shownTooltips.add(tooltip)
        storage.saveObject(TOOLTIPS_VIEWED_KEY, shownTooltips)
    }
}
