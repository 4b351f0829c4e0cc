/*
 * Shows the two-factor code as one text box whose length is capped by a resource integer. It
 * reports whether the code is complete by checking, on each text change, whether the length equals
 * that cap. init runs from the constructor and reads the length before it inflates the layout, so
 * the length filter and the checker share the same value.
 */
package com.zendesk.toolkit.android.signin.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.zendesk.toolkit.android.signin.R;

import rx.Observable;
import rx.functions.Func1;

class AccessibleTwoFactorAuthenticationInputWidget extends FrameLayout implements TwoFactorAuthenticationInputWidget {
    private EditText codeInput;
    private int authenticationCodeLength;

    AccessibleTwoFactorAuthenticationInputWidget(Context context) {
        super(context);
        init();
    }

    @Override
    public void clear() {
        codeInput.setText("");
    }

    @Override
    public void focus() {
        requestFocus();
    }

    @Override
    public Observable<Boolean> getCodeCompleteObservable() {
        // Emits a Boolean on each text change. Say the length is 6: "12345" maps to false and
        // "123456" to true. Because the length filter cuts off longer text, equality here means
        // the box is full.
        return RxTextView.textChanges(codeInput)
                .map(new AuthenticationCodeLengthChecker(authenticationCodeLength));
    }

    @Override
    public String getInputCode() {
        return codeInput.getText().toString();
    }

    @Override
    public void setOnEditorActionListenerForInput(TextView.OnEditorActionListener listener) {
        codeInput.setOnEditorActionListener(listener);
    }

    private void init() {
        authenticationCodeLength = getResources().getInteger(R.integer.toolkit_android_signin_2fa_code_length);

        View container = inflate(getContext(),
                R.layout.toolkit_android_signin_widget_accessible_2fa_input,
                this);

        codeInput = (EditText) container.findViewById(R.id.two_factor_code_accessible);
        // Replaces any filters set by the layout with this single length cap, so typed or pasted
        // text past the code length is cut off.
        codeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.authenticationCodeLength)});
    }

    private static class AuthenticationCodeLengthChecker implements Func1<CharSequence, Boolean> {
        private final int authenticationCodeLength;

        AuthenticationCodeLengthChecker(int authenticationCodeLength) {
            this.authenticationCodeLength = authenticationCodeLength;
        }

        @Override
        public Boolean call(CharSequence charSequence) {
            // charSequence must be non-null. Only an exact length match counts, so shorter text
            // always yields false.
            return charSequence.length() == authenticationCodeLength;
        }
    }
}
