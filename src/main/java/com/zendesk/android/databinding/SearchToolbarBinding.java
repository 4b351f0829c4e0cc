/*
 * Binds the search_toolbar layout, whose root is itself a Toolbar holding a clear-button image and
 * an EditText for the query. bind looks up the two children by id, reuses the root for the
 * searchToolbar field, and throws naming the first missing child. The inflate overloads only
 * create the tree and hand it to bind.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class SearchToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView clearSearchButton;

  /**
   * Refers to the same object as rootView, so getRoot and this field can be used interchangeably.
   */
  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final EditText toolbarSearchView;

  private SearchToolbarBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView clearSearchButton, @NonNull Toolbar searchToolbar,
      @NonNull EditText toolbarSearchView) {
    this.rootView = rootView;
    this.clearSearchButton = clearSearchButton;
    this.searchToolbar = searchToolbar;
    this.toolbarSearchView = toolbarSearchView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent is needed only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_search_button;
      AppCompatImageView clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      // The root view itself is the search toolbar.
      Toolbar searchToolbar = (Toolbar) rootView;

      // Only two ids can appear in the error: clear_search_button, which is checked first, and
      // toolbar_search_view.
      id = R.id.toolbar_search_view;
      EditText toolbarSearchView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchView == null) {
        break missingId;
      }

      // The first and third arguments are both the root. A root that is not a Toolbar has already
      // failed at the earlier cast with a ClassCastException, once the clear button was found.
      return new SearchToolbarBinding((Toolbar) rootView, clearSearchButton, searchToolbar,
          toolbarSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
