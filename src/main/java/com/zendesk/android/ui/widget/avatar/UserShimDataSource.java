/*
 * Adapts a UserShim to AvatarView's data source, taking the photo, initial, id and agent flag
 * straight from the shim. Only a shim whose id equals SYSTEM_USER_ID gets the generic user glyph;
 * others return NO_VALUE. Equality and hashCode both follow the wrapped shim, so two sources over
 * equal shims compare equal.
 */
package com.zendesk.android.ui.widget.avatar;

import com.zendesk.android.R;
import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.talk.TalkAgentState;

import java.util.Objects;

public class UserShimDataSource implements AvatarView.DefaultDrawableDataSource<UserShim> {

    private UserShim data;

    public UserShimDataSource(UserShim data) {
        this.data = data;
    }

    @Override
    public String getPhotoUrl() {
        return data.getPhotoResource();
    }

    @Override
    public String getDisplayInitial() {
        return UsersUtil.getUserShimDisplayInitial(data);
    }

    @Override
    public Long getId() {
        return data.getId();
    }

    @Override
    public UserShim getData() {
        return data;
    }

    @Override
    public boolean isAgent() {
        return data.isAgent();
    }

    @Override public int getDefaultDrawable() {
        // The null check guards the unboxing of the Long id. For example, id -1 gives the user
        // glyph, while 42 or null gives NO_VALUE.
        if (data.getId() != null && data.getId() == AvatarView.SYSTEM_USER_ID) {
            return R.drawable.glyph_avatar_user;
        } else {
            return AvatarView.NO_VALUE;
        }
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The exact class comparison means an instance of a subclass never equals this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserShimDataSource that = (UserShimDataSource) o;
        // Objects.equals treats two null shims as equal, which matches hashCode returning 0 for a
        // null shim.
        return Objects.equals(data, that.data);
    }

    @Override public int hashCode() {
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public TalkAgentState getTalkState() {
        return null;
    }
}
