/*
 * Looks up the spinner, the counter and the submit icon under source and writes them into the
 * target's fields, and unbind clears them again. No listeners are attached, so only the target is
 * kept. Every lookup is required, so a layout that lacks one of the ids fails when the binding is
 * constructed.
 */
package com.zendesk.android.ui.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class SubmitTicketChangesMenuItemView_ViewBinding implements Unbinder {
  private SubmitTicketChangesMenuItemView target;

  public SubmitTicketChangesMenuItemView_ViewBinding(SubmitTicketChangesMenuItemView target) {
    this(target, target);
  }

  public SubmitTicketChangesMenuItemView_ViewBinding(SubmitTicketChangesMenuItemView target, View source) {
    this.target = target;

    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.submitting_spinner, "field 'loadingSpinner'", ProgressBar.class);
    target.changesCounter = Utils.findRequiredViewAsType(source, R.id.changes_counter, "field 'changesCounter'", TextView.class);
    target.submitIcon = Utils.findRequiredView(source, R.id.submit_changes_icon, "field 'submitIcon'");
  }

  @Override
  public void unbind() {
    SubmitTicketChangesMenuItemView target = this.target;
    // A second call to unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingSpinner = null;
    target.changesCounter = null;
    target.submitIcon = null;
  }
}
