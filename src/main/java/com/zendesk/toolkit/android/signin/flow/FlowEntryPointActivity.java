/*
 * Base for the activities that open a sign-in flow for another screen. startForCallbackIntent
 * copies the caller's extras, adds the configuration and the success and error intents under fixed
 * keys, applies the theme and starts the subclass. The getters read those same keys back from the
 * started activity's intent, so they only return values when the activity was launched this way.
 */
package com.zendesk.toolkit.android.signin.flow;

import android.app.Activity;
import android.content.Intent;

import com.zendesk.toolkit.android.signin.AppConfiguration;
import com.zendesk.toolkit.android.signin.BaseActivity;

/**
 * A screen that starts a flow for a calling app. It carries the caller's app configuration, theme
 * and the intents to start when the flow succeeds or fails.
 */
public abstract class FlowEntryPointActivity extends BaseActivity {

    /**
     * The starter and the getters share these keys, so renaming one breaks the read-back.
     */
    private static final String EXTRA_APP_CONFIGURATION = "appConfiguration";
    private static final String EXTRA_SUCCESS_INTENT = "successIntent";
    private static final String EXTRA_ERROR_INTENT = "errorIntent";

    /**
     * The caller's extras are passed on too, so the flow reads options such as a preset subdomain.
     */
    public static void startForCallbackIntent(Class<? extends FlowEntryPointActivity> activityClass,
                                              AppConfiguration appConfiguration, int theme, Activity callerActivity,
                                              Intent successIntent, Intent errorIntent) {
        Intent intent = new Intent(callerActivity, activityClass);
        // The caller's extras are copied first, so any caller extra under one of the keys below is
        // overwritten by the explicit values.
        if (callerActivity.getIntent() != null && callerActivity.getIntent().getExtras() != null) {
            intent.putExtras(callerActivity.getIntent().getExtras());
        }
        intent.putExtra(EXTRA_APP_CONFIGURATION, appConfiguration);
        intent.putExtra(EXTRA_SUCCESS_INTENT, successIntent);
        intent.putExtra(EXTRA_ERROR_INTENT, errorIntent);
        callerActivity.startActivity(putThemeToCallerIntent(intent, theme));
    }

    protected AppConfiguration getAppConfiguration() {
        return (AppConfiguration) getIntent().getSerializableExtra(EXTRA_APP_CONFIGURATION);
    }

    protected Intent getSuccessIntent() {
        return getIntent().getParcelableExtra(EXTRA_SUCCESS_INTENT);
    }

    protected Intent getErrorIntent() {
        return getIntent().getParcelableExtra(EXTRA_ERROR_INTENT);
    }
}
