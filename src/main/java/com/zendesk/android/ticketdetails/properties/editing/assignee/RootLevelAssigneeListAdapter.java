/*
 * The constructor turns the given groups into assignee rows through AssigneeUtil and keeps every
 * row in allAssignees, except for the one group row it may leave out. It copies the group rows, in
 * the same order, into groupAssignees. The shown field points at one of those lists or at the
 * latest filter result, and every bind and count reads it. Clicks never change the adapter; they
 * go to the RootLevelAssigneesView, and the selection tick comes from comparing each row with the
 * edition listener's current assignee.
 */
package com.zendesk.android.ticketdetails.properties.editing.assignee;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.clientextension.api.model.Assignee;
import com.zendesk.android.databinding.EditAssigneeAgentCellBinding;
import com.zendesk.android.databinding.EditAssigneeGroupCellBinding;
import com.zendesk.android.ext.JavaExtKt;
import com.zendesk.android.user.ZendeskAccountManager;
import com.zendesk.android.util.AssigneeUtil;
import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.model.settings.TicketSettings;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Root page of the assignee editor: one row per assignable group. A group with agents opens its
 * member page, an empty group is picked as it is. Filtering searches groups and agents of all
 * groups by name. When the account does not allow assigning a ticket back to its group, the group
 * row of an initial agent assignee's group is left out, as on the member page.
 */
public class RootLevelAssigneeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Agents get TYPE_AGENT; any other assignee is drawn as a group row.
     */
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_AGENT = 2;

    /**
     * Filled by the injection in the constructor, which has to run before the account settings are
     * read.
     */
    @Inject ZendeskAccountManager accountManager;

    private final RootLevelAssigneesView view;
    private final EditAssigneeDialogFragment.AssigneeEditionListener editionListener;
    /**
     * Source of every filter run, agents included; it is not changed after the constructor.
     */
    private final List<Assignee> allAssignees;
    private final List<Assignee> groupAssignees = new ArrayList<>();
    /**
     * Starts as groupAssignees, is set back by clearFilter and replaced by each published filter
     * result; none of these lists is copied or edited here.
     */
    private List<Assignee> shown;

    public RootLevelAssigneeListAdapter(RootLevelAssigneesView view, List<Group> groups,
                                        EditAssigneeDialogFragment.AssigneeEditionListener editionListener) {
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
        this.view = view;
        this.editionListener = editionListener;
        TicketSettings ticketSettings = JavaExtKt.getOrNull(
                () -> accountManager.getCachedAccountConfig().getSettings().getTickets());
        // Missing settings count as no group reset, so the exclusion below can apply.
        boolean canAssignBackToGroup = ticketSettings != null && ticketSettings.isAllowGroupReset();
        // With no listener there is no initial assignee, and no group row is left out.
        Assignee initial = editionListener != null ? editionListener.getInitial() : null;
        allAssignees = new ArrayList<>();
        for (Assignee assignee : AssigneeUtil.buildAssigneesFromGroups(groups)) {
            // Only the group row is skipped, never its agents. With group reset off and an initial
            // agent whose group id is 7, the row for group 7 is dropped, but that group's agents
            // stay searchable.
            if (assignee.isGroup() && !canAssignBackToGroup && initial != null && initial.isAgent()
                    && assignee.getGroupId() == initial.getGroupId()) {
                continue;
            }
            allAssignees.add(assignee);
            if (assignee.isGroup()) {
                groupAssignees.add(assignee);
            }
        }
        // Unfiltered, only group rows show; agents appear only among filter results or on a
        // group's own page.
        shown = groupAssignees;
    }

    public void clearFilter() {
        shown = groupAssignees;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null or empty term becomes the empty string, which every non-null name
                // contains. It therefore lists all groups and agents, not the group-only page that
                // clearFilter gives back.
                String term = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
                List<Assignee> matches = new ArrayList<>();
                for (Assignee assignee : allAssignees) {
                    String name = assignee.getName();
                    // Rows without a name never match. Both sides are lower-cased in the default
                    // locale, so "Sales" matches "sal".
                    if (name != null && name.toLowerCase(Locale.getDefault()).contains(term)) {
                        matches.add(assignee);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering always stores a List of Assignee; Filter
                // runs this on the main thread.
                shown = (List<Assignee>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        return shown.get(position).isAgent() ? TYPE_AGENT : TYPE_GROUP;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View row = viewType == TYPE_AGENT
                ? EditAssigneeAgentCellBinding.inflate(inflater, parent, false).getRoot()
                : EditAssigneeGroupCellBinding.inflate(inflater, parent, false).getRoot();
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough; rows are
        // bound again from itemView in onBindViewHolder.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Assignee assignee = shown.get(position);
        // Equality with the listener's current assignee decides the tick; without a listener
        // nothing is ticked.
        boolean selected = editionListener != null && assignee.equals(editionListener.getCurrent());
        if (assignee.isAgent()) {
            EditAssigneeAgentCellBinding binding = EditAssigneeAgentCellBinding.bind(holder.itemView);
            binding.agentName.setText(assignee.getAgent().getName());
            binding.emailSubtext.setText(assignee.getAgent().getEmail());
            binding.groupSubtext.setText(assignee.getGroup() != null ? assignee.getGroup().getName() : null);
            binding.assigneeAvatar.setUpWithAssignee(assignee);
            binding.selectedTick.setVisibility(selected ? View.VISIBLE : View.GONE);
            // The listener is set on every bind, so a recycled row never keeps the previous row's
            // assignee.
            holder.itemView.setOnClickListener(v -> view.onItemSelected(assignee));
        } else {
            EditAssigneeGroupCellBinding binding = EditAssigneeGroupCellBinding.bind(holder.itemView);
            Group group = assignee.getGroup();
            binding.groupName.setText(group.getName());
            binding.numOfMembers.setText(AssigneeUtil.getNumOfMembersString(group));
            binding.assigneeAvatar.setUpWithAssignee(assignee);
            binding.selectedTick.setVisibility(selected ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (CollectionUtils.isNotEmpty(group.getAgents())) {
                    view.openGroup(group);
                } else {
                    view.onItemSelected(assignee);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
