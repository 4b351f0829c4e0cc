/*
 * Binds the tag text view and selected-tick view of one search-result row onto its TagHolder, and
 * nulls them again on unbind, which throws if called twice.
 */
package com.zendesk.android.ticketdetails.properties.editing.tags;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class TagSearchListAdapter$TagHolder_ViewBinding implements Unbinder {
  private TagSearchListAdapter.TagHolder target;

  public TagSearchListAdapter$TagHolder_ViewBinding(TagSearchListAdapter.TagHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks either id.
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagTv'", TextView.class);
    target.selectedTick = Utils.findRequiredView(source, R.id.selected_tick, "field 'selectedTick'");
  }

  @Override
  public void unbind() {
    TagSearchListAdapter.TagHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagTv = null;
    target.selectedTick = null;
  }
}
