/*
 * Adds click wiring on top of the tagger dialog binding: the OK button's taps call the fragment's
 * confirm method. The button is kept in view7f0901ec so that unbind can detach its listener before
 * the parent binding clears the shared fields.
 */
package com.zendesk.android.ticketdetails.properties.editing.tagger.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class EditMultiSelectTaggerDialogFragment_ViewBinding extends
    AbstractEditTaggerDialogFragment_ViewBinding {

  private EditMultiSelectTaggerDialogFragment target;

  private View view7f0901ec;

  public EditMultiSelectTaggerDialogFragment_ViewBinding(
      final EditMultiSelectTaggerDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tagger_dialog_ok_button,
        "method 'confirm'");
    view7f0901ec = view;
    // The debouncing listener drops quick repeat taps, so a fast double tap does not run confirm
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Detaching the listener releases the anonymous listener, which holds the fragment, from the
    // button.
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;

    super.unbind();
  }
}
