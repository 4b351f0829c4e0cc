/*
 * Binds a LinearLayout that holds a header TextView and exposes the root a second time as
 * macroListItemContainer. bind finds the TextView by ID and then reuses the root for the container
 * field. Both getRoot and macroListItemContainer therefore return the same object.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class MacroListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView macroListHeader;

  /**
   * This is the same object as rootView, so children added here are added to the root itself.
   */
  @NonNull
  public final LinearLayout macroListItemContainer;

  private MacroListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView macroListHeader, @NonNull LinearLayout macroListItemContainer) {
    this.rootView = rootView;
    this.macroListHeader = macroListHeader;
    this.macroListItemContainer = macroListItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MacroListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MacroListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, lends layout parameters only. Attaching is left to the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.macro_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MacroListHeaderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.macro_list_header;
      TextView macroListHeader = ViewBindings.findChildViewById(rootView, id);
      if (macroListHeader == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout macroListItemContainer = (LinearLayout) rootView;

      return new MacroListHeaderBinding((LinearLayout) rootView, macroListHeader,
          macroListItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
