/*
 * Turns an email address into a Gravatar avatar URL: the address is lowercased, MD5-hashed over
 * its UTF-8 bytes, and the hex digest fills the URL template.
 */
package com.zendesk.android.util;

import com.zendesk.util.StringUtils;

import java.util.Locale;

import okio.ByteString;

public class GravatarUrlGenerator {

    private static final String GRAVATAR_URL = "https://www.gravatar.com/avatar/%s?d=404";

    private GravatarUrlGenerator() {
    }

    public static String generateGravatarUrl(String emailAddress) {
        if (StringUtils.hasLength(emailAddress)) {
            // Lowercasing with Locale.US keeps the hash the same under every device locale,
            // Turkish included.
            ByteString byteString = ByteString.encodeUtf8(emailAddress.toLowerCase(Locale.US)).md5();
            return String.format(Locale.US, GRAVATAR_URL, byteString.hex());
        }
        return String.format(Locale.US, GRAVATAR_URL, "");
    }
}
