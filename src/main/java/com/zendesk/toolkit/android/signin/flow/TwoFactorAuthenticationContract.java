/*
 * View and presenter pair for the two-factor step. The presenter reads the code from the view,
 * submits it, and drives the loading state, errors and the app or SMS variant.
 */
package com.zendesk.toolkit.android.signin.flow;

interface TwoFactorAuthenticationContract {

    interface TwoFactorView {
        void showErrorMessage();

        void showLoading();

        void hideLoading();

        void clearInput();

        void showVariantForTwoFactorAuthenticationUsingApp();

        void showVariantForTwoFactorAuthenticationUsingSms();

        String getTwoFactorAuthenticationCode();
    }

    interface TwoFactorPresenter extends AuthenticationInteraction.Action {
        void finish();

        void submitTwoFactorAuthenticationCode();
    }
}
