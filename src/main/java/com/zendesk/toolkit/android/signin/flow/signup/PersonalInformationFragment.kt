/*
 * Collects a full name, phone number and subdomain for the sign-up step. It turns text edits and
 * button taps into Rx streams for a PersonalInformationPresenter, and renders the form states and
 * signup results the presenter pushes back. onCreateView binds the widgets and builds the streams
 * before it attaches the presenter, because attachView subscribes to them at once. The work email,
 * password and consent come from the fragment arguments written by newInstance. The host context
 * must implement AccountCreatedListener, or the cast in onCreateView throws.
 */
package com.zendesk.toolkit.android.signin.flow.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import com.jakewharton.rxbinding.widget.RxTextView
import com.zendesk.toolkit.android.signin.R
import com.zendesk.toolkit.android.signin.SignupListenerFactory
import com.zendesk.toolkit.android.signin.SignupPayloadFactory
import com.zendesk.toolkit.android.signin.SignupResult
import com.zendesk.toolkit.android.signin.flow.BaseFragment
import com.zendesk.toolkit.android.signin.widgets.SpinnerButton
import com.zendesk.toolkit.android.signin.widgets.SubdomainInputField
import com.zendesk.toolkit.android.signin.fromArgsSerializable
import com.zendesk.toolkit.android.signin.withArgs
import rx.Observable
import rx.subjects.PublishSubject

class PersonalInformationFragment : BaseFragment(), PersonalInformationView {

    private lateinit var fullName: EditText
    private lateinit var phoneNumber: EditText
    private lateinit var subdomainInputField: SubdomainInputField
    private lateinit var createAccount: SpinnerButton
    private lateinit var presenter: PersonalInformationPresenter

    /**
     * Taps are forwarded only to current subscribers, so a tap made while no presenter is attached
     * is dropped.
     */
    private val createAccountClicks = PublishSubject.create<Unit>()

    /**
     * Assigned in onCreateView because fullName is only bound there. replay(1).refCount() shares
     * one text watcher among subscribers and hands the latest text to a late one.
     */
    private lateinit var nameChanges: Observable<String>

    /**
     * Built like nameChanges, from the phone number field.
     */
    private lateinit var phoneNumberChanges: Observable<String>

    /**
     * Built like nameChanges, from the subdomain field's own text stream.
     */
    private lateinit var subdomainChanges: Observable<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.toolkit_android_signup_personal_information, container, false)
        fullName = view.findViewById(R.id.full_name)
        phoneNumber = view.findViewById(R.id.phone_number)
        subdomainInputField = view.findViewById(R.id.subdomain_input_field)
        createAccount = view.findViewById(R.id.create_account)
        nameChanges = RxTextView.textChanges(fullName).replay(1).refCount().map { it.toString() }
        phoneNumberChanges = RxTextView.textChanges(phoneNumber).replay(1).refCount().map { it.toString() }
        subdomainChanges = subdomainInputField
            .textChangesObservable
            .replay(1)
            .refCount()
            .map { it.toString() }

        fullName.requestFocus()
        createAccount.setOnClickListener { createAccountClicks.onNext(Unit) }
        // onCreateView can run again on the same fragment instance, so the old presenter is
        // detached first to clear its subscriptions to the old widgets.
        if (::presenter.isInitialized) presenter.detachView()
        // A fresh presenter is bound to the widgets just inflated.
        presenter = PersonalInformationPresenter(
            context as AccountCreatedListener,
            fromArgsSerializable<CredentialsResult>(CREDENTIALS_RESULT_TAG),
            SignupPayloadFactory.instance,
            SignupApiClient,
            SubdomainValidator(SignupApiClient),
            SignupListenerFactory.signupListener
        )
        // Subscribes at once to the streams and click subject set up above.
        presenter.attachView(this)

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching clears every presenter subscription, so no state or result is delivered to
        // this fragment afterwards.
        presenter.detachView()
    }

    override fun shouldShowTheKeyboardWhenAttached() = true
    override fun shouldResizeScreenOnKeyboardVisible() = true

    override fun setViewState(state: PersonalInformationViewState) {
        createAccount.isEnabled = state.createAccountButtonEnabled
        // Each form state also stops the button spinner.
        createAccount.showSpinner(false)
        when (state.subdomainState) {
            // These three states clear any shown error; the else branch leaves the message
            // unchanged for any other ValidationResult.
            ValidationResult.AVAILABLE, ValidationResult.EMPTY, ValidationResult.CLEAR_VALIDATION -> subdomainInputField.hideErrorMessage()
            ValidationResult.INVALID -> subdomainInputField.showErrorMessage(R.string.toolkit_android_signin_signup_subdomain_invalid)
            ValidationResult.TAKEN -> subdomainInputField.showErrorMessage(R.string.toolkit_android_signin_signup_subdomain_taken)
            ValidationResult.ERROR -> subdomainInputField.showErrorMessage(R.string.toolkit_android_signin_signup_subdomain_error)
            else -> { }
        }
    }

    override fun setSignupResult(result: SignupResult) {
        when (result) {
            // Success shows nothing here; the presenter passes it on to the
            // AccountCreatedListener.
            SignupResult.Success -> presenter.onAccountCreated()
            is SignupResult.Failure -> {
                // On failure the spinner stops and a toast is shown. The button keeps its enabled
                // state, so the user can tap again to retry.
                createAccount.showSpinner(false)
                Toast.makeText(
                    context,
                    R.string.toolkit_android_signin_signup_create_account_error,
                    Toast.LENGTH_LONG
                ).show()
            }
            SignupResult.Loading -> createAccount.showSpinner(true)
        }
    }

    /**
     * Field values are read at tap time from the widgets, not from the change streams, so the
     * payload matches the current text.
     */
    override fun createAccountClicks() = createAccountClicks.asObservable().map {
        PersonalInformation(
            fullName.text.toString(),
            phoneNumber.text.toString(),
            subdomainInputField.subdomainText.toString()
        )
    }

    override fun nameChanges() = nameChanges
    override fun phoneNumberChanges() = phoneNumberChanges
    override fun subdomainChanges() = subdomainChanges

    companion object {
        /**
         * Argument key under which newInstance stores the credentials and onCreateView reads them
         * back.
         */
        private const val CREDENTIALS_RESULT_TAG = "PersonalInformationFragment_credentials"

        /**
         * Use this factory to create the fragment, since onCreateView expects the credentials
         * argument to be present.
         */
        fun newInstance(credentialsResult: CredentialsResult) = PersonalInformationFragment()
            .withArgs { putSerializable(CREDENTIALS_RESULT_TAG, credentialsResult) }
    }
}
