/*
 * Drives the credentials screen. attachView subscribes to the view's email and password streams to
 * toggle the next button and clear errors, and onNextClicked validates the input and reports it to
 * the listener. All subscriptions go into one CompositeSubscription that detachView clears, so
 * each attach must be paired with a detach.
 */
package com.zendesk.toolkit.android.signin.flow.signup

import com.zendesk.toolkit.android.signin.plusAssign
import rx.Observable
import rx.subscriptions.CompositeSubscription

class CredentialsPresenter(private val listener: CredentialsListener,
                           private val validator: CredentialsValidator = CredentialsValidator()) {

    private var view: CredentialsView? = null
    private val compositeSubscription = CompositeSubscription()

    fun attachView(view: CredentialsView) {
        this.view = view
        enableNextAction()
        hideErrors()
    }

    private fun enableNextAction() {
        view?.run {
            compositeSubscription += Observable.combineLatest(emailChanges(), passwordChanges()) { email: CharSequence, password: CharSequence -> !email.isBlank() && !password.isBlank() }.subscribe { setNextEnabled(it) }
        }
    }

    private fun hideErrors() {
        view?.apply {
            compositeSubscription += emailChanges()
                    .map { !it.isBlank() }
                    .subscribe { hideInvalidEmail() }

            compositeSubscription += passwordChanges()
                    .map { !it.isBlank() }
                    .subscribe { hideInvalidPassword() }
        }
    }

    fun onNextClicked(workEmail: String, password: String, marketingConsent: Boolean) {
        val emailValid = validator.email(workEmail)
        val passwordValid = validator.password(password)

        // Both checks run before either error is shown, so both fields can be flagged at once.
        if (!emailValid) {
            view?.showInvalidEmail()
        }
        if (!passwordValid) {
            view?.showInvalidPassword()
        }

        if (emailValid && passwordValid) {
            val result = CredentialsResult(workEmail, password, marketingConsent)
            listener.onCredentials(result)
        }
    }

    fun detachView() {
        this.view = null
        // clear() unsubscribes everything but leaves the composite usable for the next attachView.
        compositeSubscription.clear()
    }
}
