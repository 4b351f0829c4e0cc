/*
 * A FrameLayout that lists top-level macro tree nodes in a StatefulRecyclerView and shows an
 * empty-state view when the list has no items. onFinishInflate binds the child views.
 * initialiseView then stores the selection listener and calls initUi, which builds the adapter
 * from whatever node list is held at that moment. setMacrosToShow can run before or after initUi.
 * Before, the nodes are only stored for initUi to use. After, they are pushed straight into the
 * adapter.
 */
package com.zendesk.android.macros;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.ui.widget.StatefulRecyclerView;
import com.zendesk.api2.model.MultiLevelTree;
import com.zendesk.api2.model.macros.Macro;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RootLevelMacrosView extends FrameLayout implements MacrosActivity.MacrosView {

    @BindView(R.id.macros_list) StatefulRecyclerView macrosList;
    @BindView(R.id.empty_state) ViewGroup macrosEmptyState;

    /**
     * Null until initUi runs, so setFilterTerm and getAdapter depend on initUi having been called
     * first.
     */
    protected MacrosListAdapter macrosListAdapter;
    /**
     * Replaced by reference, not copied, in setMacrosToShow. initUi hands this list to the
     * adapter, so nodes set before initUi appear at once.
     */
    protected List<MultiLevelTree<Macro>.TreeNode> multiLevelMacroTree = new ArrayList<>();
    protected OnItemSelectedListener<MultiLevelTree<Macro>.TreeNode> listener;

    public RootLevelMacrosView(@NonNull Context context) {
        super(context);
    }

    public RootLevelMacrosView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RootLevelMacrosView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RootLevelMacrosView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to come first, because macrosList is null until ButterKnife fills it from
        // the inflated children.
        ButterKnife.bind(this);
        macrosList.setEmptyStateView(macrosEmptyState);
    }

    @Override
    public void initialiseView(OnItemSelectedListener<MultiLevelTree<Macro>.TreeNode> listener, MacrosActivity.MacrosPagerAdapter parentViewPagerAdapter, int positionInPager) {
        // The listener is stored before initUi so that the new adapter receives it. A listener set
        // after initUi never reaches the adapter.
        this.setOnItemSelectedListener(listener);
        bindPager(parentViewPagerAdapter);
        this.initUi();
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener<MultiLevelTree<Macro>.TreeNode> listener) {
        // A null listener is ignored and the previous one is kept.
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override
    public void setFilterTerm(String filterTerm) {
        // Null or empty terms are skipped, so the adapter keeps whatever term it last received.
        if (StringUtils.hasLength(filterTerm)) {
            macrosListAdapter.setFilterTerm(filterTerm);
        }
    }

    @Override
    public void bindPager(MacrosActivity.MacrosPagerAdapter parentViewPagerAdapter) {
        // no op
    }

    @Override
    public void initUi() {
        // Rebuilds the adapter and replaces any earlier one, so a second call drops state held
        // only by the old adapter.
        macrosListAdapter = new MacrosListAdapter(multiLevelMacroTree, true);
        macrosListAdapter.setOnItemSelectedListener(listener);
        macrosList.setLayoutManager(new LinearLayoutManager(getContext()));
        macrosList.setAdapter(macrosListAdapter);
    }

    public void setMacrosToShow(List<MultiLevelTree<Macro>.TreeNode> macroTreeNodes) {
        // A null list is ignored. If the adapter does not exist yet, the nodes are only kept for
        // initUi.
        if (macroTreeNodes != null) {
            multiLevelMacroTree = macroTreeNodes;
            if (macrosListAdapter != null) {
                macrosListAdapter.setMacrosTreeToDisplay(macroTreeNodes);
                macrosListAdapter.notifyDataSetChanged();
            }
        }
    }

    MacrosListAdapter getAdapter() {
        return macrosListAdapter;
    }
}
