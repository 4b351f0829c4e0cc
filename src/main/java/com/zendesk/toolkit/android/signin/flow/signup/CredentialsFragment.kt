/*
 * Shows the sign-up credentials screen and hands its input to a CredentialsPresenter. onCreateView
 * inflates the layout, wraps the email and password fields in shared text-change streams, and then
 * builds a new presenter that subscribes to them through the CredentialsView methods. The
 * presenter calls back to enable the next button and to show or clear field errors, while a click
 * passes the current field text and checkbox state to it. The views and streams must be set before
 * the presenter is attached, because attaching subscribes at once.
 */
package com.zendesk.toolkit.android.signin.flow.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.widget.RxTextView
import com.zendesk.toolkit.android.signin.BaseActivity
import com.zendesk.toolkit.android.signin.R
import com.zendesk.toolkit.android.signin.flow.BaseFragment
import com.zendesk.toolkit.android.signin.widgets.SpinnerButton
import rx.Observable

class CredentialsFragment : BaseFragment(), CredentialsView {

    /**
     * replay(1).refCount() makes the presenter's three subscribers share one text watcher and
     * gives late subscribers the latest text. They are built in onCreateView for each new view.
     */
    private lateinit var passwordTextChanges: Observable<CharSequence>
    private lateinit var emailTextChanges: Observable<CharSequence>

    private lateinit var nextButton: SpinnerButton
    private lateinit var emailField: EditText
    private lateinit var passwordField: EditText
    private lateinit var emailTextInputLayout: TextInputLayout
    private lateinit var passwordTextInputLayout: TextInputLayout
    private lateinit var marketingAgreementCheckBox: CheckBox
    private lateinit var presenter: CredentialsPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val credentialsView = inflater.inflate(R.layout.toolkit_android_signup_credentials, container, false)
        emailField = credentialsView.findViewById(R.id.email)
        emailTextInputLayout = credentialsView.findViewById(R.id.text_input_layout_email)
        passwordField = credentialsView.findViewById(R.id.password)
        passwordTextInputLayout = credentialsView.findViewById(R.id.text_input_layout_password)
        passwordTextChanges = RxTextView.textChanges(passwordField).replay(1).refCount()
        emailTextChanges = RxTextView.textChanges(emailField).replay(1).refCount()
        nextButton = credentialsView.findViewById(R.id.next)
        marketingAgreementCheckBox = credentialsView.findViewById(R.id.marketing_agreement)

        // Only IME_ACTION_NEXT is consumed, and it closes the keyboard instead of moving focus;
        // returning false for other actions leaves them to the default handling.
        passwordField.setOnEditorActionListener { _, id, _ ->
            when (id) {
                EditorInfo.IME_ACTION_NEXT -> {
                    (activity as BaseActivity).hideKeyboard()
                    true
                }
                else -> false
            }
        }
        nextButton.setOnClickListener { onNextClicked() }

        // onCreateView can run again for the same fragment when its view is recreated, so the old
        // presenter is detached first to drop its subscriptions on the previous view's streams.
        if (::presenter.isInitialized) presenter.detachView()
        // The hosting context must implement CredentialsListener; otherwise this cast throws.
        presenter = CredentialsPresenter(context as CredentialsListener)
        presenter.attachView(this)

        return credentialsView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the presenter's subscriptions and its reference to this fragment.
        presenter.detachView()
    }

    override fun emailChanges(): Observable<CharSequence> = emailTextChanges

    override fun passwordChanges(): Observable<CharSequence> = passwordTextChanges

    override fun setNextEnabled(enabled: Boolean) {
        nextButton.isEnabled = enabled
    }

    /**
     * Setting the error text shows it; the hide methods remove it by disabling errors on the
     * layout.
     */
    override fun showInvalidEmail() {
        emailTextInputLayout.error = getString(R.string.toolkit_android_signin_signup_incorrect_email)
    }

    override fun hideInvalidEmail() {
        emailTextInputLayout.isErrorEnabled = false
    }

    override fun showInvalidPassword() {
        passwordTextInputLayout.error = getString(R.string.toolkit_android_signin_signup_incorrect_password)
    }

    override fun hideInvalidPassword() {
        passwordTextInputLayout.isErrorEnabled = false
    }

    /**
     * Reads the fields at click time rather than from the streams, so validation sees the exact
     * current text.
     */
    private fun onNextClicked() {
        presenter.onNextClicked(
                emailField.text.toString(),
                passwordField.text.toString(),
                marketingAgreementCheckBox.isChecked)
    }

    companion object {
        fun newInstance() = CredentialsFragment()
    }

    override fun shouldShowTheKeyboardWhenAttached() = true

    override fun shouldResizeScreenOnKeyboardVisible() = true
}
