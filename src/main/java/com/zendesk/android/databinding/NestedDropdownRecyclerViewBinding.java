/*
 * Binds the nested_dropdown_recycler_view layout, whose root is itself the RecyclerView, so bind
 * performs no child lookups. It only checks the root for null and casts it. Callers inflate the
 * layout or bind an existing RecyclerView.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendesk.android.R;

public final class NestedDropdownRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView optionsList;

  private NestedDropdownRecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView optionsList) {
    this.rootView = rootView;
    this.optionsList = optionsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedDropdownRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation, and the root is added afterwards. It
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static NestedDropdownRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nested_dropdown_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedDropdownRecyclerViewBinding bind(@NonNull View rootView) {
    // Explicit null check despite the @NonNull annotation, because the annotation is not enforced
    // at run time; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // optionsList and rootView refer to the same RecyclerView, and the cast throws
    // ClassCastException for any other view type.
    RecyclerView optionsList = (RecyclerView) rootView;

    return new NestedDropdownRecyclerViewBinding((RecyclerView) rootView, optionsList);
  }
}
