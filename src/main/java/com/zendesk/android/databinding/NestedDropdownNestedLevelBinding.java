/*
 * Binds the nested_dropdown_nested_level layout, exposing its back image and its ViewPager as
 * typed fields. Callers inflate the layout or bind an existing tree. bind finds both children, in
 * that order, beneath the root and throws NullPointerException naming the first one absent.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ViewPager;

public final class NestedDropdownNestedLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ViewPager viewpager;

  private NestedDropdownNestedLevelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedDropdownNestedLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and the root is added by hand. It must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static NestedDropdownNestedLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nested_dropdown_nested_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedDropdownNestedLevelBinding bind(@NonNull View rootView) {
    // Set to each required id before its lookup, so after a break it holds the id of the missing
    // view. If back is found but viewpager is not, it holds R.id.viewpager.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and only once both children
      // have been found.
      return new NestedDropdownNestedLevelBinding((LinearLayout) rootView, back, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
