/*
 * Binds edit_tagger_nested_level_container_view onto an existing container. inflate adds the
 * layout's views straight into parent, then bind searches parent for the ViewPager, so the parent
 * itself becomes the binding's root. No detached inflate overload exists, because the views are
 * always placed into a supplied container.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ViewPager;

public final class EditTaggerNestedLevelContainerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so the ViewPager has always been found before an instance exists.
   */
  private EditTaggerNestedLevelContainerViewBinding(@NonNull View rootView,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTaggerNestedLevelContainerViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here before the inflater
    // is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind below receives
    // parent, not a new root.
    inflater.inflate(R.layout.edit_tagger_nested_level_container_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EditTaggerNestedLevelContainerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the missing view.
    int id;
    missingId: {
      // Unlike the cell bindings, id is set only on the failure path, because there is a single
      // view to check.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type can act as the root.
      return new EditTaggerNestedLevelContainerViewBinding(rootView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
