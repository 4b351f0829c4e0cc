/*
 * View and presenter pair for the OAuth step. The view shows one provider variant, optionally with
 * an email sign-in choice, and the presenter either starts OAuth or switches to password sign-in.
 */
package com.zendesk.toolkit.android.signin.flow;

interface OAuthRedirectContract {

    interface OAuthView {
        void showErrorMessage();

        void showGoogleSignInVariant(boolean showSignInWithEmail);

        void showOffice365SignInVariant(boolean showSignInWithEmail);

        void showProgressIndicator(boolean show);

        void showSsoProviderVariant(boolean showSignInWithEmail);
    }

    interface OAuthPresenter extends AuthenticationInteraction.Action {
        void onSignInUsingOAuth();

        void onSignInUsingZendeskCredentials();
    }
}
