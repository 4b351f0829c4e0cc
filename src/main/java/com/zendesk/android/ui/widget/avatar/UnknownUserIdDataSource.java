/*
 * Builds an avatar source from a User whose id may be missing. It gives no photo, takes the
 * initial from the name or else from the email, and uses the shared unknown id when the user has
 * none. The class doesn't implement DefaultDrawableDataSource, so AvatarView always draws the
 * initial on a coloured background.
 */
package com.zendesk.android.ui.widget.avatar;

import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.talk.TalkAgentState;
import com.zendesk.api2.model.user.User;
import com.zendesk.util.StringUtils;

public class UnknownUserIdDataSource implements AvatarView.DataSource {

    private final User user;

    public UnknownUserIdDataSource(User user) {
        this.user = user;
    }

    @Override public String getPhotoUrl() {
        // This URL fails AvatarView's hasLength check, so no photo is ever requested.
        return "";
    }

    @Override public String getDisplayInitial() {
        // A null or empty name falls back to the email for the initial.
        if (StringUtils.hasLength(user.getName())) {
            return UsersUtil.getDisplayInitial(user.getName());
        } else {
            return UsersUtil.getDisplayInitial(user.getEmail());
        }
    }

    @Override public Long getId() {
        if (user.getId() != null) {
            return user.getId();
        } else {
            // UNKNOWN_USER_ID has the same value as AvatarView.SYSTEM_USER_ID.
            return UNKNOWN_USER_ID;
        }
    }

    @Override public Object getData() {
        return user;
    }

    @Override public boolean isAgent() {
        return UsersUtil.isAgent(user.getRole());
    }

    @Override
    public TalkAgentState getTalkState() {
        return null;
    }
}
