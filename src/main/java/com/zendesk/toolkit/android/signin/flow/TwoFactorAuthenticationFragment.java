/*
 * Shows the screen where the user types a two-factor code and leaves every decision to a
 * TwoFactorAuthenticationPresenter. That presenter is built in onCreateView from the subdomain and
 * AuthenticationResult that newInstance stored in the arguments. The host Context must implement
 * AuthenticationInteraction.ActionListener: onAttach checks this, and initPresenter relies on it
 * when casting. From onStart to onStop the input field's code-complete stream turns the next
 * button on and off. A tap, or the keyboard's next action while the button is enabled, asks the
 * presenter to submit, and the presenter calls back the view methods here for loading, errors,
 * instructions and clearing.
 */
package com.zendesk.toolkit.android.signin.flow;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zendesk.toolkit.android.signin.AuthenticationResult;
import com.zendesk.toolkit.android.signin.R;
import com.zendesk.toolkit.android.signin.widgets.AccessibilityHelper;
import com.zendesk.toolkit.android.signin.widgets.SpinnerButton;
import com.zendesk.toolkit.android.signin.widgets.TwoFactorAuthenticationCodeInputField;
import com.zendesk.util.StringUtils;

import rx.Subscription;
import rx.functions.Action1;

public class TwoFactorAuthenticationFragment extends BaseFragment implements TwoFactorAuthenticationContract.TwoFactorView, AuthenticationInteraction.AuthenticationStep, View.OnClickListener, TextView.OnEditorActionListener, Action1<Boolean> {

    /**
     * Argument keys; newInstance writes both, and initPresenter reads them back when the view is
     * created.
     */
    private static final String KEY_SUBDOMAIN = "keySubdomain";
    private static final String KEY_AUTHENTICATION_RESULT = "keyAuthenticationResult";

    private TwoFactorAuthenticationContract.TwoFactorPresenter presenter;
    private TwoFactorAuthenticationCodeInputField twoFactorCodeInput;
    private SpinnerButton nextButton;
    private TextView twoFactorAuthenticationLabel;
    /**
     * Live only between onStart and onStop, so code-complete events never reach the button while
     * the fragment is stopped.
     */
    private Subscription twoFactorCodeCompletionSubscription;

    /**
     * Expects the arguments that newInstance sets, and expects a host that passed the onAttach
     * check; otherwise the lookup or the cast fails. The fragment is passed twice, as the view and
     * as the authentication step reported to the listener.
     */
    private void initPresenter() {
        String subdomain = getArguments().getString(KEY_SUBDOMAIN);
        AuthenticationResult authenticationResult = (AuthenticationResult) getArguments().getSerializable(KEY_AUTHENTICATION_RESULT);
        AuthenticationInteraction.ActionListener actionListener = (AuthenticationInteraction.ActionListener) getContext();
        this.presenter = new TwoFactorAuthenticationPresenter(subdomain, authenticationResult, this, actionListener, this);
    }

    /**
     * Checks both values before any fragment exists: an empty subdomain or a null result throws
     * IllegalArgumentException.
     */
    public static TwoFactorAuthenticationFragment newInstance(String subdomain, AuthenticationResult authenticationResult) {
        if (StringUtils.isEmpty(subdomain)) {
            throw new IllegalArgumentException("Subdomain cannot be empty. Call newInstance() and provide a valid one");
        }
        if (authenticationResult == null) {
            throw new IllegalArgumentException("AuthenticationResult cannot be null. Call newInstance() and provide a valid one");
        }

        TwoFactorAuthenticationFragment twoFactorAuthenticationFragment = new TwoFactorAuthenticationFragment();

        Bundle args = new Bundle();
        args.putString(KEY_SUBDOMAIN, subdomain);
        args.putSerializable(KEY_AUTHENTICATION_RESULT, authenticationResult);
        twoFactorAuthenticationFragment.setArguments(args);

        return twoFactorAuthenticationFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails at attach time, so a wrong host is caught before initPresenter casts the context.
        if (!(context instanceof AuthenticationInteraction.ActionListener)) {
            throw new RuntimeException(context.getClass().getSimpleName() + " must implement AuthenticationInteraction.ActionListener");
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
        View layout = inflater.inflate(R.layout.toolkit_android_signin_fragment_two_factor_authentication, container, false);

        this.twoFactorAuthenticationLabel = (TextView) layout.findViewById(R.id.two_factor_authentication_label);
        this.nextButton = (SpinnerButton) layout.findViewById(R.id.btn_send_two_factor_code);
        this.nextButton.setOnClickListener(this);
        this.twoFactorCodeInput = (TwoFactorAuthenticationCodeInputField) layout.findViewById(R.id.two_factor_code_input);
        this.twoFactorCodeInput.setOnEditorActionListener(this);
        this.twoFactorCodeInput.focus();

        // Must come after the views are bound, because the presenter constructor at once calls
        // showVariant…, which writes to twoFactorAuthenticationLabel; run earlier, that label
        // would still be null.
        initPresenter();

        return layout;
    }

    /*
     * Android callbacks
     */

    @Override
    public void onClick(View v) {
        sendTwoFactorAuthenticationCode();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each Boolean the field emits is handed to call below, which drives the next button's
        // enabled state.
        this.twoFactorCodeCompletionSubscription = twoFactorCodeInput.getCodeCompleteObservable().subscribe(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guards the case where no subscription was ever made.
        if (twoFactorCodeCompletionSubscription != null) {
            twoFactorCodeCompletionSubscription.unsubscribe();
        }
    }

    @Override
    public void call(Boolean buttonEnabled) {
        nextButton.setEnabled(buttonEnabled);
    }

    /*
     * TwoFactorView methods
     */

    @Override
    public void showErrorMessage() {
        final String errorMessage = getString(R.string.toolkit_android_signin_error_message_invalid_two_factor_code);
        showMessage(errorMessage);
        // Also announces the message through AccessibilityHelper, so screen-reader users hear why
        // the input was cleared.
        AccessibilityHelper.readMessage(getContext(), errorMessage);
    }

    @Override
    public void showLoading() {
        nextButton.showSpinner(true);
    }

    @Override
    public void hideLoading() {
        nextButton.showSpinner(false);
    }

    @Override
    public void clearInput() {
        // Focus is restored after clearing, so the user can type a new code at once.
        twoFactorCodeInput.clear();
        twoFactorCodeInput.focus();
    }

    @Override
    public void showVariantForTwoFactorAuthenticationUsingApp() {
        setInstructionLabelText(R.string.toolkit_android_signin_label_two_factor_auth_using_app);
    }

    @Override
    public void showVariantForTwoFactorAuthenticationUsingSms() {
        setInstructionLabelText(R.string.toolkit_android_signin_label_two_factor_auth_using_sms);
    }

    @Override
    public String getTwoFactorAuthenticationCode() {
        return this.twoFactorCodeInput.getInputCode();
    }

    @Override
    public void finish() {
        this.presenter.finish();
    }

    /*
     * Private methods
     */

    private void sendTwoFactorAuthenticationCode() {
        this.presenter.submitTwoFactorAuthenticationCode();
    }

    /**
     * Uses the same gate as the button, so the keyboard cannot submit while the field reports the
     * code as incomplete.
     */
    private void onKeyboardNextAction() {
        if (nextButton.isEnabled()) {
            sendTwoFactorAuthenticationCode();
        }
    }

    /**
     * Resolves the string through the current Context, shows it in the instruction label, and
     * reads it aloud for accessibility.
     */
    private void setInstructionLabelText(int resourceId) {
        final Context context = getContext();
        final String labelText = context.getString(resourceId);
        twoFactorAuthenticationLabel.setText(labelText);
        AccessibilityHelper.readMessage(context, labelText);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_NEXT is consumed (returns true); any other action returns false, leaving
        // the default handling in place.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            onKeyboardNextAction();
            return true;
        }

        return false;
    }
}
