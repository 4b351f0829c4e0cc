/*
 * Holds typed references for the root_level_macros_view layout, whose root is a
 * RootLevelMacrosView containing a stateful macros list and an empty-state subtree. Both inflate
 * methods end in bind, which finds the empty-state view and wraps it in
 * MacrosListEmptyStateBinding before it looks up the list.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.macros.RootLevelMacrosView;
import com.zendesk.android.ui.widget.StatefulRecyclerView;

public final class RootLevelMacrosViewBinding implements ViewBinding {
  @NonNull
  private final RootLevelMacrosView rootView;

  @NonNull
  public final MacrosListEmptyStateBinding emptyState;

  @NonNull
  public final StatefulRecyclerView macrosList;

  private RootLevelMacrosViewBinding(@NonNull RootLevelMacrosView rootView,
      @NonNull MacrosListEmptyStateBinding emptyState,
      @NonNull StatefulRecyclerView macrosList) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.macrosList = macrosList;
  }

  @Override
  @NonNull
  public RootLevelMacrosView getRoot() {
    return rootView;
  }

  @NonNull
  public static RootLevelMacrosViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootLevelMacrosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so parent only supplies layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.root_level_macros_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootLevelMacrosViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id at the absent view's id; if empty_state is missing, macros_list is never
    // looked up and the message names empty_state.
    missingId: {
      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      MacrosListEmptyStateBinding binding = MacrosListEmptyStateBinding.bind(emptyState);

      id = R.id.macros_list;
      StatefulRecyclerView macrosList = ViewBindings.findChildViewById(rootView, id);
      if (macrosList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RootLevelMacrosView; any other view throws
      // ClassCastException here.
      return new RootLevelMacrosViewBinding((RootLevelMacrosView) rootView, binding, macrosList);
    }
    // Only reached through a break; the resource name of the absent id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
