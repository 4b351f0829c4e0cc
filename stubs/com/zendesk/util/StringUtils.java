// Stand-in for the maker's java-common StringUtils: written from this app's callers.
package com.zendesk.util;

import java.util.Collection;

public final class StringUtils {
    private StringUtils() {}

    public static boolean hasLength(String s) { return s != null && s.trim().length() > 0; }

    public static boolean isEmpty(String s) { return !hasLength(s); }

    public static String ensureEmpty(String s) { return s == null ? "" : s; }

    public static boolean isNumeric(String s) {
        if (s == null || s.isEmpty()) return false;
        for (int i = 0; i < s.length(); i++) if (!Character.isDigit(s.charAt(i))) return false;
        return true;
    }

    public static String capitalize(String s) {
        return hasLength(s) ? s.substring(0, 1).toUpperCase() + s.substring(1) : s;
    }

    /** True when the first character is a CJK ideograph (names that have no initials). */
    public static boolean startsWithIdeographic(String s) {
        return s != null && !s.isEmpty() && Character.isIdeographic(s.codePointAt(0));
    }

    public static String toCsvString(String... values) {
        return values == null ? "" : String.join(",", values);
    }

    public static String toCsvString(long... values) {
        StringBuilder b = new StringBuilder();
        if (values != null) for (long v : values) b.append(b.length() > 0 ? "," : "").append(v);
        return b.toString();
    }

    public static String toCsvString(Collection<?> values) {
        StringBuilder b = new StringBuilder();
        if (values != null) for (Object v : values) b.append(b.length() > 0 ? "," : "").append(v);
        return b.toString();
    }
}
