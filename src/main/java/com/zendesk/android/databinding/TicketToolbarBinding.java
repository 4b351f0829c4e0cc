/*
 * Binds the ticket_toolbar layout, a Toolbar root that holds two TextViews. inflate builds the
 * layout and calls bind. bind finds both TextViews by id and builds the binding, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class TicketToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView ticketCarouselToolbarTicket1Number;

  @NonNull
  public final TextView ticketCarouselToolbarTicket2Number;

  /**
   * Both TextView parameters share a type, so bind must pass them in this order to avoid swapping
   * them.
   */
  private TicketToolbarBinding(@NonNull Toolbar rootView,
      @NonNull TextView ticketCarouselToolbarTicket1Number,
      @NonNull TextView ticketCarouselToolbarTicket2Number) {
    this.rootView = rootView;
    this.ticketCarouselToolbarTicket1Number = ticketCarouselToolbarTicket1Number;
    this.ticketCarouselToolbarTicket2Number = ticketCarouselToolbarTicket2Number;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the Toolbar itself, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.ticket_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // ticket1 is checked before ticket2, so if both are missing, only ticket1's id appears in
      // the message.
      id = R.id.ticket_carousel_toolbar_ticket1_number;
      TextView ticketCarouselToolbarTicket1Number = ViewBindings.findChildViewById(rootView, id);
      if (ticketCarouselToolbarTicket1Number == null) {
        break missingId;
      }

      id = R.id.ticket_carousel_toolbar_ticket2_number;
      TextView ticketCarouselToolbarTicket2Number = ViewBindings.findChildViewById(rootView, id);
      if (ticketCarouselToolbarTicket2Number == null) {
        break missingId;
      }

      // A root that is not a Toolbar fails this cast with ClassCastException.
      return new TicketToolbarBinding((Toolbar) rootView, ticketCarouselToolbarTicket1Number,
          ticketCarouselToolbarTicket2Number);
    }
    // The id left behind by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
