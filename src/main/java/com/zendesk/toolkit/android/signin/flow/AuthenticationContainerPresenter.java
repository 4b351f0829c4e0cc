/*
 * Drives the sign-in container: on creation it shows the lookup entry fragment unless the view
 * already holds a fragment, then moves through fragments chosen by FragmentRouter as each lookup
 * or authentication step reports back. When the router returns no next fragment, the flow either
 * finishes with the authentication result type or, if the caller app requires token exchange,
 * exchanges the authenticated account for an application token. That exchange runs on an I/O
 * thread and is delivered on the main thread. Every finishing path sends one result through the
 * AuthenticationResultSender and then calls view.end(); cancelling ends the view without sending
 * anything.
 */
package com.zendesk.toolkit.android.signin.flow;

import android.os.Bundle;

import com.zendesk.logger.Logger;
import com.zendesk.toolkit.android.signin.AppConfiguration;
import com.zendesk.toolkit.android.signin.ApplicationToken;
import com.zendesk.toolkit.android.signin.AuthenticationOption;
import com.zendesk.toolkit.android.signin.AuthenticationResult;
import com.zendesk.toolkit.android.signin.AuthenticationResultType;
import com.zendesk.toolkit.android.signin.ServerError;
import com.zendesk.toolkit.android.signin.ServerErrorBuilder;
import com.zendesk.toolkit.android.signin.ZendeskAuth;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class AuthenticationContainerPresenter implements AuthenticationContainerContract.ContainerPresenter {

    private static final String TAG = "AuthenticationContainerPresenter";
    /**
     * Server error code compared with ServerError.getError() in ErrorAction, so this one failure
     * maps to ERROR_NO_REQUIRED_PRODUCT instead of the generic ERROR.
     */
    private static final String ERROR_ACCOUNT_NO_REQUIRED_PRODUCT = "AccountDoesNotHaveAnyRequiredProduct";

    private final AppConfiguration callerApplication;
    private final AuthenticationContainerContract.ContainerView view;
    private final AuthenticationResultSender resultSender;

    /**
     * The constructor already drives the view through init, so view must be able to answer
     * hasFragment and show a fragment by the time the presenter is built.
     */
    AuthenticationContainerPresenter(AppConfiguration callerApplication, AuthenticationContainerContract.ContainerView view, AuthenticationResultSender resultSender, Bundle args) {
        this.callerApplication = callerApplication;
        this.view = view;
        this.resultSender = resultSender;
        // Runs after the fields are assigned because init reads the view field.
        init(args);
    }

    /**
     * The exchange call runs on Schedulers.io() and both callbacks run on the main thread, where
     * they end the view. The callbacks are static nested classes that hold only the view and the
     * sender, not the presenter.
     */
    private void exchangeAuthenticationForApplicationToken() {
        Logger.d(TAG, "Exchanging application token");

        ZendeskAuth.getInstance()
                .exchangeAuthenticatedAccountByApplicationToken(callerApplication)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplicationTokenAction(view, resultSender), new ErrorAction(view, resultSender));
    }

    /**
     * Only the result type reaches the caller, not the whole AuthenticationResult.
     */
    private void finishForAuthenticationResult(AuthenticationResult authenticationResult) {
        Logger.d(TAG, "Sending result back to caller " + authenticationResult.getResultType().name());
        resultSender.sendAuthenticationResultType(authenticationResult.getResultType());

        view.end();
    }

    private void finishForError() {
        Logger.d(TAG, "Finishing with error");
        resultSender.sendAuthenticationResultType(AuthenticationResultType.ERROR);

        view.end();
    }

    /**
     * Reached when the router has no next fragment. With requiresTokenExchange true, the
     * authentication result is not sent; the caller instead gets a token exchange result or an
     * error type from the exchange callbacks.
     */
    private void handleLastFragmentInTheFlow(AuthenticationResult authenticationResult) {
        if (callerApplication.requiresTokenExchange()) {
            exchangeAuthenticationForApplicationToken();
        } else {
            finishForAuthenticationResult(authenticationResult);
        }
    }

    private void init(Bundle fragmentArguments) {
        // Keeps a fragment already present in the view rather than stacking a second entry point
        // over it.
        if (!view.hasFragment()) {
            BaseFragment entryPoint = FragmentRouter.getLookupEntryPoint(fragmentArguments);
            view.show(entryPoint);
        }
    }

    @Override
    public void onAuthenticationFragmentCanceled() {
        Logger.d(TAG, "Fragment canceled action");
        view.end();
    }

    @Override
    public void onAuthenticationFragmentCompleted(boolean isSuccess, String subdomain, AuthenticationResult authenticationResult) {
        // Any failed authentication step ends the whole flow with ERROR; no further fragment is
        // shown.
        if (!isSuccess) {
            finishForError();
            return;
        }

        // The router picks the next step from the subdomain and the result; a null return marks
        // the end of the flow.
        BaseFragment nextFragment = FragmentRouter.getNextAuthenticationFragment(subdomain, authenticationResult);

        if (nextFragment == null) {
            handleLastFragmentInTheFlow(authenticationResult);
        } else {
            view.show(nextFragment);
        }
    }

    @Override
    public void onLookupFragmentCompleted(boolean isSuccess, String subdomain, AuthenticationOption authenticationOption) {
        // A failed lookup sends nothing and shows nothing new, so the current fragment stays on
        // screen and the container stays open.
        if (!isSuccess) {
            return;
        }

        // Maps the subdomain's chosen authentication option to the first fragment of that
        // authentication flow.
        BaseFragment fragment = FragmentRouter.getAuthenticationFlowEntryPoint(subdomain, authenticationOption);
        view.show(fragment);
    }

    private static class ErrorAction implements Action1<Throwable> {
        private final AuthenticationContainerContract.ContainerView view;
        private final AuthenticationResultSender resultSender;

        ErrorAction(AuthenticationContainerContract.ContainerView view, AuthenticationResultSender resultSender) {
            this.view = view;
            this.resultSender = resultSender;
        }

        @Override
        public void call(Throwable t) {
            // A null ServerError takes the generic ERROR branch, as does any error code other than
            // the no-required-product one.
            ServerError error = ServerErrorBuilder.getInstance().buildServerError(t);
            if (error != null && ERROR_ACCOUNT_NO_REQUIRED_PRODUCT.equals(error.getError())) {
                resultSender.sendAuthenticationResultType(AuthenticationResultType.ERROR_NO_REQUIRED_PRODUCT);
            } else {
                resultSender.sendAuthenticationResultType(AuthenticationResultType.ERROR);
            }
            view.end();
        }
    }

    /**
     * Success callback of the token exchange.
     */
    private static class ApplicationTokenAction implements Action1<ApplicationToken> {
        private static final String TAG = "ApplicationTokenAction";

        private final AuthenticationContainerContract.ContainerView view;
        private final AuthenticationResultSender resultSender;

        ApplicationTokenAction(AuthenticationContainerContract.ContainerView view, AuthenticationResultSender resultSender) {
            this.view = view;
            this.resultSender = resultSender;
        }

        private void finishForApplicationToken(ApplicationToken token) {
            // Validity is only logged; an invalid token is still sent to the caller.
            Logger.d(TAG, "Returning application token: isValid:" + token.isValid());
            resultSender.sendApplicationTokenExchangeResult(token);

            view.end();
        }

        @Override
        public void call(ApplicationToken applicationToken) {
            finishForApplicationToken(applicationToken);
        }
    }
}
