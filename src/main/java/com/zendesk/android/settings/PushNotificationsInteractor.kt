package com.zendesk.android.settings

import androidx.annotation.CheckResult
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import rx.Completable
import rx.Observable

/**
 * wrapper around the push notifications SDK
 */
class PushNotificationsInteractor(
    private val notificationSettingsSaveServiceLauncher: NotificationSettingsSaveServiceLauncher,
) {

    /**
     * starts the service to synchronise locally saved settings with the network
     */
    fun startNotificationSettingsSyncService() {
        notificationSettingsSaveServiceLauncher.launchService()
    }

    /**
     * retrieves the current push notifications token from the SDK
     */
    val token: Observable<String>
        get() {
            return Observable.fromCallable {
                // Blocks the calling thread until Firebase returns the token. Tasks.await throws
                // if called on the main thread. Each subscription fetches again.
                Tasks.await(FirebaseMessaging.getInstance().token)
            }
        }

    /**
     * removes the current push notifications token from the SDK
     */
    @CheckResult
    fun removeToken(): Completable = Completable.fromCallable {
        // Deletes the installation first, then the messaging token. If the first await throws, the
        // error ends the Completable and the second step is skipped.
        Tasks.await(FirebaseInstallations.getInstance().delete())
        Tasks.await(FirebaseMessaging.getInstance().deleteToken())
    }
}
