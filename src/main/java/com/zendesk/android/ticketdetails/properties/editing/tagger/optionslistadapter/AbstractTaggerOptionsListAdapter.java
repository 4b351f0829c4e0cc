/*
 * Backs a RecyclerView list of tree nodes for a tagger or multi-select field, holding the nodes to
 * show and its own copy of the selected options. The static factory picks the concrete subclass
 * from the field type, and subclasses inflate the rows. Each row holder binds a node and reports a
 * tap to the item-selected listener with the node it last bound. setOptions swaps both lists and
 * refreshes every row.
 */
package com.zendesk.android.ticketdetails.properties.editing.tagger.optionslistadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendesk.android.adapter.OnClearSelectedItemListener;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.api2.model.MultiLevelTree;
import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.api2.model.ticket.CustomFieldOption;
import com.zendesk.logger.Logger;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTaggerOptionsListAdapter extends
    RecyclerView.Adapter<AbstractTaggerOptionsListAdapter.AbstractOptionViewHolder> {

  private static final String TAG = AbstractTaggerOptionsListAdapter.class.getSimpleName();

  /**
   * Filled by copying in the constructor and in setOptions, so later changes to the caller's list
   * do not change which rows show as selected.
   */
  private final List<CustomFieldOption> selectedOptions = new ArrayList<>();
  private final OnItemSelectedListener<MultiLevelTree<CustomFieldOption>.TreeNode> listener;
  private final OnClearSelectedItemListener onClearSelectedItemListener;
  private List<MultiLevelTree<CustomFieldOption>.TreeNode> options;

  protected AbstractTaggerOptionsListAdapter(
      OnItemSelectedListener<MultiLevelTree<CustomFieldOption>.TreeNode> listener,
      OnClearSelectedItemListener onClearSelectedItemListener,
      List<MultiLevelTree<CustomFieldOption>.TreeNode> options,
      List<CustomFieldOption> selectedOptions) {
    this.listener = listener;
    this.onClearSelectedItemListener = onClearSelectedItemListener;
    this.options = options;
    // A null or empty list leaves no option selected.
    if (CollectionUtils.isNotEmpty(selectedOptions)) {
      this.selectedOptions.addAll(selectedOptions);
    }
  }

  @Override
  public void onBindViewHolder(AbstractOptionViewHolder holder, int position) {
    // getOption does no bounds check, because RecyclerView only binds positions below
    // getItemCount. A null node is skipped, so the holder keeps whatever it showed before.
    MultiLevelTree<CustomFieldOption>.TreeNode option = getOption(position);
    if (option != null) {
      holder.bindOption(option);
    }
  }

  public static AbstractTaggerOptionsListAdapter
  getAdapterForTicketFieldType(TicketFieldType ticketFieldType,
          OnItemSelectedListener<MultiLevelTree<CustomFieldOption>.TreeNode> listener,
                               OnClearSelectedItemListener clearItemListener,
                               List<MultiLevelTree<CustomFieldOption>.TreeNode> options,
                               List<CustomFieldOption> selectedOptions) {
    // Only TAGGER and MULTISELECT have an adapter; for any other type the type is logged and null
    // is returned, so callers must handle null.
    if (ticketFieldType == TicketFieldType.TAGGER) {
      return new TaggerOptionsListAdapter(listener, clearItemListener, options, selectedOptions);
    } else if (ticketFieldType == TicketFieldType.MULTISELECT) {
      return new MultiSelectTaggerOptionsListAdapter(listener, clearItemListener, options,
                                                     selectedOptions);
    }
    Logger.d(TAG, "Could not create adapter for TicketFieldType %s", ticketFieldType.getApiValue());
    return null;
  }

  protected boolean isSelected(CustomFieldOption option) {
    // Matching goes through List.contains, so it uses CustomFieldOption.equals. A null option
    // counts as not selected.
    return option != null && selectedOptions.contains(option);
  }

  @Override
  public int getItemCount() {
    // A null options list shows as an empty list instead of throwing.
    return options != null ? options.size() : 0;
  }

  private MultiLevelTree<CustomFieldOption>.TreeNode getOption(int position) {
    return options.get(position);
  }

  public void setOptions(List<MultiLevelTree<CustomFieldOption>.TreeNode> options,
                         List<CustomFieldOption> selectedOptions) {
    this.options = options;
    // The selection is replaced, not merged, so options selected under the old list are dropped.
    this.selectedOptions.clear();
    if (CollectionUtils.isNotEmpty(selectedOptions)) {
      this.selectedOptions.addAll(selectedOptions);
    }
    notifyDataSetChanged();
  }

  protected OnClearSelectedItemListener getOnClearSelectedItemListener() {
    return onClearSelectedItemListener;
  }

  abstract class AbstractOptionViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener {

    /**
     * The node last bound to this holder, set by subclasses in bindOption. It is null until the
     * first bind, so a tap before that passes null to the listener.
     */
    private MultiLevelTree<CustomFieldOption>.TreeNode option;

    protected AbstractOptionViewHolder(View itemView) {
      super(itemView);
      // The whole row is the click target, so a tap anywhere in it reaches onClick.
      itemView.setOnClickListener(this);
    }

    protected void setOption(MultiLevelTree<CustomFieldOption>.TreeNode option) {
      this.option = option;
    }

    @Override
    public void onClick(View v) {
      AbstractTaggerOptionsListAdapter.this.listener.onItemSelected(option);
    }

    protected abstract void bindOption(MultiLevelTree<CustomFieldOption>.TreeNode option);
  }

}
