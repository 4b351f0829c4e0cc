/*
 * Stores the URL-shortening mode as a string and tests it against three exact values.
 */
package com.zendesk.api2.model.settings;

import com.zendesk.util.StringUtils;

public class TwitterSettings {

    /**
     * When to shorten urls for links included in replies (optional, never, always).
     */

    private String shortenUrl;

    public String getShortenUrl() {
        return shortenUrl;
    }

    /**
     * At most one of the three is* methods returns true; for null, empty or any other value, such
     * as "Always", all three return false.
     */
    public boolean isAlwaysShortenUrl() {
        return StringUtils.hasLength(shortenUrl) && "always".equals(shortenUrl);
    }

    public boolean isOptionalShortenUrl() {
        return StringUtils.hasLength(shortenUrl) && "optional".equals(shortenUrl);
    }

    public boolean isNeverShortenUrl() {
        return StringUtils.hasLength(shortenUrl) && "never".equals(shortenUrl);
    }

}
