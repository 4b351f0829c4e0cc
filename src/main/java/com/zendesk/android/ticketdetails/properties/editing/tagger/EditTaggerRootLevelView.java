/*
 * A linear layout that shows the root level of tagger options as a vertical list. bind keeps the
 * selection and clear listeners but ignores the view pager it is given. setOptions stores the
 * lists that initUi passes to the adapter chosen for the ticket field type. notifyOptionsChanged
 * only asks the existing adapter to redraw.
 */
package com.zendesk.android.ticketdetails.properties.editing.tagger;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.adapter.OnClearSelectedItemListener;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.ticketdetails.properties.editing.tagger.dialogfragment.AbstractEditTaggerDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.tagger.optionslistadapter.AbstractTaggerOptionsListAdapter;
import com.zendesk.android.ui.widget.ViewPager;
import com.zendesk.api2.model.MultiLevelTree;
import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.api2.model.ticket.CustomFieldOption;

import java.util.List;

public class EditTaggerRootLevelView extends LinearLayout implements AbstractEditTaggerDialogFragment.TaggerPropertyView {
    /**
     * Filled in by ButterKnife.bind in onFinishInflate, so it is null until inflation has
     * finished.
     */
    @BindView(R.id.options_list)
    RecyclerView optionsList;
    private AbstractTaggerOptionsListAdapter listAdapter;
    private List<MultiLevelTree<CustomFieldOption>.TreeNode> options;
    private List<CustomFieldOption> selectedOptions;

    /**
     * Passed to the adapter in initUi and used when a selected item is cleared.
     */
    private OnClearSelectedItemListener onClearSelectedItemListener;

    public EditTaggerRootLevelView(Context context) {
        super(context);
    }

    public EditTaggerRootLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTaggerRootLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EditTaggerRootLevelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Receives root-level node selections from the adapter.
     */
    private OnItemSelectedListener<MultiLevelTree<CustomFieldOption>.TreeNode> listener;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation finishes so that the options list child exists.
        ButterKnife.bind(this);
    }

    @Override
    public void bind(ViewPager viewPager, OnClearSelectedItemListener onClearSelectedItemListener, OnItemSelectedListener<MultiLevelTree<CustomFieldOption>.TreeNode> rootLevelContainerViewListener) {
        listener = rootLevelContainerViewListener;
        this.onClearSelectedItemListener = onClearSelectedItemListener;
    }

    @Override
    public void setOptions(List<MultiLevelTree<CustomFieldOption>.TreeNode> options, List<CustomFieldOption> selectedOptions) {
        // These lists reach the adapter only through initUi.
        this.options = options;
        this.selectedOptions = selectedOptions;
    }

    @Override
    public void notifyOptionsChanged() {
        // Calls notifyDataSetChanged without passing the lists stored by setOptions. If no adapter
        // has been created yet, it does nothing.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initUi(TicketFieldType ticketFieldType) {
        // bind and setOptions must run first, since the adapter is built from the listener and
        // lists stored at this moment.
        listAdapter = AbstractTaggerOptionsListAdapter.getAdapterForTicketFieldType(ticketFieldType, listener, onClearSelectedItemListener, options, selectedOptions);
        optionsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        optionsList.setAdapter(listAdapter);
    }
}
