// Stand-in for DeepLinkDispatch 6.x (not served here): written from this app's callers; a parsed deep link URL.
package com.airbnb.deeplinkdispatch;

import android.net.Uri;

public final class DeepLinkUri {
    private final Uri uri;

    private DeepLinkUri(Uri uri) { this.uri = uri; }

    /**
     * Only a null url gives null here, as Uri.parse accepts any string; DeepLinkDispatch's own
     * parser also returns null for a malformed URL.
     */
    public static DeepLinkUri parse(String url) { return url == null ? null : new DeepLinkUri(Uri.parse(url)); }

    public String scheme() { return uri.getScheme(); }
    public String host() { return uri.getHost(); }
    public java.util.List<String> pathSegments() { return uri.getPathSegments(); }
    public String queryParameter(String name) { return uri.getQueryParameter(name); }
    @Override public String toString() { return uri.toString(); }
}
