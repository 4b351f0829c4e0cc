/*
 * Shows the email and password sign-in screen and forwards actions to a
 * ZendeskCredentialsPresenter, which onCreateView builds from the subdomain argument. The host
 * Context must implement AuthenticationInteraction.ActionListener. From onStart to onStop,
 * combineLatest over the text changes of both fields enables the login button only while both are
 * non-empty. Login comes from a button tap or from the keyboard's next action on the password
 * field. The forgot-password link goes through the presenter, which calls back showForgotPassword
 * with the subdomain.
 */
package com.zendesk.toolkit.android.signin.flow;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.zendesk.toolkit.android.signin.AuthenticationResultType;
import com.zendesk.toolkit.android.signin.ForgotPasswordActivity;
import com.zendesk.toolkit.android.signin.R;
import com.zendesk.toolkit.android.signin.widgets.SpinnerButton;
import com.zendesk.util.StringUtils;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func2;

public class ZendeskCredentialsFragment extends BaseFragment implements ZendeskCredentialsContract.CredentialsView, AuthenticationInteraction.AuthenticationStep, View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Argument key; newInstance writes it and initPresenter reads it.
     */
    private static final String KEY_SUBDOMAIN = "keySubdomain";

    private ZendeskCredentialsContract.CredentialsPresenter presenter;
    private EditText emailField;
    private EditText passwordField;
    private TextView forgotPassword;
    private SpinnerButton spinnerButton;
    private Subscription credentialsSubscription;

    /**
     * Relies on the arguments from newInstance and on the host having passed the onAttach check
     * before the cast. The fragment is both the view and the step reported to the listener.
     */
    private void initPresenter() {
        String subdomain = getArguments().getString(KEY_SUBDOMAIN);
        AuthenticationInteraction.ActionListener actionListener = (AuthenticationInteraction.ActionListener) getContext();
        this.presenter = new ZendeskCredentialsPresenter(subdomain, this, actionListener, this);
    }

    /**
     * An empty subdomain throws IllegalArgumentException before any fragment is created.
     */
    public static ZendeskCredentialsFragment newInstance(String subdomain) {
        if (StringUtils.isEmpty(subdomain)) {
            throw new IllegalArgumentException("Subdomain cannot be empty. Call newInstance() and provide a valid one");
        }

        ZendeskCredentialsFragment loginFragment = new ZendeskCredentialsFragment();

        Bundle args = new Bundle();
        args.putString(KEY_SUBDOMAIN, subdomain);
        loginFragment.setArguments(args);

        return loginFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails early so the cast in initPresenter cannot fail later.
        if (!(context instanceof AuthenticationInteraction.ActionListener)) {
            throw new RuntimeException(context.toString() + " must implement AuthenticationInteraction.ActionListener");
        }
    }

    @Override
    public boolean shouldShowTheKeyboardWhenAttached() {
        return true;
    }

    @Override
    public boolean shouldResizeScreenOnKeyboardVisible() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.toolkit_android_signin_fragment_zendesk_credentials, container, false);

        spinnerButton = (SpinnerButton) layout.findViewById(R.id.btn_login);
        spinnerButton.setOnClickListener(this);

        emailField = (EditText) layout.findViewById(R.id.email);
        passwordField = (EditText) layout.findViewById(R.id.password);
        // Only the password field gets the editor listener, so next on the email field keeps its
        // default behaviour.
        passwordField.setOnEditorActionListener(this);

        this.forgotPassword = (TextView) layout.findViewById(R.id.btn_forgot_password);
        // Routed through the presenter, which supplies the subdomain and calls back
        // showForgotPassword.
        this.forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onForgotClicked();
            }
        });

        emailField.requestFocus();
        // Runs after the views are bound, so presenter callbacks can reach the fields and the
        // button.
        initPresenter();

        return layout;
    }

    /*
     * Android callbacks
     */

    @Override
    public void onClick(View v) {
        // Registered only on the login button.
        presenter.login();
    }

    @Override
    public void onStart() {
        super.onStart();

        // enable or disable button based on whether email and password fields are empty or not
        credentialsSubscription = Observable.combineLatest(RxTextView.textChanges(emailField), RxTextView.textChanges(passwordField),
                new ValidFieldsFunction()).subscribe(new EnableButtonAction(spinnerButton));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guards the case where no subscription was ever made.
        if (credentialsSubscription != null) {
            credentialsSubscription.unsubscribe();
        }
    }

    /*
     * CredentialsView methods
     */

    @Override
    public String getInputEmail() {
        // Returns the raw text, possibly empty; the presenter decides whether to proceed.
        return emailField.getText().toString();
    }

    @Override
    public String getInputPassword() {
        return passwordField.getText().toString();
    }

    @Override
    public void showLoading() {
        spinnerButton.showSpinner(true);
    }

    @Override
    public void hideLoading() {
        spinnerButton.showSpinner(false);
    }

    @Override
    public void showLoginErrorMessage(AuthenticationResultType resultType) {
        // A null result type shows nothing.
        if (resultType == null) {
            return;
        }

        int errorResource;
        // WRONG_CREDENTIALS and INVALID_ROLE share the invalid-credentials text. Any other type,
        // such as ERROR or a BAD_REQUEST_ERROR without a message, gets the generic text.
        switch (resultType) {
            case WRONG_CREDENTIALS:
            case INVALID_ROLE:
                errorResource = R.string.toolkit_android_signin_error_message_invalid_credentials;
                break;
            default:
                errorResource = R.string.toolkit_android_signin_error_message_generic;
                break;
        }

        showMessage(getString(errorResource));
    }

    @Override
    public void showProvidedErrorMessage(String errorMessage) {
        // Shows a message text supplied by the presenter as it is.
        showMessage(errorMessage);
    }

    @Override
    public void showForgotPassword(String subdomain) {
        ForgotPasswordActivity.show(getContext(), subdomain);
    }

    @Override
    public void finish() {
        this.presenter.finish();
    }

    /*
     * Private methods
     */

    private void onKeyboardNextAction() {
        if (spinnerButton.isEnabled()) {
            presenter.login();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Consumes only IME_ACTION_NEXT; other actions return false and keep their default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            onKeyboardNextAction();
            return true;
        }
        return false;
    }

    /**
     * Combiner for the two text streams; for example "a@b" with "" gives false, and "a@b" with "x"
     * gives true.
     */
    private static class ValidFieldsFunction implements Func2<CharSequence, CharSequence, Boolean> {

        boolean areCredentialsValid(CharSequence email, CharSequence password) {
            return email.length() > 0 && password.length() > 0;
        }

        @Override
        public Boolean call(CharSequence email, CharSequence password) {
            return areCredentialsValid(email, password);
        }
    }

    /**
     * Applies each validity value to the button's enabled state.
     */
    private static class EnableButtonAction implements Action1<Boolean> {

        private final View button;

        EnableButtonAction(View button) {
            this.button = button;
        }

        @Override
        public void call(Boolean validFields) {
            button.setEnabled(validFields);
        }
    }
}
