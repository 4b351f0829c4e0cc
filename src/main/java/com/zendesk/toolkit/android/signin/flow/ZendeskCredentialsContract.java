/*
 * View and presenter pair for email and password sign-in. On login the presenter reads both fields
 * from the view, toggles loading and shows either typed or server-provided errors; it also opens
 * forgot-password for a subdomain.
 */
package com.zendesk.toolkit.android.signin.flow;

import com.zendesk.toolkit.android.signin.AuthenticationResultType;

interface ZendeskCredentialsContract {

    interface CredentialsView {
        String getInputEmail();

        String getInputPassword();

        void showLoading();

        void hideLoading();

        void showLoginErrorMessage(AuthenticationResultType resultType);

        void showProvidedErrorMessage(String errorMessage);

        void showForgotPassword(String subdomain);
    }

    interface CredentialsPresenter {
        void onForgotClicked();

        void finish();

        void login();
    }
}
