/*
 * Adapts a User to AvatarView's data source and picks a glyph for two special cases. Unknown voice
 * callers get the phone glyph, and the user whose id equals SYSTEM_USER_ID gets the generic user
 * glyph. Every other user returns NO_VALUE and is drawn as an initial on a coloured background.
 */
package com.zendesk.android.ui.widget.avatar;

import com.zendesk.android.R;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.android.util.VoiceUtil;
import com.zendesk.api2.model.talk.TalkAgentState;
import com.zendesk.api2.model.user.User;

class UserDataSource implements AvatarView.DefaultDrawableDataSource<User> {

    private User data;

    UserDataSource(User data) {
        this.data = data;
    }

    @Override
    public String getPhotoUrl() {
        // A user without a photo yields an empty URL, which AvatarView skips.
        return data.getPhoto() != null ? data.getPhoto().getContentUrl() : "";
    }

    @Override
    public String getDisplayInitial() {
        return UsersUtil.getUserDisplayInitial(data);
    }

    @Override
    public Long getId() {
        return data.getId();
    }

    @Override
    public User getData() {
        return data;
    }

    @Override
    public boolean isAgent() {
        return UsersUtil.isAgent(data.getRole());
    }

    @Override
    public int getDefaultDrawable() {
        // The voice-caller check runs first, so it wins even for a user with the system id.
        if (VoiceUtil.isUnknownVoiceCaller(this)) {
            return R.drawable.glyph_avatar_phone;
        } else if (data.getId() != null && data.getId() == AvatarView.SYSTEM_USER_ID) {
            return R.drawable.glyph_avatar_user;
        } else {
            return AvatarView.NO_VALUE;
        }
    }

    @Override
    public TalkAgentState getTalkState() {
        return null;
    }
}
