/*
 * ButterKnife binding for MacroAttachmentCountViewHolder. After the parent binding sets the shared
 * property fields, it finds the attachment-count TextView, and it clears that field again on
 * unbind.
 */
package com.zendesk.android.macros;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.TicketPropertiesListAdapter$PropertyViewHolder_ViewBinding;

public class MacroPreviewPropertiesListAdapter$MacroAttachmentCountViewHolder_ViewBinding extends
    TicketPropertiesListAdapter$PropertyViewHolder_ViewBinding {
  private MacroPreviewPropertiesListAdapter.MacroAttachmentCountViewHolder target;

  public MacroPreviewPropertiesListAdapter$MacroAttachmentCountViewHolder_ViewBinding(
      MacroPreviewPropertiesListAdapter.MacroAttachmentCountViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the inflated layout lacks this id or the view is not a TextView. The quoted field
    // name appears in that error.
    target.macroAttachmentCount = Utils.findRequiredViewAsType(source, R.id.macro_attachments_count, "field 'macroAttachmentCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MacroPreviewPropertiesListAdapter.MacroAttachmentCountViewHolder target = this.target;
    // A second unbind() fails here. Own fields are cleared before super.unbind() clears the
    // inherited ones.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.macroAttachmentCount = null;

    super.unbind();
  }
}
