/*
 * Connects the edit-text property dialog to its layout. The constructor looks up the text input
 * layout, title, edit text and OK view by id and assigns them to the fragment's fields. It also
 * routes the OK view's click to confirm through a debouncing listener. unbind reverses this by
 * nulling those fields and removing the click listener, then hands off to the parent binding.
 */
package com.zendesk.android.ticketdetails.properties.editing.text;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment_ViewBinding;

public class EditTextPropertyDialogFragment_ViewBinding extends EditPropertyDialogFragment_ViewBinding {
  private EditTextPropertyDialogFragment target;

  private View okButtonView;

  @UiThread
  public EditTextPropertyDialogFragment_ViewBinding(final EditTextPropertyDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input, "field 'textInputLayout'", TextInputLayout.class);
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.edit_property_dialog_title, "field 'dialogTitle'", TextView.class);
    target.propertyEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'propertyEditText'", EditText.class);
    View view;
    // The OK view is both assigned to a field and given the click handler, so it is kept in
    // okButtonView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ok, "field 'okButton' and method 'confirm'");
    target.okButton = Utils.castView(view, R.id.ok, "field 'okButton'", TextView.class);
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    EditTextPropertyDialogFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayout = null;
    target.dialogTitle = null;
    target.propertyEditText = null;
    target.okButton = null;

    okButtonView.setOnClickListener(null);
    okButtonView = null;

    super.unbind();
  }
}
