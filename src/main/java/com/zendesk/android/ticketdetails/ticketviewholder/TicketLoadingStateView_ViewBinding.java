/*
 * Binds the four placeholder views of a TicketLoadingStateView into its textPlaceHolders list and
 * clears that list again on unbind.
 */
package com.zendesk.android.ticketdetails.ticketviewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class TicketLoadingStateView_ViewBinding implements Unbinder {
  private TicketLoadingStateView target;

  public TicketLoadingStateView_ViewBinding(TicketLoadingStateView target) {
    // Uses the target view itself as the source to search for child ids.
    this(target, target);
  }

  public TicketLoadingStateView_ViewBinding(TicketLoadingStateView target, View source) {
    this.target = target;

    // findRequiredView throws if any of the four ids is missing from the source. listFilteringNull
    // then drops any null entries.
    target.textPlaceHolders = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.comment_text_placeholder, "field 'textPlaceHolders'"), 
        Utils.findRequiredView(source, R.id.quick_property_one_placeholder, "field 'textPlaceHolders'"), 
        Utils.findRequiredView(source, R.id.quick_property_two_placeholder, "field 'textPlaceHolders'"), 
        Utils.findRequiredView(source, R.id.placeholder_avatar_view, "field 'textPlaceHolders'"));
  }

  @Override
  public void unbind() {
    TicketLoadingStateView target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPlaceHolders = null;
  }
}
