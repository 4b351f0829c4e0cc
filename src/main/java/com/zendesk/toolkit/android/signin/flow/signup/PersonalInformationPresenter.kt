/*
 * Drives the sign-up form. It combines the view's text streams with subdomain validation into a
 * button state, and turns each create-account tap into a signup request. Each result is reported
 * to the SignupListener and then to the view. Every subscription goes into one
 * CompositeSubscription. detachView clears it rather than unsubscribing it, so a later attachView
 * can add new ones.
 */
package com.zendesk.toolkit.android.signin.flow.signup

import com.zendesk.toolkit.android.signin.FailureReason
import com.zendesk.toolkit.android.signin.SignupListener
import com.zendesk.toolkit.android.signin.SignupPayloadFactory
import com.zendesk.toolkit.android.signin.SignupResult
import com.zendesk.toolkit.android.signin.plusAssign
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class PersonalInformationPresenter(
    private val listener: AccountCreatedListener,
    private val credentialsResult: CredentialsResult,
    private val signupPayloadFactory: SignupPayloadFactory,
    private val apiClient: SignupApiClient,
    private val subdomainValidator: SubdomainValidator,
    private val signupListener: SignupListener
) {

    /**
     * Nullable so detachView can drop the view; both subscribe helpers do nothing while it is
     * null.
     */
    private var view: PersonalInformationView? = null
    private val compositeSubscription = CompositeSubscription()

    fun attachView(view: PersonalInformationView) {
        this.view = view
        enableCreateAccount()
        handleCreateAccountClicks()
    }

    fun detachView() {
        view = null
        compositeSubscription.clear()
    }

    fun onAccountCreated() = listener.onAccountCreated()

    private fun enableCreateAccount() {
        // combineLatest waits until each of the three streams has emitted once. After that, any
        // change recomputes the state.
        view?.let { view ->
            compositeSubscription += Observable.combineLatest(
                view.nameChanges(),
                view.phoneNumberChanges(),
                subdomainValidator.isValid(view.subdomainChanges())
            ) { name, phoneNumber, subdomainState ->
                val createAccountButtonEnabled = name.isNotBlank() && phoneNumber.isNotBlank() &&
                    (subdomainState == ValidationResult.AVAILABLE)
                // For example, name "Ann", phone " " and subdomain AVAILABLE give a disabled
                // button, since a blank phone fails isNotBlank.
                PersonalInformationViewState(createAccountButtonEnabled, subdomainState)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view.setViewState(it) }
        }
    }

    /**
     * switchMap drops the previous request when a new tap arrives, so only the latest tap's
     * results reach the listener and the view.
     */
    private fun handleCreateAccountClicks() {
        view?.let { view ->
            compositeSubscription += view.createAccountClicks().switchMap { personalInformation ->
                val subdomainUrlParts = SignupUrlParts.parse(personalInformation.subdomain)
                // The subdomain from the parsed text goes into the payload, while the domain part
                // is passed separately to signup.
                val payload = signupPayloadFactory.create(
                    subdomainUrlParts.subdomain,
                    personalInformation.fullName,
                    credentialsResult.workEmail,
                    credentialsResult.password,
                    personalInformation.phoneNumber,
                    credentialsResult.marketingConsent
                )

                // Loading is emitted first so the spinner shows. onErrorReturn turns an error into
                // a Failure, which stops the outer click stream from terminating and keeps later
                // taps working.
                apiClient.signup(subdomainUrlParts.domain, payload)
                    .startWith(SignupResult.Loading)
                    .onErrorReturn { SignupResult.Failure(FailureReason.Error(it)) }
            }
            .doOnNext {
                // Runs before observeOn, so listener callbacks happen on whichever thread the
                // request stream emits on.
                when (it) {
                    SignupResult.Success -> signupListener.onSignupSuccess()
                    is SignupResult.Failure -> signupListener.onSignupFailure(it.reason)
                    // Loading is not reported to the SignupListener.
                    SignupResult.Loading -> Unit
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view.setSignupResult(it) }
        }
    }
}
