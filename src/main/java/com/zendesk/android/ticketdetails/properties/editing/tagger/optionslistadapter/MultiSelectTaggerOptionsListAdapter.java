/*
 * The multi-select variant of the options adapter. Each row shows a next button for a node with
 * children, or a check box for a leaf, ticked when its option is in the selected set. Tapping a
 * row tells the listener and then flips the check box locally, so the tick changes at once without
 * a rebind.
 */
package com.zendesk.android.ticketdetails.properties.editing.tagger.optionslistadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.adapter.OnClearSelectedItemListener;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.api2.model.MultiLevelTree;
import com.zendesk.api2.model.ticket.CustomFieldOption;

import java.util.List;

class MultiSelectTaggerOptionsListAdapter extends AbstractTaggerOptionsListAdapter {

  MultiSelectTaggerOptionsListAdapter(
          OnItemSelectedListener<MultiLevelTree<CustomFieldOption>.TreeNode> listener,
          OnClearSelectedItemListener onClearSelectedItemListener,
          List<MultiLevelTree<CustomFieldOption>.TreeNode> options,
          List<CustomFieldOption> selectedOptions) {
    super(listener, onClearSelectedItemListener, options, selectedOptions);
  }

  @Override
  public AbstractOptionViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    // attachToRoot is false because RecyclerView adds the row itself; passing parent still lets
    // the row get layout params that fit it.
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.edit_tagger_multi_select_option_cell, parent, false);
    return new MultiSelectOptionViewHolder(view);
  }

  class MultiSelectOptionViewHolder extends AbstractOptionViewHolder {

    @BindView(R.id.option_title)
    TextView title;

    @BindView(R.id.selected_check_mark)
    CheckBox selectedCheckMark;

    @BindView(R.id.next_button)
    View nextButton;

    MultiSelectOptionViewHolder(final View itemView) {
      super(itemView);
      // Binding in the constructor means the fields are set before onCreateViewHolder returns the
      // holder, and so before any bindOption call.
      ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindOption(MultiLevelTree<CustomFieldOption>.TreeNode option) {
      setOption(option);
      title.setText(option.getTitle());

      // The two views never show together: a branch node shows only the next button, and a leaf
      // shows only the check box.
      nextButton.setVisibility(option.hasChildNodes() ? View.VISIBLE : View.GONE);
      selectedCheckMark.setVisibility(option.hasChildNodes() ? View.GONE : View.VISIBLE);
      CustomFieldOption customFieldOption = option.getData();
      selectedCheckMark.setChecked(isSelected(customFieldOption));
    }

    @Override
    public void onClick(View v) {
      super.onClick(v);
      // For a branch node the check box is hidden, so this flip changes only hidden state, which
      // the next bind resets from the selected set.
      selectedCheckMark.setChecked(!selectedCheckMark.isChecked());
    }
  }

}
