/*
 * Declares a two-factor code input that can be focused and cleared, reports when the code is
 * complete, exposes the entered code, and forwards editor actions.
 */
package com.zendesk.toolkit.android.signin.widgets;

import android.widget.TextView;

import rx.Observable;

interface TwoFactorAuthenticationInputWidget {
    void focus();
    Observable<Boolean> getCodeCompleteObservable();
    String getInputCode();
    void setOnEditorActionListenerForInput(final TextView.OnEditorActionListener listener);
    void clear();
}
