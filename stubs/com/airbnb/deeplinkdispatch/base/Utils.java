// Stand-in for DeepLinkDispatch 6.x (not served here): written from this app's callers.
package com.airbnb.deeplinkdispatch.base;

import java.nio.charset.StandardCharsets;

public final class Utils {
    private Utils() {}

    /** Joins the generated registry's string chunks back into its match index. */
    public static byte[] readMatchIndexFromStrings(String[] strings) {
        StringBuilder b = new StringBuilder();
        for (String s : strings) b.append(s);
        return b.toString().getBytes(StandardCharsets.UTF_8);
    }
}
