/*
 * A static helper with no instances. show builds a VIEW intent for the cleaned subdomain followed
 * by the help path. It starts the intent only when some app can handle it, so nothing is launched
 * on a device without a matching app. A null context returns at once.
 */
package com.zendesk.toolkit.android.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zendesk.api2.util.SubdomainUtil;

/**
 * Opens the account host's password help page in the browser.
 */
public final class ForgotPasswordActivity {

    private static final String PASSWORD_HELP_PATH = "/access/help";

    private ForgotPasswordActivity() {}

    public static void show(Context context, String subdomain) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SubdomainUtil.cleanupSubdomainString(subdomain) + PASSWORD_HELP_PATH));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
