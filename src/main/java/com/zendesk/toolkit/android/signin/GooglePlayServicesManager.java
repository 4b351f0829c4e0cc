/*
 * Wraps Google Play Services sign-in for one activity. The constructor rejects a null activity or
 * an empty server client id. It then builds a GoogleApiClient that the FragmentActivity manages
 * and that asks for the email and an ID token for that client id. startSignInForResult launches
 * the sign-in intent with a request code the caller picks, and the caller's onActivityResult then
 * uses the static parseGoogleSignInResult and isAuthenticationCancelled. Each time the client
 * connects, onConnected asks it to sign out.
 */
package com.zendesk.toolkit.android.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zendesk.logger.Logger;
import com.zendesk.util.StringUtils;

/**
 * Serves as both the connection callbacks and the failure listener for the client it builds, so
 * every connection event for that client arrives in this object.
 */
class GooglePlayServicesManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "GooglePlayServicesManager";
    
    private final Activity callerActivity;
    private final GoogleApiClient googleApiClient;

    GooglePlayServicesManager(FragmentActivity callerActivity, String googleServerClientId) {
        if (callerActivity == null) {
            throw new IllegalArgumentException("FragmentActivity cannot be null");
        }

        if (StringUtils.isEmpty(googleServerClientId)) {
            throw new IllegalArgumentException("Server client id cannot be empty");
        }

        this.callerActivity = callerActivity;
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(googleServerClientId)
                .build();

        // enableAutoManage ties connecting and disconnecting to the activity lifecycle and sends
        // unresolved failures to onConnectionFailed; because this object is also added for
        // connection callbacks, onConnected runs once the client is connected.
        this.googleApiClient = new GoogleApiClient.Builder(callerActivity)
                .enableAutoManage(callerActivity, this)
                .addConnectionCallbacks(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                .build();
    }

    /**
     * A null result also counts as cancelled, so callers need only this one check; any other
     * status code, failures included, returns false.
     */
    static boolean isAuthenticationCancelled(GoogleSignInResult result) {
        return result == null || result.getStatus().getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED;
    }

    /**
     * True only when the availability check returns SUCCESS; every other status counts as
     * unavailable.
     */
    static boolean isPlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    static GoogleSignInResult parseGoogleSignInResult(Intent data) {
        return Auth.GoogleSignInApi.getSignInResultFromIntent(data);
    }

    @Override
    public void onConnected(Bundle bundle) {
        Logger.d(TAG, "Google API client connected");
        // Sign-out is requested on every connection, before any sign-in intent from this client is
        // handled.
        Auth.GoogleSignInApi.signOut(googleApiClient);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Logger.d(TAG, "Google API client - connection failed: " + connectionResult.getErrorMessage());
    }

    @Override
    public void onConnectionSuspended(int i) {
        Logger.d(TAG, "Google API connection suspended");
    }

    /**
     * Starts the intent through the caller activity, so the result returns to that activity's
     * onActivityResult with the same requestCode.
     */
    void startSignInForResult(int requestCode) {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        callerActivity.startActivityForResult(signInIntent, requestCode);
    }
}
