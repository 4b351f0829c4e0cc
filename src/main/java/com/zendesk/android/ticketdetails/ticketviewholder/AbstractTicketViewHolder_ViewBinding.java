/*
 * Connects an AbstractTicketViewHolder's view fields to children of the ticket detail layout by
 * resource id. It also builds a four-view list of header content views and reads one color
 * resource. Every lookup is required, so construction throws if the layout lacks an id or a view
 * has the wrong class. unbind nulls the view references but leaves the color int as it was.
 */
package com.zendesk.android.ticketdetails.ticketviewholder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zendesk.android.R;
import com.zendesk.android.composition.CompositionView;
import com.zendesk.android.ui.widget.matericalchip.AssigneeChip;

public class AbstractTicketViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null here means the binding was already cleared.
   */
  private AbstractTicketViewHolder target;

  public AbstractTicketViewHolder_ViewBinding(AbstractTicketViewHolder target, View source) {
    this.target = target;

    target.ticketSubject = Utils.findRequiredViewAsType(source, R.id.ticket_list_cell_subject, "field 'ticketSubject'", TextView.class);
    target.requesterName = Utils.findRequiredViewAsType(source, R.id.ticket_header_requester_name, "field 'requesterName'", TextView.class);
    target.ticketDateCreated = Utils.findRequiredViewAsType(source, R.id.ticket_date_created, "field 'ticketDateCreated'", TextView.class);
    // Fields looked up with findRequiredView get a plain View with no class check.
    target.viaSourceSeparator = Utils.findRequiredView(source, R.id.date_and_via_source_separator, "field 'viaSourceSeparator'");
    target.viaSourceRelative = Utils.findRequiredViewAsType(source, R.id.via_source_relative, "field 'viaSourceRelative'", TextView.class);
    target.assigneeChip = Utils.findRequiredViewAsType(source, R.id.assignee_chip, "field 'assigneeChip'", AssigneeChip.class);
    target.assignButton = Utils.findRequiredViewAsType(source, R.id.assign_button, "field 'assignButton'", Button.class);
    target.ticketDarkOverlay = Utils.findRequiredView(source, R.id.ticket_dark_overlay, "field 'ticketDarkOverlay'");
    target.ticketRecyclerView = Utils.findRequiredViewAsType(source, R.id.ticket_recycler_view, "field 'ticketRecyclerView'", RecyclerView.class);
    target.ticketHeader = Utils.findRequiredViewAsType(source, R.id.smooth_app_bar_layout, "field 'ticketHeader'", AppBarLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
    target.compositionView = Utils.findRequiredViewAsType(source, R.id.composition_view, "field 'compositionView'", CompositionView.class);
    target.placeholderLoadingState = Utils.findRequiredViewAsType(source, R.id.ticket_loading_state, "field 'placeholderLoadingState'", TicketLoadingStateView.class);
    target.ticketStateProgressBar = Utils.findRequiredViewAsType(source, R.id.ticket_state_progress_bar, "field 'ticketStateProgressBar'", ProgressBar.class);
    target.placeHolderTicketHeader = Utils.findRequiredView(source, R.id.placeholder_ticket_header, "field 'placeHolderTicketHeader'");
    target.linkedTicket = Utils.findRequiredViewAsType(source, R.id.linked_ticket, "field 'linkedTicket'", TextView.class);
    target.ticketOverlay = Utils.findRequiredViewAsType(source, R.id.ticket_details_overlay, "field 'ticketOverlay'", FrameLayout.class);
    target.chatOngoingTab = Utils.findRequiredViewAsType(source, R.id.ticket_details_chat_ongoing_tab, "field 'chatOngoingTab'", FrameLayout.class);
    // ticket_list_cell_subject and ticket_header_requester_name are looked up a second time here,
    // so those two views sit both in their own fields and in this list. listFilteringNull drops
    // null entries, but every lookup is required, so a missing view throws before the list is
    // built.
    target.ticketHeaderContentViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.ticket_list_cell_subject, "field 'ticketHeaderContentViews'"), 
        Utils.findRequiredView(source, R.id.requester_and_via_container, "field 'ticketHeaderContentViews'"), 
        Utils.findRequiredView(source, R.id.ticket_header_requester_name, "field 'ticketHeaderContentViews'"), 
        Utils.findRequiredView(source, R.id.ticket_detail_header_assignee_and_assign_btn, "field 'ticketHeaderContentViews'"));
    // The color is resolved once from the root view's context when the binding is made; later
    // resource changes reach the holder only through a new binding.
    target.internalNoteColor = ContextCompat.getColor(source.getContext(), R.color.internal_note_bg_yellow);
  }

  @Override
  public void unbind() {
    AbstractTicketViewHolder target = this.target;
    // The target is nulled first, so a repeated unbind throws instead of clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketSubject = null;
    target.requesterName = null;
    target.ticketDateCreated = null;
    target.viaSourceSeparator = null;
    target.viaSourceRelative = null;
    target.assigneeChip = null;
    target.assignButton = null;
    target.ticketDarkOverlay = null;
    target.ticketRecyclerView = null;
    target.ticketHeader = null;
    target.rootView = null;
    target.compositionView = null;
    target.placeholderLoadingState = null;
    target.ticketStateProgressBar = null;
    target.placeHolderTicketHeader = null;
    target.linkedTicket = null;
    target.ticketOverlay = null;
    target.chatOngoingTab = null;
    // internalNoteColor is a primitive and is not reset, so it keeps its value after unbind.
    target.ticketHeaderContentViews = null;
  }
}
