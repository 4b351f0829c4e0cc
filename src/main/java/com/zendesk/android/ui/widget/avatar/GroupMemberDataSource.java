/*
 * Adapts a GroupMember to the avatar view's data source. The photo URL is built from the signed-in
 * account's subdomain and the member's ID, the Gravatar URL from the email, and the initial from
 * the shared agent helper.
 */
package com.zendesk.android.ui.widget.avatar;

import com.zendesk.android.avatars.AvatarsUtil;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.util.GravatarUrlGenerator;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.group.GroupMember;
import com.zendesk.api2.model.talk.TalkAgentState;

class GroupMemberDataSource implements AvatarView.DataSource<GroupMember> {
    private GroupMember data;

    GroupMemberDataSource(GroupMember data) {
        this.data = data;
    }

    @Override
    public String getPhotoUrl() {
        // The subdomain is read from the stored authentication settings on each call, not taken
        // from the member.
        return AvatarsUtil.buildUserIdAvatarUrl(Preferences.getAuthenticationSettings().getSubdomain(), getId());
    }

    public String getGravatarUrl() {
        return GravatarUrlGenerator.generateGravatarUrl(data.getEmail());
    }

    @Override
    public String getDisplayInitial() {
        return UsersUtil.getAgentDisplayInitial(data);
    }

    @Override
    public Long getId() {
        return data.getId();
    }

    @Override
    public GroupMember getData() {
        return data;
    }

    @Override
    public boolean isAgent() {
        return UsersUtil.isAgent(data.getRole());
    }

    @Override
    public TalkAgentState getTalkState() {
        // A group member carries no talk state here, so callers must handle null.
        return null;
    }
}
