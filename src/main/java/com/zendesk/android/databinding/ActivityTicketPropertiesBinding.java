/*
 * Binds the ticket properties layout, whose LinearLayout root holds a RecyclerView of properties.
 * bind requires the properties_list child and exposes the root through both getRoot and the public
 * rootView field.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class ActivityTicketPropertiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView propertiesList;

  /**
   * Refers to the same LinearLayout as rootView_, the one getRoot returns; bind passes the cast
   * root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityTicketPropertiesBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView propertiesList, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.propertiesList = propertiesList;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTicketPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ticket_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPropertiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.properties_list;
      RecyclerView propertiesList = ViewBindings.findChildViewById(rootView, id);
      if (propertiesList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, and it runs
      // only after the list lookup has succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityTicketPropertiesBinding((LinearLayout) rootView, propertiesList,
          rootView_);
    }
    // Reached only through break, when properties_list is absent; getResourceName turns the int ID
    // into a readable "package:id/properties_list" style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
