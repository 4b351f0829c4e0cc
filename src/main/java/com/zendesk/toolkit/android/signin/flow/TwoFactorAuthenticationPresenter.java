/*
 * Drives the two-factor step. On construction it picks the app or SMS instruction text from the
 * channel in the AuthenticationResult. On submit it reads the code from the view, shows loading,
 * and sends the code with the stored two-factor id through ZendeskAuth, working on the io
 * scheduler and delivering on the main thread. AuthenticationResultAction and ExceptionAction,
 * both built on ViewHandler, turn the outcome into view calls. Failing result types replace the
 * stored result and reset the input; any other type completes the step through the ActionListener.
 */
package com.zendesk.toolkit.android.signin.flow;

import com.zendesk.toolkit.android.signin.AuthenticationResult;
import com.zendesk.toolkit.android.signin.AuthenticationResultType;
import com.zendesk.toolkit.android.signin.NoNetworkConnectionException;
import com.zendesk.toolkit.android.signin.TwoFactorAuthenticationChannel;
import com.zendesk.toolkit.android.signin.ZendeskAuth;
import com.zendesk.util.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class TwoFactorAuthenticationPresenter implements TwoFactorAuthenticationContract.TwoFactorPresenter {

    private final String subdomain;
    private final AuthenticationInteraction.ActionListener actionListener;
    private final AuthenticationInteraction.AuthenticationStep authenticationStep;
    private final TwoFactorAuthenticationContract.TwoFactorView view;
    /**
     * Not final: setAuthenticationResult replaces it after a failed attempt, so the next submit
     * sends the two-factor id from the latest response.
     */
    private AuthenticationResult authenticationResult;

    TwoFactorAuthenticationPresenter(String subdomain,
                                     AuthenticationResult authenticationResult,
                                     TwoFactorAuthenticationContract.TwoFactorView view,
                                     AuthenticationInteraction.ActionListener actionListener,
                                     AuthenticationInteraction.AuthenticationStep authenticationStep) {
        this.subdomain = subdomain;
        this.authenticationResult = authenticationResult;
        this.view = view;
        this.actionListener = actionListener;
        this.authenticationStep = authenticationStep;

        // Checked after the fields are set; a null result or a null channel throws
        // IllegalArgumentException. The view must already be able to show text, because the branch
        // below calls it during construction.
        if (this.authenticationResult == null) {
            throw new IllegalArgumentException("AuthenticationResult cannot be null.");
        }

        TwoFactorAuthenticationChannel twoFactorAuthenticationChannel = this.authenticationResult.getTwoFactorAuthenticationChannel();
        if (twoFactorAuthenticationChannel == null) {
            throw new IllegalArgumentException("TwoFactorAuthenticationChannel cannot be null.");
        }

        // Only APP picks the app text; any other non-null channel gets the SMS text.
        if (twoFactorAuthenticationChannel.equals(TwoFactorAuthenticationChannel.APP)) {
            this.view.showVariantForTwoFactorAuthenticationUsingApp();
        } else {
            this.view.showVariantForTwoFactorAuthenticationUsingSms();
        }
    }

    @Override
    public void finish() {
        this.view.hideLoading();
    }

    @Override
    public void submitTwoFactorAuthenticationCode() {
        // Submits with the listener given at construction.
        this.start(actionListener);
    }

    void setAuthenticationResult(AuthenticationResult authenticationResult) {
        this.authenticationResult = authenticationResult;
    }

    /**
     * The listener passed in here, not the field, is the one told when the step completes.
     */
    @Override
    public void start(AuthenticationInteraction.ActionListener actionListener) {
        final String twoFactorAuthenticationCode = view.getTwoFactorAuthenticationCode();

        // A null or empty code returns quietly, with no loading and no request.
        if (StringUtils.isEmpty(twoFactorAuthenticationCode)) {
            return;
        }

        view.showLoading();

        // Read from the current stored result, which may have been replaced by an earlier failed
        // attempt.
        final String twoFactorAuthenticationId = authenticationResult.getTwoFactorAuthenticationId();
        // Runs the request on the io scheduler and observes on the main thread, so every view
        // callback runs on the UI thread.
        ZendeskAuth.getInstance()
                .sendVerificationCodeForTwoFactorAuthentication(subdomain, twoFactorAuthenticationId, twoFactorAuthenticationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthenticationResultAction(view, this, actionListener, authenticationStep), new ExceptionAction(view, this));
    }

    /**
     * Success callback: sorts a returned result into retry or completion.
     */
    private static class AuthenticationResultAction extends ViewHandler implements Action1<AuthenticationResult> {

        private final TwoFactorAuthenticationPresenter presenter;
        private final AuthenticationInteraction.ActionListener actionListener;
        private final AuthenticationInteraction.AuthenticationStep authenticationStep;

        AuthenticationResultAction(TwoFactorAuthenticationContract.TwoFactorView view,
                TwoFactorAuthenticationPresenter presenter,
                AuthenticationInteraction.ActionListener actionListener,
                AuthenticationInteraction.AuthenticationStep authenticationStep) {
            super(view);
            this.presenter = presenter;
            this.actionListener = actionListener;
            this.authenticationStep = authenticationStep;
        }

        private void handleAuthenticationResult(AuthenticationResult authenticationResult) {
            final AuthenticationResultType resultType = authenticationResult.getResultType();
            switch (resultType) {
                case BAD_REQUEST_ERROR:
                case ERROR:
                case WRONG_CREDENTIALS:
                case INVALID_ROLE:
                // TWO_FACTOR_AUTHENTICATION counts as a failure here. A response that again asks
                // for a code is stored and shown as an invalid code, and its id is used on the
                // next submit.
                case TWO_FACTOR_AUTHENTICATION:
                    presenter.setAuthenticationResult(authenticationResult);
                    showErrorMessage();
                    break;
                default:
                    // Every other type, for example success, is passed on as completion of this
                    // authentication step.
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

        private final TwoFactorAuthenticationPresenter presenter;

        ExceptionAction(TwoFactorAuthenticationContract.TwoFactorView view, TwoFactorAuthenticationPresenter presenter) {
            super(view);
            this.presenter = presenter;
        }

        @Override
        public void call(Throwable throwable) {
            // With no network the spinner is hidden and the typed code kept, with no message. Any
            // other throwable clears the input and shows the invalid-code message.
            if (throwable instanceof NoNetworkConnectionException) {
                hideLoading();
            } else {
                showErrorMessage();
            }
        }
    }

    /**
     * Shared view handling for both callbacks, so success and error paths reset the screen in the
     * same way.
     */
    private static class ViewHandler {

        private final TwoFactorAuthenticationContract.TwoFactorView view;

        ViewHandler(TwoFactorAuthenticationContract.TwoFactorView view) {
            this.view = view;
        }

        void hideLoading() {
            view.hideLoading();
        }

        /**
         * Order matters for the user: the spinner stops, the input is cleared and refocused, then
         * the message is shown and announced.
         */
        void showErrorMessage() {
            view.hideLoading();
            view.clearInput();
            view.showErrorMessage();
        }
    }
}
