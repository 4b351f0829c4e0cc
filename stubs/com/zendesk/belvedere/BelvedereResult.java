// Stand-in for the maker's Belvedere attachment picker (BelvedereResult): written from this app's callers.
package com.zendesk.belvedere;

import android.net.Uri;

import java.io.File;

/** A picked or captured file, copied into the app's cache, and the Uri it came from. */
public class BelvedereResult {
    private final File file;
    private final Uri uri;

    BelvedereResult(File file, Uri uri) { this.file = file; this.uri = uri; }

    public File getFile() { return file; }
    public Uri getUri() { return uri; }
}
