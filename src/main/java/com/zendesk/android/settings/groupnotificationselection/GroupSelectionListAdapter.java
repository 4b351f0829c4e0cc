/*
 * Shows groups as rows with a name and a checkbox, while the selection state itself lives in the
 * Host. Each row asks the host whether its group is selected when it binds. A tap tells the host
 * about the group and then passes the row's position to changeItem. Row count comes from the list
 * given at construction, which is never copied or replaced here.
 */
package com.zendesk.android.settings.groupnotificationselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.adapter.LoggingRvAdapter;
import com.zendesk.android.base.BaseViewHolder;
import com.zendesk.api2.model.group.Group;
import com.zendesk.util.CollectionUtils;

import java.util.List;

public class GroupSelectionListAdapter extends LoggingRvAdapter<GroupSelectionListAdapter.GroupsSelectionItemViewHolder> {

    /**
     * Implemented by the activity, which forwards both calls to the presenter.
     */
    interface Host {
        void onGroupSelected(Group group);

        boolean isGroupSelected(Group group);
    }

    private final List<Group> groups;
    private final Host host;

    GroupSelectionListAdapter(List<Group> userGroups, Host host){
        this.groups = userGroups;
        this.host = host;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return CollectionUtils.isNotEmpty(groups) ? groups.size() : 0;
    }

    @Override
    public GroupsSelectionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_config_list_view_cell, parent, false);
        return new GroupsSelectionItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupsSelectionItemViewHolder holder, int position) {
        Group group = groups.get(position);
        // A null entry skips bind, so the holder keeps whatever it showed before.
        if (group != null) {
            holder.bind(group);
        }
    }

    class GroupsSelectionItemViewHolder extends BaseViewHolder<Group> implements View.OnClickListener {

        @BindView(R.id.view_config_list_cell_title)         TextView title;
        @BindView(R.id.view_config_list_cell_checkbox)      CheckBox checkBox;

        /**
         * The group from the latest bind; clicks report this one, since a recycled holder's group
         * changes with each bind.
         */
        private Group group;

        GroupsSelectionItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Group data) {
            group = data;
            title.setText(data.getName());
            // The checkbox state comes from the host on every bind, not from the checkbox's own
            // earlier state.
            checkBox.setChecked(host.isGroupSelected(group));
        }

        @Override
        public void onClick(View v) {
            host.onGroupSelected(group);
            // Uses the holder's current adapter position rather than the position it had at bind
            // time.
            changeItem(getAdapterPosition());
        }
    }
}
