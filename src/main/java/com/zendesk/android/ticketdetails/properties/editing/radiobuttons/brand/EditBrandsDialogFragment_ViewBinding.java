/*
 * Adds the OK button to the radio-button dialog binding. The same view fills okButton and, when
 * clicked, calls onConfirmSelected; unbind clears the field and detaches the listener before the
 * parent's unbind.
 */
package com.zendesk.android.ticketdetails.properties.editing.radiobuttons.brand;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.editing.radiobuttons.EditRadioButtonListDialogFragment_ViewBinding;

public class EditBrandsDialogFragment_ViewBinding extends EditRadioButtonListDialogFragment_ViewBinding {
  private EditBrandsDialogFragment target;

  private View okView;

  public EditBrandsDialogFragment_ViewBinding(final EditBrandsDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ok, "field 'okButton' and method 'onConfirmSelected'");
    target.okButton = view;
    okView = view;
    // The debouncing listener drops clicks that follow the first too closely, so a double tap
    // confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmSelected();
      }
    });
  }

  @Override
  public void unbind() {
    EditBrandsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;

    // Detaching the listener stops the view from keeping the fragment reachable.
    okView.setOnClickListener(null);
    okView = null;

    super.unbind();
  }
}
