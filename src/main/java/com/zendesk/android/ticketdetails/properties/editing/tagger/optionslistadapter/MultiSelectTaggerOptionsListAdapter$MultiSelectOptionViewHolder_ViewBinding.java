/*
 * Looks up the multi-select row's title, check box and next button inside the row view and assigns
 * them to the holder's fields. unbind nulls those fields and the target reference, so a second
 * unbind throws IllegalStateException. It implements Unbinder directly and has no parent binding
 * to chain to.
 */
package com.zendesk.android.ticketdetails.properties.editing.tagger.optionslistadapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class MultiSelectTaggerOptionsListAdapter$MultiSelectOptionViewHolder_ViewBinding
    implements Unbinder {

  private MultiSelectTaggerOptionsListAdapter.MultiSelectOptionViewHolder target;

  public MultiSelectTaggerOptionsListAdapter$MultiSelectOptionViewHolder_ViewBinding(
      MultiSelectTaggerOptionsListAdapter.MultiSelectOptionViewHolder target, View source) {
    this.target = target;

    // A missing view or a wrong view type fails here, and the error names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.option_title, "field 'title'", 
        TextView.class);
    target.selectedCheckMark = Utils.findRequiredViewAsType(source, R.id.selected_check_mark,
        "field 'selectedCheckMark'", CheckBox.class);
    target.nextButton = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton'");
  }

  @Override
  public void unbind() {
    MultiSelectTaggerOptionsListAdapter.MultiSelectOptionViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.selectedCheckMark = null;
    target.nextButton = null;
  }
}
