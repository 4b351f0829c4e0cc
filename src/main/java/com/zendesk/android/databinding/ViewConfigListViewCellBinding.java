/*
 * Inflates the view_config_list_view_cell layout, a FrameLayout holding a checkbox and a title,
 * and exposes both as fields. Either inflate overload yields the root and calls bind, which looks
 * up the checkbox and then the title. If both are present it builds the binding around the root
 * cast to FrameLayout; otherwise it throws with the missing view's resource name.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class ViewConfigListViewCellBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout, so getRoot returns the specific layout type instead of View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox viewConfigListCellCheckbox;

  @NonNull
  public final TextView viewConfigListCellTitle;

  private ViewConfigListViewCellBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox viewConfigListCellCheckbox,
      @NonNull TextView viewConfigListCellTitle) {
    this.rootView = rootView;
    this.viewConfigListCellCheckbox = viewConfigListCellCheckbox;
    this.viewConfigListCellTitle = viewConfigListCellTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfigListViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent, so the inflated root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfigListViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's FrameLayout root that bind
    // expects. Attaching is done by addView instead, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_config_list_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfigListViewCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first; if the checkbox is missing the title is never searched for
    // and the error names the checkbox.
    missingId: {
      id = R.id.view_config_list_cell_checkbox;
      AppCompatCheckBox viewConfigListCellCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigListCellCheckbox == null) {
        break missingId;
      }

      id = R.id.view_config_list_cell_title;
      TextView viewConfigListCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigListCellTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a root of any other type throws ClassCastException
      // after both lookups succeed.
      return new ViewConfigListViewCellBinding((FrameLayout) rootView, viewConfigListCellCheckbox,
          viewConfigListCellTitle);
    }
    // Only reached through a break; the resource name gives a readable id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
