/*
 * Each public method builds an implicit intent and hands it to start, which adds the new-task flag
 * and launches it from the stored context. When no app on the device handles the intent, only a
 * warning is logged, so callers never get an error.
 */
package com.zendesk.android.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zendesk.logger.Logger;

/**
 * Opens other apps for a user's contact details and for downloaded files, from the application context.
 */
public class IntentLauncher {
    private static final String TAG = "IntentLauncher";

    private final Context context;

    public IntentLauncher(Context context) {
        this.context = context;
    }

    public void launchDialerIntent(String phoneNumber) {
        // fromParts encodes the number as the scheme-specific part, so characters such as '#' stay
        // inside the uri.
        start(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)));
    }

    public void launchEmailIntent(String email) {
        start(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)));
    }

    public void launchFacebookIntent(String facebookId) {
        view(Uri.parse("https://www.facebook.com/" + facebookId));
    }

    public void launchTwitterIntent(String handle) {
        // Twitter handles open the same profile path as X handles.
        launchXCorpIntent(handle);
    }

    public void launchXCorpIntent(String handle) {
        // One leading @ is removed: "@abc" opens the profile abc, and a handle without @ is used
        // as it is.
        view(Uri.parse("https://x.com/" + (handle.startsWith("@") ? handle.substring(1) : handle)));
    }

    /** Opens a (content) uri in an app that shows this type, with read access granted to it. */
    public void startIntentForUri(Uri uri, String contentType) {
        // The read grant lets the receiving app open a content uri that belongs to this app.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, contentType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent);
    }

    private void view(Uri uri) {
        start(new Intent(Intent.ACTION_VIEW, uri));
    }

    private void start(Intent intent) {
        try {
            // NEW_TASK is needed because the context may not be an Activity, and starting an
            // activity from such a context without this flag throws.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Logger.w(TAG, "No app to handle %s", intent);
        }
    }
}
