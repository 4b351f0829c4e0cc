/*
 * Both public methods split at the dot that extensionDot finds, so for a name with an extension,
 * removeExtension, a dot and getExtension put the name back together.
 */
package com.zendesk.android.util;

/**
 * File name helpers for attachment names and URLs.
 */
public class FilenameUtils {
    private FilenameUtils() {
    }

    /** The text after the last dot of the last path segment, or "" if there is none. */
    public static String getExtension(String name) {
        if (name == null) return null;
        int dot = extensionDot(name);
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** The name without its extension. */
    public static String removeExtension(String name) {
        if (name == null) return null;
        int dot = extensionDot(name);
        return dot < 0 ? name : name.substring(0, dot);
    }

    private static int extensionDot(String name) {
        int dot = name.lastIndexOf('.');
        // A dot counts only when it comes after the last slash or backslash: "a.b/c" has no
        // extension, "a/b.txt" gives "txt", and ".bashrc" gives "bashrc" with an empty base.
        return dot > Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) ? dot : -1;
    }
}
