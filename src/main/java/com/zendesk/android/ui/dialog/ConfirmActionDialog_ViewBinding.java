/*
 * Binds the confirm dialog to its layout. The title message and action button fill fields, while
 * the confirm and cancel views are looked up only to route clicks to confirm and cancel. unbind
 * clears the fields and detaches both listeners; with no parent binding, it ends there.
 */
package com.zendesk.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class ConfirmActionDialog_ViewBinding implements Unbinder {
  private ConfirmActionDialog target;

  private View view_confirm_action;

  private View view_cancel;

  public ConfirmActionDialog_ViewBinding(final ConfirmActionDialog target, View source) {
    this.target = target;

    target.titleMessage = Utils.findRequiredViewAsType(source, R.id.title_message, "field 'titleMessage'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'actionButton'", TextView.class);
    // Looked up for its click alone; the view is kept in view_confirm_action so unbind can detach
    // the listener.
    View view = Utils.findRequiredView(source, R.id.confirm_action, "method 'confirm'");
    view_confirm_action = view;
    // The debouncing listener ignores clicks that follow the first too closely, so a double tap
    // confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmActionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMessage = null;
    target.actionButton = null;

    view_confirm_action.setOnClickListener(null);
    view_confirm_action = null;
    view_cancel.setOnClickListener(null);
    view_cancel = null;
  }
}
