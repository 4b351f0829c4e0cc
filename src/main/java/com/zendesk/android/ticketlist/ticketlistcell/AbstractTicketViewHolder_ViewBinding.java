/*
 * Connects an AbstractTicketViewHolder's annotated fields to the views of its row and later
 * releases them. The constructor looks up each view id in the source view and assigns it to the
 * matching field, checking the class where the field is narrower than View. unbind nulls every
 * field so the holder stops referencing the row's views. Each binding object can be unbound only
 * once, and calling unbind again throws.
 */
package com.zendesk.android.ticketlist.ticketlistcell;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.SlaBadge;
import com.zendesk.android.ui.widget.StatusBubble;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public class AbstractTicketViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind runs; null afterwards marks this binding as cleared.
   */
  private AbstractTicketViewHolder target;

  public AbstractTicketViewHolder_ViewBinding(AbstractTicketViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws, naming the field, when the id is absent from the layout, so every
    // id listed here must exist in each row layout that uses this holder.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.sectionHeader = Utils.findRequiredView(source, R.id.section_header, "field 'sectionHeader'");
    // The AsType variant also casts the found view to the given class and fails if the view is of
    // another type.
    target.sectionLabel = Utils.findRequiredViewAsType(source, R.id.section_label, "field 'sectionLabel'", TextView.class);
    target.requesterName = Utils.findRequiredViewAsType(source, R.id.ticket_cell_requester, "field 'requesterName'", TextView.class);
    target.ticketSubject = Utils.findRequiredViewAsType(source, R.id.ticket_list_cell_subject, "field 'ticketSubject'", TextView.class);
    target.ticketComment = Utils.findRequiredViewAsType(source, R.id.ticket_list_cell_comment, "field 'ticketComment'", TextView.class);
    target.ticketStatusBubble = Utils.findRequiredViewAsType(source, R.id.ticket_list_cell_status_bubble, "field 'ticketStatusBubble'", StatusBubble.class);
    target.ticketCellDate = Utils.findRequiredViewAsType(source, R.id.ticket_date, "field 'ticketCellDate'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar_view, "field 'avatarView'", AvatarView.class);
    target.ticketCellContainer = Utils.findRequiredView(source, R.id.ticket_cell_content_container, "field 'ticketCellContainer'");
    target.updatingTicket = Utils.findRequiredViewAsType(source, R.id.updating_ticket_list_cell, "field 'updatingTicket'", FrameLayout.class);
    target.cause = Utils.findRequiredViewAsType(source, R.id.suspended_ticket_cause, "field 'cause'", TextView.class);
    target.slaBadge = Utils.findRequiredViewAsType(source, R.id.ticket_sla_badge, "field 'slaBadge'", SlaBadge.class);
  }

  @Override
  public void unbind() {
    AbstractTicketViewHolder target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call, even though the fields are nulled
    // through the local copy.
    this.target = null;

    // Dropping every view reference lets the row's views be collected while the holder object
    // itself may still be held.
    target.separator = null;
    target.sectionHeader = null;
    target.sectionLabel = null;
    target.requesterName = null;
    target.ticketSubject = null;
    target.ticketComment = null;
    target.ticketStatusBubble = null;
    target.ticketCellDate = null;
    target.avatarView = null;
    target.ticketCellContainer = null;
    target.updatingTicket = null;
    target.cause = null;
    target.slaBadge = null;
  }
}
