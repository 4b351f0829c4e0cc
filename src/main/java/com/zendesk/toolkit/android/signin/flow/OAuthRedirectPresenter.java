/*
 * Presents an OAuth redirect step for one subdomain and authentication option. The constructor
 * checks its inputs and tells the view which provider variant to show. The user then either starts
 * OAuth sign-in or takes the credentials path, which reports the step as completed without a
 * result. OAuth sign-in picks the provider's authenticate call, runs it on an I/O thread and
 * handles the outcome on the main thread. A SUCCESS result shows progress and hands the result to
 * the listener; another result type shows an error on the view; a thrown error reports
 * onActionError for the step.
 */
package com.zendesk.toolkit.android.signin.flow;

import com.zendesk.logger.Logger;
import com.zendesk.toolkit.android.signin.AuthenticationOption;
import com.zendesk.toolkit.android.signin.AuthenticationResult;
import com.zendesk.toolkit.android.signin.AuthenticationResultType;
import com.zendesk.toolkit.android.signin.ZendeskAuth;
import com.zendesk.util.StringUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class OAuthRedirectPresenter implements OAuthRedirectContract.OAuthPresenter {
    private final String subdomain;
    private final AuthenticationOption authenticationOption;
    private final OAuthRedirectContract.OAuthView view;
    private final AuthenticationInteraction.ActionListener actionListener;
    /**
     * Step passed back with each listener callback, on success, error or the credentials path
     * alike.
     */
    private final AuthenticationInteraction.AuthenticationStep authenticationStep;

    OAuthRedirectPresenter(String subdomain, AuthenticationOption authenticationOption, OAuthRedirectContract.OAuthView view, AuthenticationInteraction.ActionListener actionListener, AuthenticationInteraction.AuthenticationStep authenticationStep) {
        // Checks run before any field is set, so an empty subdomain or a null option fails
        // construction with IllegalArgumentException.
        if (StringUtils.isEmpty(subdomain)) {
            throw new IllegalArgumentException("Subdomain cannot be empty");
        }

        if (authenticationOption == null) {
            throw new IllegalArgumentException("AuthenticationOption cannot be null");
        }

        this.subdomain = subdomain;
        this.authenticationOption = authenticationOption;
        this.view = view;
        this.actionListener = actionListener;
        this.authenticationStep = authenticationStep;

        // init throws for any provider other than the three OAuth cases, so an unsupported option
        // also fails construction. When it succeeds, the view has been told its variant before the
        // constructor returns.
        init();
    }

    /**
     * Each case builds the provider's observable from the subdomain and the option's
     * authentication URL. The switch has no default, so any other provider falls through to an
     * observable that fails with IllegalArgumentException; that failure reaches ErrorAction
     * instead of being thrown to the caller.
     */
    private Observable<AuthenticationResult> authenticateWithOAuthProvider() {
        switch (authenticationOption.getAuthenticationProvider()) {
            case SSO_PROVIDER:
                return ZendeskAuth.getInstance().authenticateWithSsoProvider(subdomain, authenticationOption.getAuthenticationUrl());
            case OFFICE_365:
                return ZendeskAuth.getInstance().authenticateWithOffice365(subdomain, authenticationOption.getAuthenticationUrl());
            case GOOGLE:
                return ZendeskAuth.getInstance().authenticateWithGoogleAccount(subdomain, authenticationOption.getAuthenticationUrl());
        }

        return Observable.error(new IllegalArgumentException("Authentication option does not support OAuth."));
    }

    private void init() {
        switch (authenticationOption.getAuthenticationProvider()) {
            case SSO_PROVIDER:
                // Each variant gets the option's canBeBypassedByZendeskCredentials flag, passed
                // through unchanged.
                view.showSsoProviderVariant(authenticationOption.canBeBypassedByZendeskCredentials());
                break;
            case OFFICE_365:
                view.showOffice365SignInVariant(authenticationOption.canBeBypassedByZendeskCredentials());
                break;
            case GOOGLE:
                view.showGoogleSignInVariant(authenticationOption.canBeBypassedByZendeskCredentials());
                break;
            default:
                throw new IllegalArgumentException("Authentication option does not support OAuth.");
        }
    }

    @Override
    public void onSignInUsingOAuth() {
        // Passes the listener held in the field.
        start(actionListener);
    }

    @Override
    public void onSignInUsingZendeskCredentials() {
        actionListener.onActionCompleted(authenticationStep);
    }

    /**
     * Success and error callbacks go to the listener passed in, not to the field; the view and the
     * step still come from the presenter.
     */
    @Override
    public void start(AuthenticationInteraction.ActionListener actionListener) {
        // The authenticate call runs on Schedulers.io(), and the callbacks that touch the view run
        // on the main thread.
        authenticateWithOAuthProvider()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthenticationResultAction(view, actionListener, authenticationStep), new ErrorAction(actionListener, authenticationStep));
    }

    private static class ErrorAction implements Action1<Throwable> {
        private final AuthenticationInteraction.ActionListener actionListener;
        private final AuthenticationInteraction.AuthenticationStep authenticationStep;

        ErrorAction(AuthenticationInteraction.ActionListener actionListener, AuthenticationInteraction.AuthenticationStep authenticationStep) {
            this.actionListener = actionListener;
            this.authenticationStep = authenticationStep;
        }

        @Override
        public void call(Throwable throwable) {
            // The throwable itself is dropped; only the step is reported.
            actionListener.onActionError(authenticationStep);
        }
    }

    private static class AuthenticationResultAction implements Action1<AuthenticationResult> {
        private static final String TAG = "AuthenticationResultAction";

        private final OAuthRedirectContract.OAuthView view;
        private final AuthenticationInteraction.ActionListener actionListener;
        private final AuthenticationInteraction.AuthenticationStep authenticationStep;

        AuthenticationResultAction(OAuthRedirectContract.OAuthView view, AuthenticationInteraction.ActionListener actionListener, AuthenticationInteraction.AuthenticationStep authenticationStep) {
            this.view = view;
            this.actionListener = actionListener;
            this.authenticationStep = authenticationStep;
        }

        private void handleAuthenticationResult(AuthenticationResult authenticationResult) {
            if (authenticationResult.getResultType() == AuthenticationResultType.SUCCESS) {
                Logger.d(TAG, "Successful authentication");
                // Progress is turned on before the result is handed to the listener.
                view.showProgressIndicator(true);
                actionListener.onActionCompletedWithResult(authenticationStep, authenticationResult);
            } else {
                Logger.d(TAG, "Invalid authentication");
                // Any type other than SUCCESS shows the error message without calling the
                // listener, so the step stays on screen.
                view.showErrorMessage();
            }
        }

        @Override
        public void call(AuthenticationResult authenticationResult) {
            handleAuthenticationResult(authenticationResult);
        }
    }
}
