/*
 * Adapts an Assignee, which is either an agent or a group, to AvatarView's data source. The photo
 * comes from the agent when there is one. The id and the initial come from the agent or group
 * side, and groups request the white outlined style through NO_BACKGROUND.
 */
package com.zendesk.android.ui.widget.avatar;

import com.zendesk.android.clientextension.api.model.Assignee;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.talk.TalkAgentState;

class AssigneeDataSource implements AvatarView.DefaultDrawableDataSource<Assignee> {

    private Assignee data;

    AssigneeDataSource(Assignee data) {
        this.data = data;
    }

    @Override
    public String getPhotoUrl() {
        // With no agent the result is null, so AvatarView requests no photo.
        return data.getAgent() != null ? data.getAgent().getPhoto() : null;
    }

    @Override
    public String getDisplayInitial() {
        if (data.isAgent()) {
            return UsersUtil.getAgentDisplayInitial(data.getAgent());
        } else if (data.isGroup()) {
            return UsersUtil.getGroupDisplayInitial(data.getGroup());
        }
        // An assignee that is neither an agent nor a group gets a null initial.
        return null;
    }

    @Override
    public Long getId() {
        if (data.isAgent()) {
            return data.getAssigneeId();
        }
        // Anything that isn't an agent falls back to the group id.
        return data.getGroupId();
    }

    @Override
    public Assignee getData() {
        return data;
    }

    @Override
    public boolean isAgent() {
        return data.isAgent();
    }

    @Override
    public int getDefaultDrawable() {
        // Agents return NO_VALUE, which sends AvatarView to the initial on a coloured background.
        if (data.isGroup()) return AvatarView.NO_BACKGROUND;
        return AvatarView.NO_VALUE;
    }

    @Override
    public TalkAgentState getTalkState() {
        return null;
    }

}
