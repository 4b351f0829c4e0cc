// Stand-in for the maker's java-common FileUtils: written from this app's callers.
package com.zendesk.util;

public final class FileUtils {
    private FileUtils() {}

    /** The part after the last dot, lower-cased; "" when there is none. */
    public static String getFileExtension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 || dot == fileName.length() - 1 ? "" : fileName.substring(dot + 1).toLowerCase(java.util.Locale.US);
    }
}
