/*
 * First screen of the sign-in flow: the user types a subdomain, and the next button is enabled
 * only while the input is non-empty. Taps and the keyboard's next action are passed to a
 * SubdomainLookupPresenter, for which this fragment is the view. The fragment shows a spinner
 * during the lookup and maps lookup failure types to error messages under the input field. The
 * hosting context must implement SubdomainLookupListener, which the presenter is given to report a
 * successful lookup. Optional arguments can preset the subdomain suffix and text.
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

import com.zendesk.toolkit.android.signin.AuthenticationOptionResultType;
import com.zendesk.toolkit.android.signin.R;
import com.zendesk.toolkit.android.signin.widgets.SpinnerButton;
import com.zendesk.toolkit.android.signin.widgets.SubdomainInputField;
import com.zendesk.util.StringUtils;

import rx.Subscription;
import rx.functions.Action1;

public class SubdomainLookupFragment extends BaseFragment implements SubdomainLookupContract.LookupView,
        View.OnClickListener, TextView.OnEditorActionListener, Action1<CharSequence> {

    /**
     * Built in onCreateView, so it is null until the view exists.
     */
    private SubdomainLookupContract.LookupPresenter presenter;
    private SubdomainInputField subdomainField;
    private SpinnerButton nextButton;
    /**
     * Kept so that onDestroy can stop the text-change stream.
     */
    private Subscription subdomainSubscription;

    private void initPresenter() {
        // The cast depends on onAttach having confirmed that the context implements
        // SubdomainLookupListener.
        presenter = new SubdomainLookupPresenter(this, (SubdomainLookupListener) getContext());
    }

    /**
     * With null arguments none are set, so onCreateView skips the suffix and subdomain overrides.
     */
    public static SubdomainLookupFragment newInstance(Bundle fragmentArguments) {

        SubdomainLookupFragment subdomainFragment = new SubdomainLookupFragment();

        if (fragmentArguments != null) {
            subdomainFragment.setArguments(fragmentArguments);
        }

        return subdomainFragment;
    }

    private void onKeyboardNextAction() {
        // The keyboard action follows the button state, so an empty input starts no lookup from
        // the keyboard either.
        if (nextButton.isEnabled()) {
            presenter.onSubdomainLookup();
        }
    }

    private void updateNextButtonState(String input) {
        // Non-empty input clears any earlier error and enables next; emptying the field disables
        // next but leaves any shown error in place.
        if (StringUtils.hasLength(input)) {
            subdomainField.hideErrorMessage();
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
    }

    @Override
    public void call(CharSequence charSequence) {
        // Called for each value emitted by the input field's text-change observable.
        updateNextButtonState(charSequence.toString());
    }

    @Override
    public String getInputSubdomain() {
        return subdomainField.getInputSubdomain();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails at attach time, before initPresenter casts the context to the listener type.
        if (!(context instanceof SubdomainLookupListener)) {
            throw new RuntimeException(context.toString() + " must implement SubdomainLookupListener");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the privacy policy button and the next button register this listener, so any other
        // id means the next button.
        if (v.getId() == R.id.btn_privacy_policy) {
            presenter.onPrivacyPolicyButtonClicked();
            return;
        }

        presenter.onSubdomainLookup();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.toolkit_android_signin_fragment_subdomain_lookup, container, false);
        View privacyPolicyButton = view.findViewById(R.id.btn_privacy_policy);
        privacyPolicyButton.setOnClickListener(this);

        nextButton = (SpinnerButton) view.findViewById(R.id.btn_subdomain_next);
        // Stays disabled until the first non-empty text change.
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(this);

        subdomainField = (SubdomainInputField) view.findViewById(R.id.subdomain_input_field);
        subdomainField.setOnEditorActionListener(this);

        // Subscribed before the argument overrides below, so any text change they cause reaches
        // call() and updates the next button.
        subdomainSubscription = subdomainField.getTextChangesObservable().subscribe(this);

        // If getArguments is not null, means that the caller is sending Bundle with parameters.
        if (subdomainField != null && getArguments() != null) {

            // Set Optional Subdomain Suffix value, before the Subdomain value below
            if (getArguments().containsKey("toolkit_subdomain_suffix_override")) {
                String subdomainSuffix = getArguments().getString("toolkit_subdomain_suffix_override");
                subdomainField.setSubdomainSuffix(subdomainSuffix);
            }

            // Set Optional Subdomain value
            if (getArguments().containsKey("toolkit_subdomain_override")) {
                String subdomainText = getArguments().getString("toolkit_subdomain_override");
                subdomainField.setSubdomainText(subdomainText);
            }
        }

        // A new presenter is built on each onCreateView, replacing any earlier one.
        initPresenter();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is null if onCreateView never ran.
        if (subdomainSubscription != null) {
            subdomainSubscription.unsubscribe();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_NEXT is consumed; other actions return false and keep their default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            onKeyboardNextAction();
            return true;
        }

        return false;
    }

    /**
     * Asks the host to resize for the keyboard; the companion method below asks for the keyboard
     * to be shown on attach.
     */
    @Override
    public boolean shouldResizeScreenOnKeyboardVisible() {
        return true;
    }

    @Override
    public boolean shouldShowTheKeyboardWhenAttached() {
        return true;
    }

    @Override
    public void showLoading(boolean show) {
        // Spinner and suffix highlight follow the same loading flag.
        nextButton.showSpinner(show);
        subdomainField.highlightSubdomainSuffix(show);
    }

    @Override
    public void showLookUpErrorMessage(AuthenticationOptionResultType errorType) {
        int errorMessageId;
        // Types without a case of their own, including the generic ERROR the presenter sends on a
        // thrown failure, fall to the generic message.
        switch (errorType) {
            case SUBDOMAIN_NOT_FOUND:
                errorMessageId = R.string.toolkit_android_signin_error_message_subdomain_not_found;
                break;
            case MOBILE_ACCESS_BLOCKED:
                errorMessageId = R.string.toolkit_android_signin_error_message_access_blocked;
                break;
            case ACCESS_FORBIDDEN:
                errorMessageId = R.string.toolkit_android_signin_error_message_contact_administrator;
                break;
            case IP_REJECTED:
                errorMessageId = R.string.toolkit_android_signin_error_message_login_ip_restrictions_enabled;
                break;
            case SUPPORT_PRODUCT_INACTIVE:
                errorMessageId = R.string.toolkit_android_signin_error_message_support_product_inactive;
                break;
            case INVALID_SUBDOMAIN:
                errorMessageId = R.string.toolkit_android_signin_error_message_enter_valid_subdomain;
                break;
            default:
                errorMessageId = R.string.toolkit_android_signin_error_message_generic;
                break;
        }

        subdomainField.showErrorMessage(errorMessageId);
    }

    @Override
    public void showPrivacyPolicy() {
        // getContext() is null while detached, and PrivacyPolicyActivity.show then does nothing.
        PrivacyPolicyActivity.show(getContext());
    }
}
