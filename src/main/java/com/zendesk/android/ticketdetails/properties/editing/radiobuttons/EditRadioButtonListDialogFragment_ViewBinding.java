/*
 * Binds the radio-button list dialog to its layout with ButterKnife. After the parent binding has
 * run, the constructor fills the title and list fields and reads the maximum body height and the
 * dismiss delay from resources. unbind clears the two view fields before the parent's unbind runs.
 */
package com.zendesk.android.ticketdetails.properties.editing.radiobuttons;

import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment_ViewBinding;

public class EditRadioButtonListDialogFragment_ViewBinding extends EditPropertyDialogFragment_ViewBinding {
  private EditRadioButtonListDialogFragment target;

  public EditRadioButtonListDialogFragment_ViewBinding(EditRadioButtonListDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required: a layout without them, or with other view types, fails here at bind
    // time.
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.options_list, "field 'listView'", ListView.class);

    Resources res = source.getContext().getResources();
    target.dialogMaxHeight = res.getDimensionPixelSize(R.dimen.large_dialog_body_height);
    target.dialogDismissDelay = res.getInteger(R.integer.radio_button_list_dialog_dismiss_delay);
  }

  @Override
  public void unbind() {
    EditRadioButtonListDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.listView = null;

    super.unbind();
  }
}
