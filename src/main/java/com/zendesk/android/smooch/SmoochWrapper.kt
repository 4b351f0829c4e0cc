/*
 * Guards one-time Smooch SDK setup and routes push-token and notification calls according to its
 * state. The first caller of initIfNotInitializedAlready moves the state to in-progress, and the
 * init callback then either marks it initialized or logs the failure and resets it so a later call
 * can retry. A Firebase token that arrives before success is held under the mutex and sent once
 * init succeeds. Login and logout wrap the SDK callbacks.
 */
package com.zendesk.android.smooch

import android.app.Application
import android.content.Context
import com.zendesk.android.R
import com.zendesk.android.util.CrashInfo
import com.zendesk.base.atomic.getValue
import com.zendesk.base.atomic.setValue
import com.zendesk.base.coroutines.CoroutineDispatchers
import io.smooch.core.AuthenticationDelegate
import io.smooch.core.FcmService
import io.smooch.core.InitializationStatus
import io.smooch.core.LoginResult
import io.smooch.core.LogoutResult
import io.smooch.core.Settings
import io.smooch.core.Smooch
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Singleton
class SmoochWrapper @Inject constructor(
    private val crashInfo: CrashInfo,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val smoochAuthenticationDelegate: AuthenticationDelegate
) {
    private enum class InitializationState {
        NOT_INITIALIZED, INITIALIZATION_IN_PROGRESS, INITIALIZED
    }

    private val _initializationState = AtomicReference<InitializationState>(InitializationState.NOT_INITIALIZED)
    private var initializationState by _initializationState

    private val mutex = Mutex()
    /**
     * Only the latest token is kept: a second call before init overwrites the first. Read and
     * written only under mutex.
     */
    private var firebaseTokenToSendAfterInitialization: String? = null

    fun isInitialized() = initializationState == InitializationState.INITIALIZED

    fun initIfNotInitializedAlready(app: Application) {
        // compareAndSet lets exactly one caller start init; calls made while init is in progress
        // or done return without doing anything.
        if (_initializationState.compareAndSet(InitializationState.NOT_INITIALIZED, InitializationState.INITIALIZATION_IN_PROGRESS)) {
            Smooch.init(app, buildSettings(app)) { result ->
                if (result.data == InitializationStatus.SUCCESS) {
                    // runBlocking lets the callback take the suspending mutex. Setting INITIALIZED
                    // and flushing the token under one lock means setMessagingToken cannot store a
                    // token after the flush and leave it unsent.
                    runBlocking {
                        mutex.withLock {
                            initializationState = InitializationState.INITIALIZED
                            val token = firebaseTokenToSendAfterInitialization
                            if (token != null) {
                                Smooch.setFirebaseCloudMessagingToken(token)
                                firebaseTokenToSendAfterInitialization = null
                            }
                        }
                    }
                } else {
                    crashInfo.logException(SmoochInitializationException(result))
                    // The reset happens without the mutex, and any held token is kept for the next
                    // successful init.
                    initializationState = InitializationState.NOT_INITIALIZED
                }
            }
        }
    }

    suspend fun setMessagingToken(firebaseToken: String) {
        mutex.withLock {
            if (!isInitialized()) {
                firebaseTokenToSendAfterInitialization = firebaseToken
            } else {
                Smooch.setFirebaseCloudMessagingToken(firebaseToken)
            }
        }
    }

    suspend fun triggerSmoochNotification(pushBundle: Map<String, String>, context: Context) {
        if (!isInitialized()) {
            // error throws IllegalStateException to the caller.
            error("SmoochWrapper is not initialized. triggerSmoochNotification cannot be performed.")
        } else {
            mutex.withLock {
                FcmService.triggerSmoochNotification(pushBundle, context)
            }
        }
    }

    suspend fun login(externalId: String, token: String) = withContext(coroutineDispatchers.io) {
        // suspendCoroutine turns the SDK callback into a suspend result, and a failure is thrown
        // to the caller as SmoochLoginError.
        suspendCoroutine<Unit> { cont ->
            Smooch.login(externalId, token) { result ->
                if (result.data == LoginResult.SUCCESS) {
                    cont.resume(Unit)
                } else {
                    cont.resumeWithException(SmoochLoginError(result))
                }
            }
        }
    }

    fun logout() {
        // Returns at once, and failures are only logged, never thrown.
        Smooch.logout { result ->
            if (result.data != LogoutResult.SUCCESS) crashInfo.logException(SmoochLogoutError(result))
        }
    }

    private fun buildSettings(app: Application): Settings {
        // The integration id comes from a string resource.
        val settings = Settings(app.getString(R.string.smooch_integration_id))
        settings.setFileProviderAuthorities("com.zendesk.android.fileprovider")
        settings.setAuthenticationDelegate(smoochAuthenticationDelegate)

        return settings
    }
}
