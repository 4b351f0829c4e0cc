/*
 * Drives in-app updates through Play Core's AppUpdateManager, choosing an immediate or flexible
 * flow from remote config and stopping early when neither is set. init must run before
 * checkIfUpdateAvailable. That method registers the caller's install-state listener and queries
 * update info. When an update exists and UpdateManagerFrequency allows it, the method starts the
 * flow, records the prompt and marks an immediate update as pending. The host then forwards
 * install states to onStateUpdate, which clears the pending flag, offers or completes installation
 * and unregisters the listener on terminal states. The other check methods restart stalled flows
 * or show the install prompt for an update that has already downloaded.
 */
package com.zendesk.android.forceupdate

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.view.View
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.zendesk.android.R
import com.zendesk.android.storage.PreferencesProxy
import com.zendesk.android.util.SnackbarUtil
import com.zendesk.base.remoteconfig.ForceUpdateConfig
import com.zendesk.base.remoteconfig.RemoteConfig
import javax.inject.Inject

/**
 * Preference key shared with ForceUpdateState. It is set to true when an immediate flow starts and
 * to false once downloading begins or finishes.
 */
const val IMMEDIATE_UPDATE_IS_PENDING = "IMMEDIATE_UPDATE_IS_PENDING"
const val UPDATE_MANAGER_REQUEST_CODE = 987

class UpdateManager @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val preferences: PreferencesProxy,
    private val forceUpdateAnalyticsEvent: ForceUpdateAnalyticsEvent,
    private val updateManagerFrequency: UpdateManagerFrequency,
) {

    /**
     * This is read on every access, so a changed remote config affects the next call rather than
     * being fixed at construction.
     */
    private val forceUpdateConfig: ForceUpdateConfig
        get() = remoteConfig.forceUpdateConfig

    private val softUpdateFrequencyInHours: Int
        get() = remoteConfig.softUpdateFrequencyInHours()

    /**
     * Stays null until init runs. While it is null, checkIfUpdateAvailable throws and the other
     * methods silently do nothing.
     */
    private var appUpdateManager: AppUpdateManager? = null

    /**
     * Reset on each listener registration in checkIfUpdateAvailable, so onStateUpdate sends the
     * tapped event on the first DOWNLOADING state only.
     */
    private var downloadTapTracked = false

    enum class AppUpdateType {
        NOT_DEFINED,
        IMMEDIATE, // force_update
        FLEXIBLE, // prompt the user to Update
        ;

        // Maps to the Play Core update type values (FLEXIBLE = 0, IMMEDIATE = 1)
        fun toAppUpdateTypeInt(): Int = when (this) {
            // NOT_DEFINED has no Play Core counterpart and falls through to the throwing branch.
            FLEXIBLE -> 0
            IMMEDIATE -> 1
            else -> throw IllegalArgumentException("AppUpdateType should to be defined.")
        }
    }

    private val appUpdateType: AppUpdateType
        get() = when {
            // force wins when both flags are set: force=true with prompt=true gives IMMEDIATE.
            forceUpdateConfig.force -> AppUpdateType.IMMEDIATE
            forceUpdateConfig.prompt -> AppUpdateType.FLEXIBLE
            else -> AppUpdateType.NOT_DEFINED
        }

    fun init(activity: Activity) {
        appUpdateManager = AppUpdateManagerFactory.create(activity)
    }

    fun checkIfUpdateAvailable(activity: Activity, listener: InstallStateUpdatedListener) {
        // With neither flag set, the method returns before registering a listener, and init is not
        // required.
        if (appUpdateType == AppUpdateType.NOT_DEFINED) {
            return
        }

        val checkedAppUpdateManager: AppUpdateManager = appUpdateManager
            ?: throw IllegalArgumentException("AppUpdateManager should be initialized first.")

        // The listener is registered before the flow starts so that install states reach the
        // caller. onStateUpdate or finishWhenImmediateUpdateCancelled later unregisters it.
        checkedAppUpdateManager.registerListener(listener)
        downloadTapTracked = false

        val appUpdateInfoTask = checkedAppUpdateManager.appUpdateInfo

        // The success callback runs asynchronously. It needs both availability of the chosen type
        // and the frequency rule to pass, and for IMMEDIATE the frequency rule always passes.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (isUpdateAvailable(
                    appUpdateInfo,
                    appUpdateType,
                ) && updateManagerFrequency.shouldAskToUpdate(
                    appUpdateType.toAppUpdateTypeInt(),
                    softUpdateFrequencyInHours,
                )
            ) {
                startUpdateFlow(activity, appUpdateInfo, checkedAppUpdateManager)
                forceUpdateAnalyticsEvent.trackAlertPresentedEvent(appUpdateType)
                // Only a flexible prompt stores its time here, which holds back the next flexible
                // prompt until softUpdateFrequencyInHours have passed.
                updateManagerFrequency.onAskedToUpdate(appUpdateType.toAppUpdateTypeInt())
                // Leaves a pending marker for an immediate update, which onStateUpdate clears on
                // DOWNLOADING or DOWNLOADED.
                setPendingStateIfImmediateUpdate(true)
            }
        }
    }

    /**
     * True only when Play reports UPDATE_AVAILABLE and allows the chosen type. For example, under
     * force an update that Play does not allow as IMMEDIATE is skipped.
     */
    private fun isUpdateAvailable(
        appUpdateInfo: AppUpdateInfo,
        appUpdateType: AppUpdateType,
    ): Boolean = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
        appUpdateInfo.isUpdateTypeAllowed(appUpdateType.toAppUpdateTypeInt())

    private fun startUpdateFlow(
        activity: Activity,
        appUpdateInfo: AppUpdateInfo,
        appUpdateManager: AppUpdateManager,
    ): Boolean = appUpdateManager.startUpdateFlowForResult(
        appUpdateInfo,
        appUpdateType.toAppUpdateTypeInt(),
        activity,
        UPDATE_MANAGER_REQUEST_CODE,
    )

    /**
     * Does nothing for FLEXIBLE, so the pending flag only tracks immediate updates.
     */
    private fun setPendingStateIfImmediateUpdate(isPending: Boolean) {
        if (appUpdateType == AppUpdateType.IMMEDIATE) {
            preferences.savePreferences(IMMEDIATE_UPDATE_IS_PENDING, isPending)
        }
    }

    fun unregisterListener(listener: InstallStateUpdatedListener) {
        appUpdateManager?.unregisterListener(listener)
    }

    @Suppress("MagicNumber")
    private fun popupSnackbarForCompleteUpdate(
        snackbarHost: SnackbarHost,
        rootView: View,
    ) {
        // The snackbar stays indefinitely until the user taps Install, which calls completeUpdate
        // so Play Core installs the downloaded update.
        val snackbar = Snackbar.make(
            rootView,
            rootView.context.getString(R.string.update_ready_to_install),
            Snackbar.LENGTH_INDEFINITE,
        )

        SnackbarUtil.applyZendeskActionSnackbarStyle(snackbar)

        snackbar.setAction(rootView.context.getString(R.string.install)) { completeUpdate() }
        snackbarHost.showSnackbar(snackbar)
    }

    private fun completeUpdate(): Task<Void>? = appUpdateManager?.completeUpdate()

    fun checkIfUpdateDownloadedAndWaitingToInstall(
        snackbarHost: SnackbarHost,
        rootView: View,
    ) {
        if (appUpdateType == AppUpdateType.NOT_DEFINED) {
            return
        }

        // Catches a download that finished while no listener was registered and shows the install
        // prompt again.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate(snackbarHost, rootView)
            }
        }
    }

    fun checkIfUpdateIsNotStalled(activity: Activity) {
        if (appUpdateType == AppUpdateType.NOT_DEFINED) {
            return
        }

        // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS marks a flow that was started earlier and not
        // finished. The flow is restarted under the same frequency rule but without sending a
        // presented event.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.updateAvailability() ==
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS &&
                updateManagerFrequency.shouldAskToUpdate(
                    appUpdateType.toAppUpdateTypeInt(),
                    softUpdateFrequencyInHours,
                )
            ) {
                startUpdateFlow(activity, appUpdateInfo, appUpdateManager!!)
                updateManagerFrequency.onAskedToUpdate(appUpdateType.toAppUpdateTypeInt())
                setPendingStateIfImmediateUpdate(true)
            }
        }
    }

    fun finishWhenImmediateUpdateCancelled(
        activity: Activity,
        listener: InstallStateUpdatedListener,
        resultCode: Int,
    ) {
        // Only a cancelled result is acted on. When force is on, finishAffinity closes every
        // activity in this task affinity, and the listener is dropped in either case.
        if (resultCode == RESULT_CANCELED) {
            if (forceUpdateConfig.force) activity.finishAffinity()
            unregisterListener(listener)
        }
    }

    fun onStateUpdate(
        isForeground: Boolean,
        state: InstallState,
        snackbarHost: SnackbarHost,
        rootView: View,
        listener: InstallStateUpdatedListener,
    ) {
        when (state.installStatus()) {
            // The pending flag is cleared first. In the foreground the user confirms installation
            // through the snackbar; otherwise installation completes at once.
            InstallStatus.DOWNLOADED -> {
                setPendingStateIfImmediateUpdate(false)
                if (isForeground) popupSnackbarForCompleteUpdate(snackbarHost, rootView) else completeUpdate()
                unregisterListener(listener)
            }

            InstallStatus.INSTALLED -> {
                unregisterListener(listener)
            }

            // Only CANCELED reports a dismissal, and trackAlertDismissedEvent records it for
            // FLEXIBLE alone.
            InstallStatus.CANCELED -> {
                unregisterListener(listener)
                forceUpdateAnalyticsEvent.trackAlertDismissedEvent(appUpdateType)
            }

            InstallStatus.FAILED -> {
                unregisterListener(listener)
            }

            // Non-terminal. The listener stays registered, so the DOWNLOADED state that follows
            // reaches it. The tapped event fires at most once per registration.
            InstallStatus.DOWNLOADING -> {
                if (!downloadTapTracked) {
                    downloadTapTracked = true
                    forceUpdateAnalyticsEvent.trackAlertTappedEvent(appUpdateType)
                }
                setPendingStateIfImmediateUpdate(false)
            }

            else -> {
                // NOOP
            }
        }
    }

    /**
     * Lets the caller decide where the snackbar appears: popupSnackbarForCompleteUpdate builds and
     * styles it, and the host only shows it.
     */
    interface SnackbarHost {
        fun showSnackbar(snackbar: Snackbar)
    }
}
