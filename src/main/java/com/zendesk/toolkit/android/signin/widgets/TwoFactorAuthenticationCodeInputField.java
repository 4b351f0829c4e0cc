/*
 * Holds one two-factor code input, chosen at construction: the single-box widget when
 * AccessibilityHelper.isEnabled returns true for the context, and the per-digit widget otherwise.
 * The chosen view is added as a child, and every public method forwards to it through the shared
 * interface, so callers do not depend on which widget is shown.
 */
package com.zendesk.toolkit.android.signin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rx.Observable;

public class TwoFactorAuthenticationCodeInputField extends LinearLayout {
    private TwoFactorAuthenticationInputWidget inputWidget;

    public TwoFactorAuthenticationCodeInputField(Context context) {
        super(context);
        init(context);
    }

    public TwoFactorAuthenticationCodeInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TwoFactorAuthenticationCodeInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TwoFactorAuthenticationCodeInputField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public final void clear() {
        inputWidget.clear();
    }

    public final void focus() {
        inputWidget.focus();
    }

    public Observable<Boolean> getCodeCompleteObservable() {
        return inputWidget.getCodeCompleteObservable();
    }

    public String getInputCode() {
        return inputWidget.getInputCode();
    }

    public final void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        inputWidget.setOnEditorActionListenerForInput(listener);
    }

    /**
     * The choice is made once per construction. A later change in the isEnabled result does not
     * swap the widget.
     */
    private View buildTwoCodeInputView(Context context) {
        return AccessibilityHelper.isEnabled(context)
                ? new AccessibleTwoFactorAuthenticationInputWidget(context)
                : new DefaultTwoFactorAuthenticationInputWidget(context);
    }

    private void init(Context context) {
        View inputView = buildTwoCodeInputView(context);
        addView(inputView);

        // The cast holds because both widget classes extend a View and implement
        // TwoFactorAuthenticationInputWidget.
        inputWidget = (TwoFactorAuthenticationInputWidget)inputView;
    }
}
