package com.zendesk.android.util;

import android.content.Context;
import android.net.Uri;

import java.util.Locale;

public class ResourceUtil {

    private ResourceUtil() {

    }

    /**
     * Returns a {@link Uri} that points to the {@code resourceId}, given that the resource resides in the raw resources folder
     *
     * @param context    {@link Context}
     * @param resourceId id of the resource desired
     */
    public static Uri getContentUriForRawResource(Context context, int resourceId) {
        return Uri.parse(String.format(Locale.US, "%s%s%s%d", "android.resource://", context.getPackageName(), "/", resourceId));
    }

}
