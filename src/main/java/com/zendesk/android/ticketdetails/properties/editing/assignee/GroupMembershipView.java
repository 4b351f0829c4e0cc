/*
 * Shows the members of one group as a scrollable list inside the assignee editor and forwards the
 * picked assignee to the owning dialog. The host wires it up through bindPager, bindDialog and
 * setAssigneeEditionListener, then calls initUI, which builds the adapter with whatever listener
 * it holds at that moment. setGroup needs the adapter, so it only works after initUI. The back
 * control pages the shared ViewPager back, and a selected row reaches the dialog through
 * onItemSelected.
 */
package com.zendesk.android.ticketdetails.properties.editing.assignee;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendesk.android.R;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.clientextension.api.model.Assignee;
import com.zendesk.android.ui.widget.ViewPager;
import com.zendesk.api2.model.group.Group;

public class GroupMembershipView extends LinearLayout implements EditAssigneeDialogFragment.EditAssigneeView, OnItemSelectedListener<Assignee> {

    @BindView(R.id.assignee_list) RecyclerView assigneeList;

    private GroupMembershipListAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private EditAssigneeDialogFragment dialog;

    private ViewPager pager;

    private EditAssigneeDialogFragment.AssigneeEditionListener editionListener;

    public GroupMembershipView(Context context) {
        super(context);
    }

    public GroupMembershipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupMembershipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds assigneeList and the back click handler; initUI reads assigneeList, so it can only
        // run after inflation has finished.
        ButterKnife.bind(this);
    }

    void initUI() {
        // The listener is read here once, so a later setAssigneeEditionListener call does not
        // reach this adapter.
        adapter = new GroupMembershipListAdapter(this, editionListener);
        layoutManager = new LinearLayoutManager(getContext());
        assigneeList.setLayoutManager(layoutManager);
        assigneeList.setAdapter(adapter);
    }

    @OnClick(R.id.back)
    void onBackPressed() {
        pager.pageBack();
    }

    @Override
    public void bindPager(ViewPager pager) {
        this.pager = pager;
    }

    public void setGroup(Group group) {
        adapter.setGroup(group);
        // Returns to the top so a newly shown group does not keep the previous group's scroll
        // offset.
        assigneeList.scrollToPosition(0);
    }

    @Override
    public void setAssigneeEditionListener(EditAssigneeDialogFragment.AssigneeEditionListener listener) {
        this.editionListener = listener;
    }

    @Override
    public void bindDialog(EditAssigneeDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(Assignee assignee) {
        // Requires bindDialog to have been called first, since dialog is otherwise null.
        dialog.onItemSelected(assignee);
    }
}
