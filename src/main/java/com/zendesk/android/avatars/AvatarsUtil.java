/*
 * Avatar helpers: one renders a colored circle with a single initial drawn on it, sized for a
 * notification large icon; the other formats the URL that fetches a user's avatar by numeric id.
 */
package com.zendesk.android.avatars;

import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.ui.spans.Fonts;
import com.zendesk.android.util.BitmapUtils;
import com.zendesk.android.util.DisplayUtil;
import com.zendesk.api2.util.SubdomainUtil;

import java.util.Locale;

public class AvatarsUtil {

  /**
   * Takes the cleaned base URL and the user id. With a cleaned base B and id 42 it yields
   * B/api/mobile/user/avatar?user_id=42.
   */
  private static final String USER_ID_AVATAR_ENDPOINT = "%s/api/mobile/user/avatar?user_id=%d";

  private AvatarsUtil() {}

  public static Bitmap getGenericAvatarNotificationBitmap(String initial) {
    int width = DisplayUtil.getDimenPixelValue(null,
        R.dimen.notification_large_icon_width);

    int textSize = DisplayUtil.getDimenPixelValue(null,
        R.dimen.notification_avatar_letter);

    int valueColor = ContextCompat.getColor(ZendeskScarlett.getAppContext(),
        R.color.avatar_content);

    Bitmap b = BitmapUtils.getCircularBitmapFromColor(ZendeskScarlett.getAppContext(),
        R.color.avatar_background, width);
    // The text is drawn after the circle exists, so the initial sits on top of the
    // avatar_background color.
    b = BitmapUtils.drawTextToBitmap(b, initial, textSize,
        Fonts.getRegularTypeface(), valueColor);
    return b;
  }

  public static String buildUserIdAvatarUrl(String zendeskUrl, long userId) {
    // Locale.US keeps the id in ASCII digits whatever the device locale is.
    return String.format(Locale.US, USER_ID_AVATAR_ENDPOINT,
                         SubdomainUtil.cleanupSubdomainString(zendeskUrl),
                         userId);
  }
}
