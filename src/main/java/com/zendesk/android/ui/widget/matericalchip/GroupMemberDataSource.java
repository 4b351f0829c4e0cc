/*
 * Adapts a GroupMember to a material chip: the title is the agent's chip name, the collapsed
 * secondary line is the capitalised role, the expanded one is the email, and the avatar reuses the
 * user-shim avatar source.
 */
package com.zendesk.android.ui.widget.matericalchip;

import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.android.ui.widget.avatar.UserShimDataSource;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.group.GroupMember;
import com.zendesk.util.StringUtils;

public class GroupMemberDataSource implements MaterialChip.DataSource<GroupMember> {
    private final GroupMember data;

    public GroupMemberDataSource(GroupMember data) {
        this.data = data;
    }

    @Override
    public GroupMember getData() {
        return data;
    }

    @Override
    public String getChipTitle() {
        return UsersUtil.getAgentChipDisplayName(data);
    }

    @Override
    public String getMainChipSecondary() {
        // Capitalises the role's API value, for example agent becomes Agent; a role is expected to
        // be set.
        return StringUtils.capitalize(data.getRole().getApiValue());
    }

    @Override
    public String getExpandedChipSecondary() {
        return data.getEmail();
    }

    @Override
    public AvatarView.DataSource getAvatarViewDataSource() {
        // A new shim and data source are built on every call.
        return new UserShimDataSource(UserShim.createFromGroupMember(data));
    }
}
