// Stand-in for the maker's Belvedere attachment picker (BelvedereIntent): written from this app's callers.
package com.zendesk.belvedere;

import android.app.Activity;
import android.content.Intent;

/** A picker intent and the request code its result comes back with. */
public class BelvedereIntent {
    private final Intent intent;
    private final int requestCode;

    BelvedereIntent(Intent intent, int requestCode) { this.intent = intent; this.requestCode = requestCode; }

    public Intent getIntent() { return intent; }

    public void open(Activity activity) { activity.startActivityForResult(intent, requestCode); }
}
