/*
 * Reports whether an avatar's data source holds a User whose phone equals a fixed placeholder
 * constant; non-User data and a null phone both count as known callers.
 */
package com.zendesk.android.util;

import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.api2.model.user.User;

public class VoiceUtil {

    private static final String UNKNOWN_NUMBER_DEFAULT_VALUE = "+00";

    private VoiceUtil() {
    }

    public static boolean isUnknownVoiceCaller(AvatarView.DefaultDrawableDataSource avatarDefaultDrawableDataSource) {
        if (avatarDefaultDrawableDataSource.getData() instanceof User) {
            User user = (User) avatarDefaultDrawableDataSource.getData();
            if (user.getPhone() != null && user.getPhone().equals(UNKNOWN_NUMBER_DEFAULT_VALUE)) {
                return true;
            }
        }

        return false;
    }
}
