/*
 * Detects an SSO tap that does not navigate onward. Each tap arms a two-second timer, which logs
 * an SSOInitException unless the fragment first stays paused for half a second. Pause and resume
 * events feed a visibility subject that the timer watches, and a credentials click or a sign-in
 * error cancels the timer.
 */
package com.zendesk.toolkit.android.signin.flow

import com.zendesk.toolkit.android.signin.ErrorLogger
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

private class SSOInitException : RuntimeException("Tapping the SSO button didn't navigate to the next authentication step")

private const val TAG = "OAuthRedirectFragment"


/**
 * Logs the steps of the OAuth redirect sign-in flow and reports an exception when tapping
 * the SSO button doesn't lead to the next authentication step within a reasonable time.
 */
internal class NavigationIssueLogger(private val errorLogger: ErrorLogger) {
    /**
     * Replays its latest value, so a new timer sees the current state at once.
     */
    private val oauthRedirectUiVisible = BehaviorSubject.create<Boolean>(false)
    private var subscription: Subscription? = null

    private fun cancelTimer() {
        subscription?.unsubscribe()
        subscription = null
    }

    fun onCredentialsSignInButtonClick() {
        errorLogger.logMessage(TAG, "Sign-in with Zendesk credentials button clicked")
        cancelTimer()
    }

    fun onFragmentPaused() {
        errorLogger.logMessage(TAG, "paused")
        oauthRedirectUiVisible.onNext(false)
    }

    fun onFragmentResumed() {
        errorLogger.logMessage(TAG, "resumed")
        oauthRedirectUiVisible.onNext(true)
    }

    fun onSignInError() {
        errorLogger.logMessage(TAG, "Sign in error")
        cancelTimer()
    }

    fun onSsoButtonClick() {
        errorLogger.logMessage(TAG, "SSO button clicked")

        // While a timer is pending, repeated taps only log.
        if (subscription != null) return

        // Example: a tap at 0s and a pause at 0.3s with no resume let false pass the debounce at
        // 0.8s, which ends the timer silently. Without a lasting pause the exception is logged at
        // 2s. Completion in either case clears the field so a later tap can arm again.
        subscription = Observable.timer(2, TimeUnit.SECONDS)
                .takeUntil(oauthRedirectUiVisible
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .filter { isVisible -> !isVisible }
                )
                .doOnCompleted { subscription = null }
                .subscribe {
                    errorLogger.logException(SSOInitException())
                }

    }
}
