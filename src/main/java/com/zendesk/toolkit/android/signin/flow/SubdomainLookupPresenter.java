/*
 * Looks up the default authentication option for the subdomain typed in the view. The lookup runs
 * on an I/O thread, and its result reaches a subscriber on the main thread. That subscriber turns
 * loading off when the stream ends or fails, and otherwise notifies the SubdomainLookupListener of
 * success or shows the failure type on the view. Privacy policy clicks pass straight through to
 * the view.
 */
package com.zendesk.toolkit.android.signin.flow;

import com.zendesk.toolkit.android.signin.AuthenticationOption;
import com.zendesk.toolkit.android.signin.AuthenticationOptionResult;
import com.zendesk.toolkit.android.signin.AuthenticationOptionResultType;
import com.zendesk.toolkit.android.signin.ZendeskAuth;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class SubdomainLookupPresenter implements SubdomainLookupContract.LookupPresenter {

    private final SubdomainLookupContract.LookupView view;
    private final SubdomainLookupListener lookupListener;

    SubdomainLookupPresenter(SubdomainLookupContract.LookupView view, SubdomainLookupListener lookupListener) {
        this.view = view;
        this.lookupListener = lookupListener;
    }

    @Override
    public void onPrivacyPolicyButtonClicked() {
        view.showPrivacyPolicy();
    }

    @Override
    public void onSubdomainLookup() {
        String subdomain = view.getInputSubdomain();
        // Loading is turned on before the request and turned off in onCompleted or onError, never
        // in onNext.
        view.showLoading(true);

        ZendeskAuth
                .getInstance()
                .getDefaultAuthenticationOption(subdomain)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthenticationOptionResultSubscriber(view, lookupListener));
    }

    private static class AuthenticationOptionResultSubscriber extends Subscriber<AuthenticationOptionResult> {
        private final SubdomainLookupContract.LookupView view;
        private final SubdomainLookupListener lookupListener;

        AuthenticationOptionResultSubscriber(SubdomainLookupContract.LookupView view, SubdomainLookupListener lookupListener) {
            this.view = view;
            this.lookupListener = lookupListener;
        }

        @Override
        public void onCompleted() {
            view.showLoading(false);
        }

        @Override
        public void onError(Throwable throwable) {
            view.showLoading(false);
            // Any thrown failure is shown as the generic ERROR type.
            view.showLookUpErrorMessage(AuthenticationOptionResultType.ERROR);
        }

        @Override
        public void onNext(AuthenticationOptionResult authenticationOptionResult) {
            AuthenticationOptionResultType resultType = authenticationOptionResult.getResultType();
            if (resultType == AuthenticationOptionResultType.SUCCESS) {
                AuthenticationOption authenticationOption = authenticationOptionResult.getAuthenticationOption();
                // The listener gets the subdomain from the returned option, not the text the user
                // typed.
                lookupListener.onLookupSuccess(authenticationOption.getSubdomain(), authenticationOption);
            } else {
                view.showLookUpErrorMessage(resultType);
            }
        }
    }
}
