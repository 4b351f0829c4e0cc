/*
 * Wires a RecipientsView to its child views: the constructor looks each id up under source and
 * writes the view into the target's fields, and unbind sets them back to null. The toggle view is
 * also kept here, so its click listener, which calls toggleRecipients, can still be removed after
 * the target's field is cleared. Construction must come before unbind, and unbind may run only
 * once.
 */
package com.zendesk.android.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class RecipientsView_ViewBinding implements Unbinder {
  private RecipientsView target;

  private View view_recipients_show_hide_toggle;

  public RecipientsView_ViewBinding(RecipientsView target) {
    // The one-argument form searches the target's own view hierarchy.
    this(target, target);
  }

  public RecipientsView_ViewBinding(final RecipientsView target, View source) {
    this.target = target;

    // A required lookup fails at once when the id is missing from the layout, and the description
    // string names the field and method in that error.
    View view = Utils.findRequiredView(source, R.id.recipients_show_hide_toggle, "field 'recipientsShowHideToggle' and method 'toggleRecipients'");
    target.recipientsShowHideToggle = Utils.castView(view, R.id.recipients_show_hide_toggle, "field 'recipientsShowHideToggle'", TextView.class);
    view_recipients_show_hide_toggle = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so
    // toggleRecipients is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleRecipients();
      }
    });
    target.fromValue = Utils.findRequiredViewAsType(source, R.id.from_value, "field 'fromValue'", RecipientTextView.class);
    target.toValue = Utils.findRequiredViewAsType(source, R.id.to_value, "field 'toValue'", RecipientTextView.class);
    target.emailCcsRecyclerView = Utils.findRequiredViewAsType(source, R.id.email_ccs_list, "field 'emailCcsRecyclerView'", RecyclerView.class);
    // The from_value and email_ccs_list entries are the same instances as fromValue and
    // emailCcsRecyclerView. Required lookups never give null, so the filtered list always holds
    // all six views in this order.
    target.recipientsViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.from_label, "field 'recipientsViews'"),
        Utils.findRequiredView(source, R.id.from_value, "field 'recipientsViews'"),
        Utils.findRequiredView(source, R.id.to_label, "field 'recipientsViews'"),
        Utils.findRequiredView(source, R.id.to_value, "field 'recipientsViews'"),
        Utils.findRequiredView(source, R.id.ccs_label, "field 'recipientsViews'"),
        Utils.findRequiredView(source, R.id.email_ccs_list, "field 'recipientsViews'"));
    // These two views are the last two entries of recipientsViews, as the same instances.
    target.emailCcsViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.ccs_label, "field 'emailCcsViews'"),
        Utils.findRequiredView(source, R.id.email_ccs_list, "field 'emailCcsViews'"));
  }

  @Override
  public void unbind() {
    RecipientsView target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recipientsShowHideToggle = null;
    target.fromValue = null;
    target.toValue = null;
    target.emailCcsRecyclerView = null;
    target.recipientsViews = null;
    target.emailCcsViews = null;

    // The listener is removed through the kept reference, because the target's field is already
    // null.
    view_recipients_show_hide_toggle.setOnClickListener(null);
    view_recipients_show_hide_toggle = null;
  }
}
