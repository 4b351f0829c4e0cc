/*
 * Binds the dropdown user property dialog layout, rooted in the app's MaxHeightFrameLayout, to its
 * cancel text, title, options list and an included search field. bind resolves the three plain
 * views by id, then finds the search include and delegates to DropdownSearchViewBinding.bind. The
 * nested binding's own root cast and query lookup must therefore succeed before this binding is
 * built.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.MaxHeightFrameLayout;

public final class DropdownUserPropertyDialogCellBinding implements ViewBinding {
  @NonNull
  private final MaxHeightFrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView optionsList;

  /**
   * Nested binding rather than a view; its root is the included TextInputLayout, and its query
   * field holds the search text.
   */
  @NonNull
  public final DropdownSearchViewBinding search;

  private DropdownUserPropertyDialogCellBinding(@NonNull MaxHeightFrameLayout rootView,
      @NonNull TextView cancel, @NonNull TextView dialogTitle, @NonNull RecyclerView optionsList,
      @NonNull DropdownSearchViewBinding search) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogTitle = dialogTitle;
    this.optionsList = optionsList;
    this.search = search;
  }

  @Override
  @NonNull
  public MaxHeightFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownUserPropertyDialogCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownUserPropertyDialogCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's root; attaching is done only by the addView
    // below.
    View root = inflater.inflate(R.layout.dropdown_user_property_dialog_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownUserPropertyDialogCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.options_list;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.search;
      // Found as a plain View, because its real type is checked only by the nested bind below.
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // A failure here is raised by the nested bind, not by the break. A search include without a
      // query child throws naming the query id, and a root that is not a TextInputLayout throws
      // ClassCastException.
      DropdownSearchViewBinding binding_search = DropdownSearchViewBinding.bind(search);

      // The cast requires the root to be a MaxHeightFrameLayout; it runs only after the nested
      // search binding succeeded.
      return new DropdownUserPropertyDialogCellBinding((MaxHeightFrameLayout) rootView, cancel,
          dialogTitle, optionsList, binding_search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
