/*
 * Wraps Google Play services in an availability check and an Intent for the Google account picker.
 */
package com.zendesk.android.util;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.AccountPicker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class PlayServicesUtil {
    public static final String AUTHENTICATION_SCOPE = "oauth2:https://www.googleapis.com/auth/plus.profile.emails.read ";

    private PlayServicesUtil() {}

    public static boolean isPlayServicesAvailable(Context appContext) {
        int isAvailable =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext);
        // Any status other than SUCCESS, such as missing, outdated or disabled services, counts as
        // unavailable.
        return isAvailable == ConnectionResult.SUCCESS;
    }

    public static Intent buildGoogleAccountChooserIntent() {
        // Only accounts of type "com.google" are offered, and the true argument makes the picker
        // show even when just one such account exists.
        return AccountPicker
            .newChooseAccountIntent(null, null, new String[] { "com.google" },
                                    true, null,
                                    null, null, null);
    }
}
