/*
 * Connects a TicketViewHolder to views inside its root view and routes their taps to the holder,
 * after the parent binding has bound its own views. The constructor looks up views by resource id,
 * stores two of them on the holder, attaches click or long-click listeners to six others, and
 * reads one string resource. unbind reverses these steps and may be called only once per binding.
 */
package com.zendesk.android.ticketdetails.ticketviewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.composition.mentions.MentionableEditText;

public class TicketViewHolder_ViewBinding extends AbstractTicketViewHolder_ViewBinding {
  /**
   * Set back to null by unbind, which is how a second unbind call is detected.
   */
  private TicketViewHolder target;

  /**
   * These view fields are kept only so unbind can detach the listeners attached in the
   * constructor.
   */
  private View assignButton;

  private View assigneeChip;

  private View requesterNameView;

  private View requesterAndViaContainer;

  private View ticketDateCreatedView;

  private View linkedTicketView;

  public TicketViewHolder_ViewBinding(final TicketViewHolder target, View source) {
    // The parent constructor runs first, so its views are bound before this class adds its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // MentionableEditText; the quoted text names the field in that error.
    target.replyBoxEditText = Utils.findRequiredViewAsType(source, R.id.reply_box_edittext, "field 'replyBoxEditText'", MentionableEditText.class);
    target.assigneeField = Utils.findRequiredView(source, R.id.ticket_detail_header_assignee_and_assign_btn, "field 'assigneeField'");
    View view;
    // The assign button and the assignee chip both call openEditAssignee; the debouncing listener
    // ignores extra taps that arrive in quick succession.
    this.assignButton = view = Utils.findRequiredView(source, R.id.assign_button, "method 'openEditAssignee'");
    assignButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEditAssignee();
      }
    });
    this.assigneeChip = view = Utils.findRequiredView(source, R.id.assignee_chip, "method 'openEditAssignee'");
    assigneeChip.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEditAssignee();
      }
    });
    // The requester name, the requester-and-via container and the creation date share the same two
    // handlers, so a tap on any of them has the same effect.
    this.requesterNameView = view = Utils.findRequiredView(source, R.id.ticket_header_requester_name, "method 'onRequesterClick' and method 'onRequesterLongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequesterClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onRequesterLongClick();
        // Returning true consumes the long press, so the click handler does not also fire when the
        // finger lifts.
        return true;
      }
    });
    this.requesterAndViaContainer = view = Utils.findRequiredView(source, R.id.requester_and_via_container, "method 'onRequesterClick' and method 'onRequesterLongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequesterClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onRequesterLongClick();
        return true;
      }
    });
    this.ticketDateCreatedView = view = Utils.findRequiredView(source, R.id.ticket_date_created, "method 'onRequesterClick' and method 'onRequesterLongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequesterClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onRequesterLongClick();
        return true;
      }
    });
    this.linkedTicketView = view = Utils.findRequiredView(source, R.id.linked_ticket, "method 'onClickProblemIncidentHeaderContainer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProblemIncidentHeaderContainer();
      }
    });
    // The string is read once at bind time through the context of source.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.shareTicketAction = res.getString(R.string.share_ticket_action);
  }

  @Override
  public void unbind() {
    TicketViewHolder target = this.target;
    // A second unbind throws here instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replyBoxEditText = null;
    target.assigneeField = null;

    // Listeners are removed before the references are dropped, so the views no longer hold target
    // through the anonymous listeners.
    assignButton.setOnClickListener(null);
    assignButton = null;
    assigneeChip.setOnClickListener(null);
    assigneeChip = null;
    requesterNameView.setOnClickListener(null);
    requesterNameView.setOnLongClickListener(null);
    requesterNameView = null;
    requesterAndViaContainer.setOnClickListener(null);
    requesterAndViaContainer.setOnLongClickListener(null);
    requesterAndViaContainer = null;
    ticketDateCreatedView.setOnClickListener(null);
    ticketDateCreatedView.setOnLongClickListener(null);
    ticketDateCreatedView = null;
    linkedTicketView.setOnClickListener(null);
    linkedTicketView = null;

    // The parent's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
