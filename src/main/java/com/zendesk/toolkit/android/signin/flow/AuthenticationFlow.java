/*
 * Launches AuthenticationActivity with the app configuration, the theme and the caller's success
 * and error intents, which the activity later starts with the outcome under the two extra keys.
 * EXTRA_APPLICATION_TOKEN carries an ApplicationToken, and EXTRA_AUTHENTICATION_RESULT_TYPE
 * carries an AuthenticationResultType.
 */
package com.zendesk.toolkit.android.signin.flow;

import android.app.Activity;
import android.content.Intent;

import com.zendesk.toolkit.android.signin.AppConfiguration;

/**
 * Entry point of the sign-in flow: subdomain, then password or OAuth, then the two-factor code.
 * The success intent is started once an account is stored; the error intent (with the result type
 * in EXTRA_AUTHENTICATION_RESULT_TYPE) when the flow fails.
 */
public final class AuthenticationFlow {

    public static final String EXTRA_AUTHENTICATION_RESULT_TYPE = "authenticationResultType";
    public static final String EXTRA_APPLICATION_TOKEN = "applicationToken";

    private AuthenticationFlow() {}

    public static void startForCallbackIntent(AppConfiguration appConfiguration, int theme, Activity callerActivity,
                                              Intent successIntent, Intent errorIntent, boolean finishCallerActivity) {
        FlowEntryPointActivity.startForCallbackIntent(AuthenticationActivity.class, appConfiguration, theme, callerActivity,
                successIntent, errorIntent);
        // The caller is finished only after the start call, which takes it out of the back stack,
        // so back from the flow does not return to it.
        if (finishCallerActivity) {
            callerActivity.finish();
        }
    }
}
