/*
 * Shows the children of one macro tree node as a RecyclerView list and reports taps through an
 * item-selected listener. The RecyclerView is bound in onFinishInflate, and initialiseView then
 * stores the listener and builds the adapter in initUi. setTreeNodeToDisplay and setFilterTerm can
 * only be called after that, since both use the adapter.
 */
package com.zendesk.android.macros;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.api2.model.MultiLevelTree;
import com.zendesk.api2.model.macros.Macro;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * View listing the child macros of a macro tree node.
 */

public class NestedMacrosView extends FrameLayout implements MacrosActivity.MacrosView {

    /**
     * Bound in onFinishInflate, so initUi must not run before the view has been inflated.
     */
    @BindView(R.id.macros_list) RecyclerView macrosList;

    /**
     * Starts empty, so the adapter created in initUi shows nothing until setTreeNodeToDisplay
     * supplies a node's children.
     */
    protected List<MultiLevelTree<Macro>.TreeNode> multiLevelMacroTree = new ArrayList<>();
    protected OnItemSelectedListener<MultiLevelTree<Macro>.TreeNode> listener;

    protected MacrosListAdapter macrosListAdapter;

    /**
     * Remembers the node whose children are shown, so callers can read it back through
     * getParentTreeNode.
     */
    private MultiLevelTree<Macro>.TreeNode parentTreeNode;

    public NestedMacrosView(Context context) {
        super(context);
    }

    public NestedMacrosView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedMacrosView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NestedMacrosView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void initialiseView(OnItemSelectedListener<MultiLevelTree<Macro>.TreeNode> listener, MacrosActivity.MacrosPagerAdapter parentViewPagerAdapter, int positionInPager) {
        setOnItemSelectedListener(listener);
        bindPager(parentViewPagerAdapter);
        initUi();
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener<MultiLevelTree<Macro>.TreeNode> listener) {
        // A null listener is ignored and the previous one is kept; the adapter only receives the
        // listener that was set when initUi ran.
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override
    public void bindPager(MacrosActivity.MacrosPagerAdapter parentViewPagerAdapter) {
        // nothing to bind for a nested list
    }

    @Override
    public void setFilterTerm(String filterTerm) {
        // Empty terms are skipped, so the adapter keeps whatever filter it had before.
        if (StringUtils.hasLength(filterTerm)) {
            macrosListAdapter.setFilterTerm(filterTerm);
        }
    }

    @Override
    public void initUi() {
        macrosListAdapter = new MacrosListAdapter(multiLevelMacroTree, false);
        macrosListAdapter.setOnItemSelectedListener(listener);
        macrosList.setLayoutManager(new LinearLayoutManager(getContext()));
        macrosList.setAdapter(macrosListAdapter);
    }

    void setTreeNodeToDisplay(MultiLevelTree<Macro>.TreeNode parentTreeNode) {
        // Null nodes and nodes without children are ignored, which leaves the previous list and
        // parent node in place.
        if (parentTreeNode != null && parentTreeNode.hasChildNodes()) {
            this.parentTreeNode = parentTreeNode;
            multiLevelMacroTree = parentTreeNode.getChildNodes();
            macrosListAdapter.setMacrosTreeToDisplay((List) parentTreeNode.getChildNodes());
        }
    }

    MultiLevelTree<Macro>.TreeNode getParentTreeNode() {
        return parentTreeNode;
    }
}
