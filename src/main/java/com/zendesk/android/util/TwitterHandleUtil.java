package com.zendesk.android.util;

import com.zendesk.util.StringUtils;

/**
 * Utility class containing different String manipulation functions.
 */
public class TwitterHandleUtil {
    private TwitterHandleUtil() {
    }

    /**
     * Ensures that Twitter handle starts with expected prefix character. If prefix is null only
     * handle is returned. If both are null "" is returned.
     *
     * @param prefix A character that is prepended to handle in case it doesn't start with that character
     * @param handle Twitter handle (username)
     * @return Twitter handle which starts with prefix character
     */
    public static String setTwitterHandle(String prefix, String handle) {
        // Examples: ("@", "bob") gives "@bob", ("@", "@bob") gives "@bob", (null, "bob") gives
        // "bob", ("@", null) gives "@".
        if(prefix == null && handle == null) {
            return "";
        }

        if (handle == null) {
            return prefix;
        }

        if (prefix != null && !handle.startsWith(prefix)) {
            return String.format("%s%s", prefix, handle);
        }

        // Reached when prefix is null or the handle already starts with it.
        return StringUtils.ensureEmpty(handle);
    }

    /**
     * Removes prefix character from Twitter handle, if that prefix character exists. If handle
     * doesn't start with prefix character, then handle is returned as is.
     *
     * @param prefix A character that is removed from handle in case it starts with that character
     * @param handle A Twitter handle (username)
     * @return A handle without prefix character
     */
    public static String removeTwitterHandle(String prefix, String handle) {
        // Null or empty handle gives "". Null or empty prefix returns the handle unchanged.
        if (StringUtils.isEmpty(handle)) {
            return "";
        }
        else if (StringUtils.isEmpty(prefix)) {
            return handle;
        }
        else if (handle.startsWith(prefix)) {
            return handle.replace(prefix, "");
        }
        return handle;
    }
}
