/*
 * Carries out credential sign-in for the credentials screen. A login reads the email and password
 * from the view and stops quietly, with a debug log, if either is empty. Otherwise it shows
 * loading and calls ZendeskAuth on the io scheduler, observing on the main thread.
 * AuthenticationResultAction shows an error for failing result types and passes every other type
 * to the ActionListener. ExceptionAction hides loading when there is no network and otherwise
 * shows a generic error. Forgot-password requests go back to the view with the subdomain.
 */
package com.zendesk.toolkit.android.signin.flow;

import com.zendesk.logger.Logger;
import com.zendesk.toolkit.android.signin.AuthenticationResult;
import com.zendesk.toolkit.android.signin.AuthenticationResultType;
import com.zendesk.toolkit.android.signin.NoNetworkConnectionException;
import com.zendesk.toolkit.android.signin.ZendeskAuth;
import com.zendesk.util.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class ZendeskCredentialsPresenter implements ZendeskCredentialsContract.CredentialsPresenter, AuthenticationInteraction.Action {

    private static final String TAG = "CredentialsPresenter";

    private final String subdomain;
    private final ZendeskCredentialsContract.CredentialsView view;
    private final AuthenticationInteraction.ActionListener actionListener;
    private final AuthenticationInteraction.AuthenticationStep authenticationStep;

    ZendeskCredentialsPresenter(String subdomain, ZendeskCredentialsContract.CredentialsView view, AuthenticationInteraction.ActionListener actionListener, AuthenticationInteraction.AuthenticationStep authenticationStep) {
        this.subdomain = subdomain;
        this.view = view;
        this.actionListener = actionListener;
        this.authenticationStep = authenticationStep;
    }

    @Override
    public void onForgotClicked() {
        view.showForgotPassword(subdomain);
    }

    @Override
    public void finish() {
        view.hideLoading();
    }

    /**
     * The email is checked before the password is read, so an empty email returns without touching
     * the password field. Both checks run before any loading state is shown.
     */
    @Override
    public void start(AuthenticationInteraction.ActionListener actionListener) {
        final String inputEmail = view.getInputEmail();
        if (StringUtils.isEmpty(inputEmail)) {
            Logger.d(TAG, "Not starting authentication because of empty email");

            return;
        }

        final String inputPassword = view.getInputPassword();
        if (StringUtils.isEmpty(inputPassword)) {
            Logger.d(TAG, "Not starting authentication because of empty password");

            return;
        }

        view.showLoading();

        // Runs the request on the io scheduler and delivers results on the main thread, so the
        // view callbacks touch widgets on the UI thread.
        ZendeskAuth.getInstance().authenticateWithZendeskCredentials(subdomain, inputEmail, inputPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthenticationResultAction(view, actionListener, authenticationStep), new ExceptionAction(view));
    }

    @Override
    public void login() {
        start(actionListener);
    }

    private static class AuthenticationResultAction extends ViewHandler implements Action1<AuthenticationResult> {

        private static final String TAG = "AuthenticationResultAction";

        private final AuthenticationInteraction.ActionListener actionListener;
        private final AuthenticationInteraction.AuthenticationStep authenticationStep;

        AuthenticationResultAction(ZendeskCredentialsContract.CredentialsView view,
                AuthenticationInteraction.ActionListener actionListener,
                AuthenticationInteraction.AuthenticationStep authenticationStep) {
            super(view);
            this.actionListener = actionListener;
            this.authenticationStep = authenticationStep;
        }

        private void handleAuthenticationResult(AuthenticationResult authenticationResult) {
            final AuthenticationResultType resultType = authenticationResult.getResultType();

            Logger.d(TAG, "AuthenticationResult: " + resultType.name());

            // Only these four types count as failures; everything else, TWO_FACTOR_AUTHENTICATION
            // included, goes to the listener as the step's result.
            switch (resultType) {
                case BAD_REQUEST_ERROR:
                case ERROR:
                case WRONG_CREDENTIALS:
                case INVALID_ROLE:
                    showErrorMessage(resultType, authenticationResult.getErrorMessage());
                    break;
                default:
                    actionListener.onActionCompletedWithResult(authenticationStep, authenticationResult);
                    break;
            }
        }

        @Override
        public void call(AuthenticationResult authenticationResult) {
            handleAuthenticationResult(authenticationResult);
        }
    }

    private static class ExceptionAction extends ViewHandler implements Action1<Throwable> {

        ExceptionAction(ZendeskCredentialsContract.CredentialsView view) {
            super(view);
        }

        @Override
        public void call(Throwable throwable) {
            // No network only stops the spinner and shows no message; any other throwable is shown
            // as a generic ERROR.
            if (throwable instanceof NoNetworkConnectionException) {
                hideLoading();
            } else {
                // A null message makes ViewHandler fall through to showLoginErrorMessage, which
                // shows the generic text for ERROR.
                showErrorMessage(AuthenticationResultType.ERROR, null);
            }
        }
    }

    private static class ViewHandler {

        private final ZendeskCredentialsContract.CredentialsView view;

        ViewHandler(ZendeskCredentialsContract.CredentialsView view) {
            this.view = view;
        }

        void hideLoading() {
            view.hideLoading();
        }

        /**
         * The supplied message is used only for BAD_REQUEST_ERROR with a non-null message. For
         * example, BAD_REQUEST_ERROR with "x" shows "x", while WRONG_CREDENTIALS with any message
         * shows the invalid-credentials text.
         */
        void showErrorMessage(AuthenticationResultType resultType, String errorMessage) {
            view.hideLoading();

            if (errorMessage != null && resultType == AuthenticationResultType.BAD_REQUEST_ERROR) {
                view.showProvidedErrorMessage(errorMessage);
            } else {
                view.showLoginErrorMessage(resultType);
            }
        }
    }
}
