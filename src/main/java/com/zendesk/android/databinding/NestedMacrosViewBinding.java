/*
 * Binds the nested_macros_view layout, whose root is a NestedMacrosView containing a RecyclerView
 * for the macro list. Callers inflate it or bind an existing tree. bind finds the list beneath the
 * root and throws NullPointerException naming macros_list if it is absent.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.macros.NestedMacrosView;

public final class NestedMacrosViewBinding implements ViewBinding {
  @NonNull
  private final NestedMacrosView rootView;

  @NonNull
  public final RecyclerView macrosList;

  private NestedMacrosViewBinding(@NonNull NestedMacrosView rootView,
      @NonNull RecyclerView macrosList) {
    this.rootView = rootView;
    this.macrosList = macrosList;
  }

  @Override
  @NonNull
  public NestedMacrosView getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedMacrosViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by hand after inflation, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static NestedMacrosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nested_macros_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedMacrosViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path can name it. With a single lookup it can
    // only be R.id.macros_list.
    int id;
    missingId: {
      id = R.id.macros_list;
      RecyclerView macrosList = ViewBindings.findChildViewById(rootView, id);
      if (macrosList == null) {
        break missingId;
      }

      // The root must be a NestedMacrosView; any other type throws ClassCastException after the
      // list has been found.
      return new NestedMacrosViewBinding((NestedMacrosView) rootView, macrosList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
