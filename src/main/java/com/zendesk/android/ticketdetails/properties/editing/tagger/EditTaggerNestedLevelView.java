/*
 * A frame layout that shows one nested level of tagger options as a vertical list. The hosting
 * code must call bind to supply listeners and setOptions to supply the node list and current
 * selection before it calls initUi. initUi builds the adapter for the given ticket field type from
 * that stored state. After that, setOptions followed by notifyOptionsChanged sends new lists to
 * the adapter, and node selections go to the container listener.
 */
package com.zendesk.android.ticketdetails.properties.editing.tagger;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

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

public class EditTaggerNestedLevelView extends FrameLayout implements AbstractEditTaggerDialogFragment.TaggerPropertyView {

    /**
     * Filled in by ButterKnife.bind in onFinishInflate, so it is null until inflation has
     * finished.
     */
    @BindView(R.id.options_list)
    RecyclerView optionsList;
    private ViewPager viewPager;
    private AbstractTaggerOptionsListAdapter listAdapter;
    /**
     * Tree nodes of this level, passed to the adapter when it is created in initUi and again by
     * each notifyOptionsChanged call.
     */
    private List<MultiLevelTree<CustomFieldOption>.TreeNode> options;
    private List<CustomFieldOption> selectedOptions;

    public EditTaggerNestedLevelView(Context context) {
        super(context);
    }

    public EditTaggerNestedLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTaggerNestedLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EditTaggerNestedLevelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private OnClearSelectedItemListener onClearSelectedItemListener;

    /**
     * Receives node selections from the adapter, so the container can react when a node is picked.
     */
    private OnItemSelectedListener<MultiLevelTree<CustomFieldOption>.TreeNode> containerViewListener;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation finishes because the options list is a child that exists
        // only after that point.
        ButterKnife.bind(this);
    }

    @Override
    public void bind(ViewPager viewPager, OnClearSelectedItemListener onClearSelectedItemListener, OnItemSelectedListener<MultiLevelTree<CustomFieldOption>.TreeNode> containerViewListener) {
        this.viewPager = viewPager;
        this.onClearSelectedItemListener = onClearSelectedItemListener;
        this.containerViewListener = containerViewListener;
    }

    @Override
    public void setOptions(List<MultiLevelTree<CustomFieldOption>.TreeNode> options, List<CustomFieldOption> selectedOptions) {
        this.options = options;
        this.selectedOptions = selectedOptions;
    }

    @Override
    public void notifyOptionsChanged() {
        if (listAdapter != null) {
            listAdapter.setOptions(options, selectedOptions);
        }
    }

    @Override
    public void initUi(TicketFieldType ticketFieldType) {
        listAdapter = AbstractTaggerOptionsListAdapter.getAdapterForTicketFieldType(ticketFieldType, containerViewListener, onClearSelectedItemListener, options, selectedOptions);
        optionsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        optionsList.setAdapter(listAdapter);
    }
}
