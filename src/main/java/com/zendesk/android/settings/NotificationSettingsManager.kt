package com.zendesk.android.settings

import android.content.Context
import com.zendesk.android.R
import com.zendesk.android.clientextension.api.model.DeviceRegistration
import com.zendesk.android.clientextension.api.model.NotificationSettings
import com.zendesk.android.clientextension.api.model.NotificationSettingsRequestWrapper
import com.zendesk.android.clientextension.api.provider.NotificationSettingsProvider
import com.zendesk.android.smooch.SmoochWrapper
import kotlinx.coroutines.runBlocking
import rx.Completable
import rx.Emitter
import rx.Observable
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

private const val VERSION_3 = "3"

/**
 * This manager is responsible for sharing the newest notification settings only.
 * 1. any changes to settings must be done via [saveUserNotificationSettings]
 * 2. any changes must be synced with the server - hence use of the sync service
 * 3. The settings must only be fetched from [getLocalNotificationSettings]
 */
class NotificationSettingsManager(
    private val context: Context,
    private val notificationSettingsProvider: NotificationSettingsProvider,
    private val settingStorage: NotificationSettingStorage,
    private val pushNotificationsInteractor: PushNotificationsInteractor,
    private val smoochWrapper: SmoochWrapper,
) {

    @Suppress("MaxLineLength")
    /**
     * saves the provided settings locally and starts the service which will
     * update via a network operation
     */
    fun saveUserNotificationSettings(notificationSettings: NotificationSettings) {
        // Stored before the service starts so that the sync reads these settings.
        settingStorage.setSettings(notificationSettings)
        pushNotificationsInteractor.startNotificationSettingsSyncService()
    }

    @Suppress("MaxLineLength")
    /**
     * sends the locally stored settings to the network notification service.
     * if successful the local storage is updated with the returned settings
     */
    fun syncUserPushNotificationSettings(): Completable {
        // With nothing stored there is nothing to send, so the sync completes at once without a
        // network call.
        val notificationSettings = settingStorage.getSettings() ?: return Completable.complete()
        getUserPushNotificationSettings().toObservable()
        val request = NotificationSettingsRequestWrapper(notificationSettings)
        notificationSettings.version = VERSION_3

        // The server's reply replaces the local copy. The request runs on the io scheduler and
        // results arrive on the main thread.
        return notificationSettingsProvider.saveUserPushNotificationSettings(VERSION_3, request)
            .doOnNext(settingStorage::setSettings)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toCompletable()
    }

    @Suppress("MaxLineLength")
    /**
     * attempts to get the settings from local storage, if none are found it makes a call
     * to the network service to retrieve them
     */
    fun getUserPushNotificationSettings(): Single<NotificationSettings> {
        // Emits the stored settings if present, otherwise completes empty so switchIfEmpty falls
        // back to the network, whose result is then cached locally. toSingle errors if neither
        // source emits.
        return Observable.create<NotificationSettings>({ emitter ->
            settingStorage.getSettings()?.let {
                emitter.onNext(it)
            }
            // Completion is needed on both paths: without it switchIfEmpty never switches and
            // toSingle never finishes.
            emitter.onCompleted()
        }, Emitter.BackpressureMode.NONE)
            .switchIfEmpty(
                notificationSettingsProvider.getUserPushNotificationSettings(VERSION_3).doOnNext(
                    settingStorage::setSettings,
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
            )
            .toSingle()
    }

    /**
     * always returns locally stored settings. If none are found it generates them locally
     */
    fun getLocalNotificationSettings(): NotificationSettings {
        // The generated defaults are stored, so later calls read them instead of generating new
        // ones.
        return settingStorage.getSettings() ?: run {
            val settings = NotificationSettings.newInstance()
            settingStorage.setSettings(settings)
            settings
        }
    }

    /**
     * sets the notifications as enabled which will make notifications appear
     */
    fun setNotificationEnabled(enabled: Boolean) {
        // Only the local flag changes here; nothing is sent to the server.
        settingStorage.setEnabled(enabled)
    }

    /**
     * true - > notifications are enabled
     * false -> notifications should not be shown
     */
    fun areNotificationsEnabled(): Boolean = settingStorage.getEnabled()

    /**
     * registers the current device as eligible for receiving push notifications
     */
    @Suppress("MaxLineLength")
    @JvmOverloads
    fun registerDeviceForNotifications(token: String? = null): Completable {
        // A token passed in skips the fetch from the push SDK.
        val tokenObservable: Observable<String?> = token?.let { Observable.just<String?>(it) } ?: pushNotificationsInteractor.token

        return tokenObservable
            .doOnNext { pushToken ->
                settingStorage.setPushToken(pushToken!!)
                // Because of subscribeOn, this blocks an io thread until the messaging token is
                // set, so that happens before the registration request.
                runBlocking {
                    smoochWrapper.setMessagingToken(pushToken!!)
                }
            }
            .map { pushToken ->
                DeviceRegistration(
                    pushToken,
                    context.getString(R.string.pigeon_device_type),
                    context.getString(R.string.pigeon_device_token_type_gcm),
                    context.getString(R.string.pigeon_mobile_app),
                )
            }
            .switchMap(notificationSettingsProvider::registerDeviceToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toCompletable()
    }

    /**
     * deregisters the current device and removes it from eligibility pool to receive push notifications
     */
    @Suppress("MaxLineLength")
    @JvmOverloads
    fun deregisterDeviceForNotifications(token: String? = null): Completable {
        // The SDK token is removed on every path, even when no token is known to deregister with
        // the server.
        val firebaseLogout = pushNotificationsInteractor.removeToken()

        // Uses the passed token, else the stored one. With neither, only the SDK token is removed.
        val currentToken = token ?: settingStorage.getPushToken() ?: return firebaseLogout

        val appType = context.getString(R.string.pigeon_device_type)
        // Cleared before the server call, so the local token is gone even if the deletion fails.
        settingStorage.clearPushToken()

        // Both are attempted. An error from one is held until the other finishes.
        return Completable.mergeDelayError(
            firebaseLogout,
            notificationSettingsProvider.deleteDeviceToken(appType, currentToken).toCompletable(),
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
