/*
 * Turns user-entered account addresses into http or https base URLs, strips URL schemes, and
 * checks a subdomain's character set. cleanupSubdomainString returns a set host override first.
 * Otherwise it strips one trailing slash and the scheme, then keeps the first fully qualified host
 * it finds, or builds a host from the first dot-separated label plus the default suffix.
 */
package com.zendesk.api2.util;

import com.zendesk.util.StringUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SubdomainUtil {
    private static final String HTTP_PREFIX = "http://";
    private static final String HTTPS_PREFIX = "https://";
    private static final String SUBDOMAIN_SUFFIX = ".zendesk.com";
    private static final String SUBDOMAIN_URL_PATTERN = "http://%s";
    private static final String SECURE_SUBDOMAIN_URL_PATTERN = "https://%s";
    /**
     * Matches a letter-led part of two or more characters, a dot, and a letter-led final label of
     * two or more letters or hyphens that is not followed by a word character or a dot. find takes
     * the first match, so "example.com/path" yields "example.com".
     */
    private static final Pattern FQDN_PATTERN =
            Pattern.compile("((?:[a-z][a-z\\.\\d\\-]+)\\.(?:[a-z][a-z\\-]+))(?![\\w\\.])", Pattern.CASE_INSENSITIVE + Pattern.DOTALL);
    private static final Pattern SUBDOMAIN_VALID_FORMAT_PATTERN =
            Pattern.compile("^[a-zA-Z0-9.-]*$");

    /** Setting: when set (system property account.host, or by the start and tests), every account host is this URL. */
    private static volatile String hostOverride = System.getProperty("account.host");

    private SubdomainUtil() {}

    public static void setHostOverride(String url) {
        hostOverride = url;
    }

    public static String cleanupSubdomainString(String inputString) {
        return cleanupSubdomainString(inputString, true);
    }

    public static String cleanupSubdomainString(String inputString, boolean https) {

        if (!StringUtils.hasLength(inputString)) return null;
        // The override is returned verbatim, ignoring both the input and the https flag.
        if (hostOverride != null) return hostOverride;

        // first remove trailing slash, so FQDN pattern matches
        if (inputString.endsWith("/")) {
            // remove trailing slash from the instanceUrl
            inputString = inputString.substring(0, inputString.length() - 1);
        }

        // remove the http prefix, so FQDN pattern matches
        if (inputString.startsWith(HTTP_PREFIX)) {
            inputString = inputString.substring(HTTP_PREFIX.length(), inputString.length());
        }

        // remove the https prefix, so FQDN pattern matches
        if (inputString.startsWith(HTTPS_PREFIX)) {
            inputString = inputString.substring(HTTPS_PREFIX.length(), inputString.length());
        }

        // now check for fully qualified domain (like www.blah.com or help.mydomain.com)
        Matcher m = FQDN_PATTERN.matcher(inputString);
        if (m.find()) {
            String groupUrl = m.group(1);
            if (https) {
                return String.format(Locale.US, SECURE_SUBDOMAIN_URL_PATTERN, groupUrl);
            } else {
                return String.format(Locale.US, SUBDOMAIN_URL_PATTERN, groupUrl);
            }
        } else {
            // keep only the first label and append the default suffix
            if (inputString.contains(".")) {
                String[] parts = inputString.split("\\.");
                // split drops trailing empty strings, so an all-dot input such as ".." gives an
                // empty array, and this check leaves the input as it was.
                if (parts.length > 0) {
                    // For example "a.com" fails the pattern because its first part is only one
                    // character, so it becomes "a.zendesk.com".
                    inputString = parts[0] + SUBDOMAIN_SUFFIX;
                }
            } else {
                inputString = inputString + SUBDOMAIN_SUFFIX;
            }

            if (https) {
                return String.format(Locale.US, SECURE_SUBDOMAIN_URL_PATTERN, inputString);
            } else {
                return String.format(Locale.US, SUBDOMAIN_URL_PATTERN, inputString);
            }
        }
    }

    public static String removeHttpPrefixFromUrl(String url) {
        // Empty input yields an empty string here, unlike cleanupSubdomainString, which returns
        // null.
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        String res = url;
        if (url.startsWith(HTTP_PREFIX)) {
            res = url.substring(HTTP_PREFIX.length());
        } else if (url.startsWith(HTTPS_PREFIX)) {
            res = url.substring(HTTPS_PREFIX.length());
        }
        return res;
    }

    public static boolean isValidSubdomain(String inputString) {
        return !StringUtils.isEmpty(inputString)  && !inputString.startsWith(".") &&
                SUBDOMAIN_VALID_FORMAT_PATTERN.matcher(inputString).matches();
    }
}
