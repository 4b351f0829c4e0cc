/*
 * Holds typed references to the ticket_list_sort_dialog layout, whose root is a LinearLayout. The
 * layout contains a list of sort options and a toggle holding ascending and descending parts, each
 * with a switch frame and an icon. inflate creates the tree and passes its root to bind. bind
 * looks up six ids in a fixed order and throws with the first missing one's name.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

/** Generated code: ViewBinding for {@code R.layout.ticket_list_sort_dialog} */
public final class TicketListSortDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind casts the supplied root to this type.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Paired with ascendingSwitch; both are independent lookups, so one being found says nothing
   * about the other.
   */
  @NonNull public final AppCompatImageView ascendingIcon;

  @NonNull public final FrameLayout ascendingSwitch;

  @NonNull public final AppCompatImageView descendingIcon;

  @NonNull public final FrameLayout descendingSwitch;

  /**
   * A plain ListView, so its rows come from whatever adapter the caller sets.
   */
  @NonNull public final ListView sortOptionsList;

  /**
   * Looked up last, so it is reported only when every other view is present.
   */
  @NonNull public final LinearLayout sortOrderToggle;

  private TicketListSortDialogBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ascendingIcon,
      @NonNull FrameLayout ascendingSwitch,
      @NonNull AppCompatImageView descendingIcon,
      @NonNull FrameLayout descendingSwitch,
      @NonNull ListView sortOptionsList,
      @NonNull LinearLayout sortOrderToggle) {
    this.rootView = rootView;
    this.ascendingIcon = ascendingIcon;
    this.ascendingSwitch = ascendingSwitch;
    this.descendingIcon = descendingIcon;
    this.descendingSwitch = descendingSwitch;
    this.sortOptionsList = sortOptionsList;
    this.sortOrderToggle = sortOrderToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketListSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketListSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the dialog root itself is returned and bound;
    // attaching, if requested, is done below.
    View root = inflater.inflate(R.layout.ticket_list_sort_dialog, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketListSortDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.ascending_icon;
      AppCompatImageView ascendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ascendingIcon == null) {
        break missingId;
      }

      id = R.id.ascending_switch;
      FrameLayout ascendingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ascendingSwitch == null) {
        break missingId;
      }

      id = R.id.descending_icon;
      AppCompatImageView descendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (descendingIcon == null) {
        break missingId;
      }

      id = R.id.descending_switch;
      FrameLayout descendingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (descendingSwitch == null) {
        break missingId;
      }

      id = R.id.sort_options_list;
      ListView sortOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionsList == null) {
        break missingId;
      }

      id = R.id.sort_order_toggle;
      LinearLayout sortOrderToggle = ViewBindings.findChildViewById(rootView, id);
      if (sortOrderToggle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new TicketListSortDialogBinding((LinearLayout) rootView, ascendingIcon,
          ascendingSwitch, descendingIcon, descendingSwitch, sortOptionsList, sortOrderToggle);
    }
    // For example, if the descending switch is absent, the message ends in id/descending_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
