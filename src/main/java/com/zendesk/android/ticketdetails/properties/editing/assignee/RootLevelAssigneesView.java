/*
 * Top page of the assignee editor: a searchable list of assignable groups built from the injected
 * UserCache, with an empty-state view and a button that clears the search text. Inflation injects
 * dependencies and binds views. The host then binds the pager and dialog and sets the edition
 * listener before calling initUi, which needs all three. Typing filters the adapter, opening a
 * group hides the keyboard and hands the group to the dialog, and a picked assignee is forwarded
 * to the dialog.
 */
package com.zendesk.android.ticketdetails.properties.editing.assignee;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.clientextension.api.model.Assignee;
import com.zendesk.android.ui.TextWatcherAdapter;
import com.zendesk.android.ui.widget.StatefulRecyclerView;
import com.zendesk.android.ui.widget.ViewPager;
import com.zendesk.android.util.KeyboardUtil;
import com.zendesk.api2.model.group.Group;
import com.zendesk.util.StringUtils;

import javax.inject.Inject;

public class RootLevelAssigneesView extends LinearLayout implements EditAssigneeDialogFragment.EditAssigneeView, OnItemSelectedListener<Assignee> {

    @BindView(R.id.search_edit_text) EditText searchBox;
    @BindView(R.id.assignee_list) StatefulRecyclerView assigneeList;
    @BindView(R.id.clear_filter) View clearFilterButton;
    @BindView(R.id.empty_state) View emptyState;

    @BindString(R.string.ticket_property_editor_assignee_search_hint) String searchTextHint;

    @Inject UserCache userCache;

    private EditAssigneeDialogFragment dialog;
    private RootLevelAssigneeListAdapter assigneeListAdapter;

    private EditAssigneeDialogFragment.AssigneeEditionListener editionListener;

    private RecyclerView.LayoutManager layoutManager;
    private ViewPager pager;

    public RootLevelAssigneesView(Context context) {
        super(context);
    }

    public RootLevelAssigneesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RootLevelAssigneesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection comes before binding and before initUi, which reads userCache to build the
        // adapter.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
        ButterKnife.bind(this);
        searchBox.setHint(searchTextHint);
        layoutManager = new LinearLayoutManager(getContext());
    }

    void initUi() {
        // The group list and the edition listener are captured when the adapter is built, so both
        // must be ready before this call.
        assigneeListAdapter = new RootLevelAssigneeListAdapter(this, userCache.getAssignableGroups(), editionListener);
        assigneeList.setLayoutManager(layoutManager);
        assigneeList.setAdapter(assigneeListAdapter);
        assigneeList.setEmptyStateView(emptyState);

        // Only opens the keyboard when the pager shows the first page. Posting defers the call to
        // a later pass of the message queue instead of running it during initUi.
        if (pager.getCurrentItem() == 0) {
            searchBox.post(() -> KeyboardUtil.showKeyboard(dialog.getActivity(), searchBox));
        }

        searchBox.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(final Editable editable) {
                // Every edit jumps back to the top so filtered results start from their first row.
                assigneeList.scrollToPosition(0);
                // Non-empty text filters the adapter and shows the clear button. For example,
                // typing "a" and then deleting it filters once, then clears the filter and hides
                // the button.
                if (StringUtils.hasLength(editable.toString())) {
                    assigneeListAdapter.getFilter().filter(editable);
                    clearFilterButton.setVisibility(VISIBLE);
                } else {
                    assigneeListAdapter.clearFilter();
                    clearFilterButton.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * Hides the keyboard before the dialog switches to the group's members.
     */
    void openGroup(Group group) {
        KeyboardUtil.hideKeyboard(dialog.getActivity(), searchBox);
        dialog.viewGroup(group);
    }

    @Override
    public void bindPager(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void setAssigneeEditionListener(final EditAssigneeDialogFragment.AssigneeEditionListener listener) {
        editionListener = listener;
    }

    @OnClick({R.id.search_cell, R.id.clear_filter})
    void focusSearchBox() {
        if (searchBox != null) {
            searchBox.requestFocus();
        }
        // Delegates with openKeyboard true, so taps on the search cell or the clear button also
        // show the keyboard.
        focusSearchBox(true);
    }

    void focusSearchBox(boolean openKeyboard) {
        if (searchBox != null) {
            searchBox.requestFocus();
        }

        if (openKeyboard) {
            KeyboardUtil.showKeyboard(dialog.getActivity(), searchBox);
        }
    }

    @OnClick(R.id.clear_filter)
    void clearFilter() {
        // Setting empty text fires the watcher added in initUi, which also clears the adapter
        // filter and hides the button.
        searchBox.setText("");
        clearFilterButton.setVisibility(GONE);
    }

    @Override
    public void bindDialog(EditAssigneeDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(Assignee assignee) {
        dialog.onItemSelected(assignee);
    }
}
