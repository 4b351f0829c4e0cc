/*
 * Wires the discard and cancel views of a DiscardChangesDialog layout to the dialog's discard()
 * and cancel() methods through ButterKnife's debouncing click listeners.
 */
package com.zendesk.android.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public final class DiscardChangesDialog_ViewBinding implements Unbinder {
  private DiscardChangesDialog target;

  private View discardView;

  private View cancelView;

  public DiscardChangesDialog_ViewBinding(final DiscardChangesDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks this id, and its error message names the bound
    // method.
    view = Utils.findRequiredView(source, R.id.discard, "method 'discard'");
    discardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discard();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws. The view fields are kept only so that their listeners can be
    // removed here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    discardView.setOnClickListener(null);
    discardView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
