/*
 * Holds typed references to the ticket_list_section_header layout: a label and a sort icon under a
 * ConstraintLayout root. It is also used as a nested binding inside TicketListCellBinding. bind
 * resolves both ids in order and throws with the name of the first one absent.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

/** Generated code: ViewBinding for {@code R.layout.ticket_list_section_header} */
public final class TicketListSectionHeaderBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Looked up first, so if both views are missing the error names section_label.
   */
  @NonNull public final TextView sectionLabel;

  @NonNull public final ImageView sortIcon;

  private TicketListSectionHeaderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView sectionLabel,
      @NonNull ImageView sortIcon) {
    this.rootView = rootView;
    this.sectionLabel = sectionLabel;
    this.sortIcon = sortIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketListSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketListSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the header root is returned; with attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ticket_list_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketListSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below, and id still holds the missing view's id.
    missingId: {
      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.sort_icon;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new TicketListSectionHeaderBinding((ConstraintLayout) rootView, sectionLabel,
          sortIcon);
    }
    // Turns the numeric id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
