/*
 * Binds an attachment option row's icon and label views into a ViewHolder and clears them again on
 * unbind. The constructor fills both fields from the given row view, and unbind nulls them, so
 * unbind may be called only once.
 */
package com.zendesk.android.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class AttachmentOptionsPopup$AttachmentOptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttachmentOptionsPopup.AttachmentOptionsAdapter.ViewHolder target;

  public AttachmentOptionsPopup$AttachmentOptionsAdapter$ViewHolder_ViewBinding(AttachmentOptionsPopup.AttachmentOptionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.attachment_chooser_option_cell_icon, "field 'icon'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.attachment_chooser_option_cell_label, "field 'label'", TextView.class);
  }

  @Override public void unbind() {
    AttachmentOptionsPopup.AttachmentOptionsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.label = null;
  }
}
