/*
 * Binds a layout that is inflated straight into a required parent, so that parent serves as the
 * root holding the main FloatingActionButton and two ExtendedFloatingActionButton views. inflate
 * attaches the layout's views to parent and then binds parent itself. bind accepts any View and
 * finds the three buttons among its descendants by id. Because the root is the caller's container,
 * getRoot returns that container rather than a view created by inflation.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zendesk.android.R;
import com.zendesk.android.ui.fab.FloatingActionButton;

/// HomeScreenExpandableFloatingActionButtonBinding is a generated view binding class that provides direct
/// access to the views defined in the home_screen_expandable_floating_action_button.xml layout.
///
public final class HomeScreenExpandableFloatingActionButtonBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container bind received.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton mainFab;

  @NonNull
  public final ExtendedFloatingActionButton newMessage;

  @NonNull
  public final ExtendedFloatingActionButton newTicket;

  private HomeScreenExpandableFloatingActionButtonBinding(@NonNull View rootView,
      @NonNull FloatingActionButton mainFab, @NonNull ExtendedFloatingActionButton newMessage,
      @NonNull ExtendedFloatingActionButton newTicket) {
    this.rootView = rootView;
    this.mainFab = mainFab;
    this.newMessage = newMessage;
    this.newTicket = newTicket;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenExpandableFloatingActionButtonBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This gives a named NullPointerException before any inflation, since parent is both the
    // attachment target and the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind runs on parent and finds
    // the buttons among its children.
    inflater.inflate(R.layout.home_screen_expandable_floating_action_button, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeScreenExpandableFloatingActionButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Buttons are checked in the order main_fab, new_message, new_ticket, and only the first
    // absent one is reported.
    missingId: {
      id = R.id.main_fab;
      FloatingActionButton mainFab = ViewBindings.findChildViewById(rootView, id);
      if (mainFab == null) {
        break missingId;
      }

      id = R.id.new_message;
      ExtendedFloatingActionButton newMessage = ViewBindings.findChildViewById(rootView, id);
      if (newMessage == null) {
        break missingId;
      }

      id = R.id.new_ticket;
      ExtendedFloatingActionButton newTicket = ViewBindings.findChildViewById(rootView, id);
      if (newTicket == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View root is accepted once all three buttons are
      // found.
      return new HomeScreenExpandableFloatingActionButtonBinding(rootView, mainFab, newMessage,
          newTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
