/*
 * Adds a Talk agent state to UserDataSource, so AvatarView shows the away or online indicator.
 * isAgent always returns false, so the agent glyph never replaces that indicator, and with an
 * offline or null state no indicator appears at all.
 */
package com.zendesk.android.ui.widget.avatar;

import com.zendesk.api2.model.talk.TalkAgentState;
import com.zendesk.api2.model.user.User;

public class TalkUserDataSource extends UserDataSource {

    private TalkAgentState state;

    public TalkUserDataSource(User data, TalkAgentState state) {
        super(data);
        this.state = state;
    }

    @Override
    public TalkAgentState getTalkState() {
        return state;
    }

    @Override
    public boolean isAgent() {
        return false;
    }
}
