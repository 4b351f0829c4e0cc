package com.zendesk.toolkit.android.signin;

import android.content.Context;

import com.zendesk.logger.Logger;

import rx.Observable;
import rx.Subscriber;

/**
 * Builds observables that, when subscribed, open OAuthSignInActivity for one provider and emit the
 * result delivered through OAuthResultNotifier.
 */
public class OAuthProvider {

    private final Context context;
    private final OAuthResultNotifier oAuthResultNotifier;
    private final AppConfiguration appConfiguration;

    OAuthProvider(Context context,
                  AppConfiguration appConfiguration,
                  OAuthResultNotifier oAuthResultNotifier) {
        this.context = context;
        this.appConfiguration = appConfiguration;
        this.oAuthResultNotifier = oAuthResultNotifier;
    }

    private Observable<OAuthResult> buildObservableForAuthenticationProvider(AuthenticationProvider authenticationProvider,
                                                                             String authenticationUrl,
                                                                             String deviceName,
                                                                             String deviceId,
                                                                             String subdomain) {

        // A null provider is reported through onError on subscription rather than thrown from this
        // call.
        if (authenticationProvider == null) {
            return Observable.error(new IllegalArgumentException("AuthenticationProvider cannot be null."));
        }

        // Observable.create defers the work, so the sign-in activity is started once per
        // subscription, not when the observable is built.
        return Observable.create(
                new OAuthSubscriber(
                        context,
                        oAuthResultNotifier,
                        appConfiguration,
                        authenticationProvider,
                        authenticationUrl,
                        deviceName,
                        deviceId,
                        subdomain
                )
        );
    }

    /**
     * Builds an observable that starts the <code>Google</code> sign in flow.
     *
     * @param authenticationUrl the URL that needs to be called to show the sign in page
     * @param deviceName the name of the device, used to build the sign in URL
     * @param deviceId the identifier of the device, used to build the sign in URL
     * @param subdomain the subdomain passed on to the sign in screen
     * @return an observable that can be subscribed to, to start the <code>Google</code> sign in flow.
     */
    Observable<OAuthResult> signInWithGoogle(String authenticationUrl,
                                             String deviceName,
                                             String deviceId,
                                             String subdomain) {
        return buildObservableForAuthenticationProvider(AuthenticationProvider.GOOGLE,
                authenticationUrl, deviceName, deviceId, subdomain);
    }

    /**
     * Builds an observable that starts the <code>Office 365</code> sign in flow.
     *
     * @param authenticationUrl the URL that needs to be called to show the sign in page
     * @param deviceName the name of the device, used to build the sign in URL
     * @param deviceId the identifier of the device, used to build the sign in URL
     * @param subdomain the subdomain passed on to the sign in screen
     * @return an observable that can be subscribed to, to start the <code>Office 365</code> sign in
     * flow.
     */
    Observable<OAuthResult> signInWithOffice365(String authenticationUrl,
                                                String deviceName,
                                                String deviceId,
                                                String subdomain) {

        return buildObservableForAuthenticationProvider(AuthenticationProvider.OFFICE_365,
                authenticationUrl, deviceName, deviceId, subdomain);
    }

    /**
     * Builds an observable that starts the <code>SSO Provider</code> sign in flow.
     *
     * @param authenticationUrl the URL that needs to be called to show the sign in page
     * @param deviceName the name of the device, used to build the sign in URL
     * @param deviceId the identifier of the device, used to build the sign in URL
     * @param subdomain the subdomain passed on to the sign in screen
     * @return an observable that can be subscribed to, to start the <code>SSO Provider</code> sign
     * in flow.
     */
    Observable<OAuthResult> signInWithSsoProvider(String authenticationUrl,
                                                String deviceName,
                                                String deviceId,
                                                String subdomain) {

        return buildObservableForAuthenticationProvider(AuthenticationProvider.SSO_PROVIDER,
                authenticationUrl, deviceName, deviceId, subdomain);
    }

    /**
     * Holds every input the flow needs so that each subscription can run the whole sign-in from
     * scratch.
     */
    private static class OAuthSubscriber implements Observable.OnSubscribe<OAuthResult>{

        private static final String TAG = "OAuthSubscriber";

        private final Context context;
        private final OAuthResultNotifier oAuthResultNotifier;
        private final AppConfiguration appConfiguration;
        private final AuthenticationProvider authenticationProvider;
        private final String authenticationUrl;
        private final String deviceName;
        private final String deviceId;
        private final String subdomain;

        OAuthSubscriber(Context context,
                        OAuthResultNotifier oAuthResultNotifier,
                        AppConfiguration appConfiguration,
                        AuthenticationProvider authenticationProvider,
                        String authenticationUrl,
                        String deviceName,
                        String deviceId,
                        String subdomain) {
            this.context = context;
            this.oAuthResultNotifier = oAuthResultNotifier;
            this.appConfiguration = appConfiguration;
            this.authenticationProvider = authenticationProvider;
            this.authenticationUrl = authenticationUrl;
            this.deviceName = deviceName;
            this.deviceId = deviceId;
            this.subdomain = subdomain;
        }

        /**
         * A provider that matches none of these branches starts no activity, but call still
         * registers the listener.
         */
        private void startSignInFlowForAuthenticationProvider(AuthenticationProvider authenticationProvider,
                                                              String signInUrl, String subdomain) {

            if (authenticationProvider.equals(AuthenticationProvider.GOOGLE)) {
                OAuthSignInActivity.startGoogleSignIn(context, signInUrl, appConfiguration, subdomain);
            } else if (authenticationProvider.equals(AuthenticationProvider.OFFICE_365)) {
                OAuthSignInActivity.startOffice365SignIn(context, signInUrl, appConfiguration, subdomain);
            } else if (authenticationProvider.equals(AuthenticationProvider.SSO_PROVIDER)) {
                OAuthSignInActivity.startSsoSignIn(context, signInUrl, appConfiguration, subdomain);
            }
        }

        @Override
        public void call(final Subscriber<? super OAuthResult> subscriber) {
            try {
                String signInUrl = OAuthUrlBuilder.build(appConfiguration,
                        authenticationUrl, deviceName, deviceId);

                // The activity launch is requested first. The subscriber then stays open until the
                // one-time listener is called.
                startSignInFlowForAuthenticationProvider(authenticationProvider, signInUrl, subdomain);

                oAuthResultNotifier.setOneTimeListener(new OAuthProviderSignInListener(subscriber));
            } catch (Exception e) {
                Logger.d(TAG, "Exception during sign in: " + e.toString());
                subscriber.onError(e);
            }
        }
    }

    /**
     * Bridges the notifier callbacks into the subscriber. Both callbacks complete the stream.
     */
    private static class OAuthProviderSignInListener implements OAuthSignInListener {

        private static final String TAG = "OAuthProviderSignInListener";
        private final Subscriber<? super OAuthResult> subscriber;

        OAuthProviderSignInListener(Subscriber<? super OAuthResult> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void onSignIn(OAuthResult oAuthResult) {

            if (oAuthResult == null) {
                Logger.d(TAG, "Received null result");
            } else {
                Logger.d(TAG, "Received sign in result: " + oAuthResult.toString());
            }

            // A null result is still emitted as an item before completion, so downstream steps
            // must handle null.
            subscriber.onNext(oAuthResult);
            subscriber.onCompleted();
        }

        @Override
        public void onSignInCanceled() {
            Logger.d(TAG, "Sign in canceled");
            // A cancellation completes the stream without any item, so subscribers see an empty
            // stream rather than an error.
            subscriber.onCompleted();
        }
    }
}
