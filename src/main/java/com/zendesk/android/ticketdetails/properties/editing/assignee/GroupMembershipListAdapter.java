/*
 * Builds the member list for one group in the assignee picker. setGroup converts the group and
 * each of its agents into Assignee values, decides whether the leading "assign to group" row is
 * shown, and refreshes the list. getAssignee maps list positions onto that row and the members. A
 * tapped row forwards its assignee to the owning GroupMembershipView. The group-reset setting is
 * read once in the constructor after injection.
 */
package com.zendesk.android.ticketdetails.properties.editing.assignee;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.clientextension.api.model.Assignee;
import com.zendesk.android.ext.JavaExtKt;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.android.user.ZendeskAccountManager;
import com.zendesk.android.util.AssigneeUtil;
import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.model.group.GroupMember;
import com.zendesk.api2.model.settings.TicketSettings;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class GroupMembershipListAdapter extends RecyclerView.Adapter<GroupMembershipListAdapter.AssigneeViewHolder> {

    /**
     * The whole row is clickable, and a tap hands the bound assignee to
     * groupMembershipView.onItemSelected.
     */
    abstract class AssigneeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.selected_tick) View selected;
        @BindView(R.id.assignee_avatar) AvatarView assigneeAvatar;

        private Assignee assignee;

        public AssigneeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        void bindAssignee(Assignee assignee) {
            this.assignee = assignee;
        }

        @Override public void onClick(View v) {
            groupMembershipView.onItemSelected(assignee);
        }
    }

    class GroupViewHolder extends AssigneeViewHolder {

        @BindView(R.id.assign_to_group) TextView assignToGroup;

        public GroupViewHolder(View itemView) {
            super(itemView);
        }
    }

    class AgentViewHolder extends AssigneeViewHolder {

        @BindView(R.id.group_subtext) TextView email;
        @BindView(R.id.agent_name) TextView name;

        public AgentViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static final int TYPE_GROUP = 1;

    private static final int TYPE_AGENT = 2;

    /**
     * Position of the group row whenever hideAssignToGroup is false.
     */
    private static final int ASSIGN_TO_GROUP_POS = 0;

    @Inject UserCache userCache;
    @Inject ZendeskAccountManager accountManager;

    /**
     * The chosen group as an assignee with agent ID 0. It is null until setGroup runs.
     */
    private Assignee group;

    private List<Assignee> groupMembers = new ArrayList<>();

    /* Whether a ticket assigned to an agent may be reassigned back to the agent's group */
    private boolean canAssignBackToGroup;

    /* !canAssignBackToGroup && initial assignee is an agent of this group */
    private boolean hideAssignToGroup;

    private final GroupMembershipView groupMembershipView;
    private final EditAssigneeDialogFragment.AssigneeEditionListener editionListener;

    public GroupMembershipListAdapter(GroupMembershipView groupMembershipView,
                                      EditAssigneeDialogFragment.AssigneeEditionListener editionListener) {
        // Injection must run before accountManager is read on the next line.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
        TicketSettings ticketSettings = JavaExtKt.getOrNull(
                () -> accountManager.getCachedAccountConfig().getSettings().getTickets());
        // When no ticket settings are available, canAssignBackToGroup stays false.
        if (ticketSettings != null) {
            canAssignBackToGroup = ticketSettings.isAllowGroupReset();
        }
        this.groupMembershipView = groupMembershipView;
        this.editionListener = editionListener;
    }

    @Override
    public AssigneeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any view type other than the two constants yields a null holder.
        if (viewType == TYPE_GROUP) {
            return new GroupViewHolder(inflater.inflate(R.layout.edit_assignee_assign_to_group_cell, parent, false));
        } else if (viewType == TYPE_AGENT) {
            return new AgentViewHolder(inflater.inflate(R.layout.edit_assignee_agent_cell, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(AssigneeViewHolder holder, int position) {
        Assignee assignee = getAssignee(position);
        // Positions past the list end are left unbound.
        if (assignee != null) {
            holder.bindAssignee(assignee);
        } else {
            return;
        }

        // The tick shows only on the row equal to the currently edited assignee.
        boolean isAssignee = editionListener.getCurrent() != null && assignee.equals(editionListener.getCurrent());
        holder.selected.setVisibility(isAssignee ? View.VISIBLE : View.GONE);

        holder.assigneeAvatar.setUpWithAssignee(assignee);

        // Agent rows show the member's name and email. The group row shows the formatted "assign
        // to group" text with the group's name.
        if (holder instanceof AgentViewHolder) {
            AgentViewHolder agentVH = (AgentViewHolder)holder;
            GroupMember agent = assignee.getAgent();
            if (Objects.nonNull(agent)) {
                agentVH.name.setText(agent.getName());
                agentVH.email.setText(agent.getEmail());
            }
        } else if (group != null && holder instanceof GroupViewHolder) {
            Group groupObj = group.getGroup();
            Resources zdResources = ZendeskScarlett.getZdResources();
            ((GroupViewHolder)holder).assignToGroup.setText(zdResources.getString(
                    R.string.ticket_property_editor_assignee_list_adapter_assign_to_group,
                    groupObj.getName()));
        }
    }

    @Nullable
    private Assignee getAssignee(int position) {
        if (!hideAssignToGroup) {
            if (position == ASSIGN_TO_GROUP_POS) {
                return group;
            } else {
                position--;
            }
        }

        if (position < groupMembers.size()) {
            return groupMembers.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the group row unless it is hidden.
        return hideAssignToGroup ? groupMembers.size() : (groupMembers.size() + 1);
    }

    @Override public int getItemViewType(int position) {
        // Only position 0 is the group row, and only when that row is not hidden.
        if (hideAssignToGroup || position != ASSIGN_TO_GROUP_POS) {
            return TYPE_AGENT;
        } else {
            return TYPE_GROUP;
        }
    }

    void setGroup(Group group) {
        // The group assignee is built with agent ID 0L from the cached assignable groups.
        this.group = AssigneeUtil.buildGroupAssignee(group.getId(), 0L, userCache.getAssignableGroups());
        // For example, with group reset disallowed and an initial assignee that is an agent in
        // group 7, opening group 7 hides the row while opening group 8 keeps it.
        hideAssignToGroup = !canAssignBackToGroup && Objects.nonNull(editionListener.getInitial())
                && editionListener.getInitial().isAgent() && group.getId().equals(editionListener.getInitial().getGroupId());

        // The previous group's members are discarded before the list is rebuilt, so each call
        // replaces the list.
        groupMembers.clear();
        if (CollectionUtils.isNotEmpty(group.getAgents())) {
            List<Assignee> agents = new ArrayList<>(group.getAgents().size());
            for (GroupMember groupMember : group.getAgents()) {
                agents.add(AssigneeUtil.buildGroupAssignee(group.getId(), groupMember.getId(), userCache.getAssignableGroups()));
            }
            groupMembers.addAll(agents);
        }

        // Refreshes all rows, since the count and the position mapping may both have changed.
        notifyDataSetChanged();
    }
}
