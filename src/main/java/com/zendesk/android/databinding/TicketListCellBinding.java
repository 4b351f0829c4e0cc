/*
 * Holds typed references to the ticket_list_cell layout, whose root is a ConstraintLayout. inflate
 * creates the tree and passes its root to bind. bind checks eleven child ids in a fixed order and
 * throws with the first missing one's name. The section header is wrapped in its own binding, and
 * the content container is the root itself rather than a looked-up child, so it can never be the
 * missing view. Custom widgets such as the avatar, status bubble and SLA badge are handed out with
 * their own types, so callers need no casts.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.EllipsizingTextView;
import com.zendesk.android.ui.widget.SlaBadge;
import com.zendesk.android.ui.widget.StatusBubble;
import com.zendesk.android.ui.widget.avatar.AvatarView;

/** Generated code: ViewBinding for {@code R.layout.ticket_list_cell} */
public final class TicketListCellBinding implements ViewBinding {
  /**
   * The same object as ticketCellContentContainer; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AvatarView avatarView;

  /**
   * Created by TicketListSectionHeaderBinding.bind from the view found under section_header; its
   * sectionLabel and sortIcon are reached through it.
   */
  @NonNull public final TicketListSectionHeaderBinding sectionHeader;

  /**
   * Kept as a plain View, so the lookup succeeds for any view type that carries the separator id.
   */
  @NonNull public final View separator;

  @NonNull public final android.widget.TextView suspendedTicketCause;

  /**
   * Not looked up by id: bind assigns the root here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull public final ConstraintLayout ticketCellContentContainer;

  @NonNull public final TextView ticketCellRequester;

  @NonNull public final TextView ticketDate;

  @NonNull public final EllipsizingTextView ticketListCellComment;

  @NonNull public final StatusBubble ticketListCellStatusBubble;

  @NonNull public final EllipsizingTextView ticketListCellSubject;

  @NonNull public final SlaBadge ticketSlaBadge;

  @NonNull public final FrameLayout updatingTicketListCell;

  /**
   * Private; bind is the only caller, after every child lookup has succeeded.
   */
  private TicketListCellBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView,
      @NonNull TicketListSectionHeaderBinding sectionHeader,
      @NonNull View separator,
      @NonNull android.widget.TextView suspendedTicketCause,
      @NonNull ConstraintLayout ticketCellContentContainer,
      @NonNull TextView ticketCellRequester,
      @NonNull TextView ticketDate,
      @NonNull EllipsizingTextView ticketListCellComment,
      @NonNull StatusBubble ticketListCellStatusBubble,
      @NonNull EllipsizingTextView ticketListCellSubject,
      @NonNull SlaBadge ticketSlaBadge,
      @NonNull FrameLayout updatingTicketListCell) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.sectionHeader = sectionHeader;
    this.separator = separator;
    this.suspendedTicketCause = suspendedTicketCause;
    this.ticketCellContentContainer = ticketCellContentContainer;
    this.ticketCellRequester = ticketCellRequester;
    this.ticketDate = ticketDate;
    this.ticketListCellComment = ticketListCellComment;
    this.ticketListCellStatusBubble = ticketListCellStatusBubble;
    this.ticketListCellSubject = ticketListCellSubject;
    this.ticketSlaBadge = ticketSlaBadge;
    this.updatingTicketListCell = updatingTicketListCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the cell root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the cell root itself is returned and bound; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.ticket_list_cell, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketListCellBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Any missing child breaks to the throw after this block; the return is reached only when all
    // eleven lookups succeed.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.section_header;
      View sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }
      // Only after the section header's root has been found does its nested binding get created; a
      // later failure discards it.
      TicketListSectionHeaderBinding binding_sectionHeader = TicketListSectionHeaderBinding.bind(sectionHeader);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.suspended_ticket_cause;
      android.widget.TextView suspendedTicketCause = ViewBindings.findChildViewById(rootView, id);
      if (suspendedTicketCause == null) {
        break missingId;
      }

      // The root view itself is the content container.
      ConstraintLayout ticketCellContentContainer = (ConstraintLayout) rootView;

      id = R.id.ticket_cell_requester;
      TextView ticketCellRequester = ViewBindings.findChildViewById(rootView, id);
      if (ticketCellRequester == null) {
        break missingId;
      }

      id = R.id.ticket_date;
      TextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      id = R.id.ticket_list_cell_comment;
      EllipsizingTextView ticketListCellComment = ViewBindings.findChildViewById(rootView, id);
      if (ticketListCellComment == null) {
        break missingId;
      }

      id = R.id.ticket_list_cell_status_bubble;
      StatusBubble ticketListCellStatusBubble = ViewBindings.findChildViewById(rootView, id);
      if (ticketListCellStatusBubble == null) {
        break missingId;
      }

      id = R.id.ticket_list_cell_subject;
      EllipsizingTextView ticketListCellSubject = ViewBindings.findChildViewById(rootView, id);
      if (ticketListCellSubject == null) {
        break missingId;
      }

      id = R.id.ticket_sla_badge;
      SlaBadge ticketSlaBadge = ViewBindings.findChildViewById(rootView, id);
      if (ticketSlaBadge == null) {
        break missingId;
      }

      id = R.id.updating_ticket_list_cell;
      FrameLayout updatingTicketListCell = ViewBindings.findChildViewById(rootView, id);
      if (updatingTicketListCell == null) {
        break missingId;
      }

      // The root is cast again here; both casts throw ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new TicketListCellBinding((ConstraintLayout) rootView, avatarView,
          binding_sectionHeader, separator, suspendedTicketCause, ticketCellContentContainer,
          ticketCellRequester, ticketDate, ticketListCellComment, ticketListCellStatusBubble,
          ticketListCellSubject, ticketSlaBadge, updatingTicketListCell);
    }
    // getResourceName turns the numeric id into its resource name. For example, a cell missing its
    // SLA badge yields a message ending in id/ticket_sla_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
