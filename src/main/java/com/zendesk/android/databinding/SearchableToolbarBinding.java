/*
 * Binds the searchable toolbar layout, whose root is a Toolbar, to typed references for its clear
 * button, search text field, title switcher and the frame holding title and search field. Either
 * inflate overload creates the view tree and passes it to bind. Callers that already have the view
 * call bind directly. bind looks up each required child by ID and builds the immutable holder, or
 * throws instead of returning a partial binding.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class SearchableToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView clearSearchButton;

  /**
   * This is the same object that getRoot returns. bind fills it by casting the root rather than by
   * searching for a child.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText toolbarSearchView;

  @NonNull
  public final TextSwitcher toolbarTitle;

  @NonNull
  public final FrameLayout toolbarTitleSearchFrame;

  private SearchableToolbarBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView clearSearchButton, @NonNull Toolbar toolbar,
      @NonNull EditText toolbarSearchView, @NonNull TextSwitcher toolbarTitle,
      @NonNull FrameLayout toolbarTitleSearchFrame) {
    this.rootView = rootView;
    this.clearSearchButton = clearSearchButton;
    this.toolbar = toolbar;
    this.toolbarSearchView = toolbarSearchView;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleSearchFrame = toolbarTitleSearchFrame;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchableToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchableToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. The view is
    // then attached by hand only when asked, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.searchable_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchableToolbarBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the exception names exactly
    // the first child that was not found.
    int id;
    missingId: {
      id = R.id.clear_search_button;
      AppCompatImageView clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it never breaks out of the block. A root that is not a
      // Toolbar throws ClassCastException here instead of the missing-view exception.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_search_view;
      EditText toolbarSearchView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchView == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextSwitcher toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title_search_frame;
      FrameLayout toolbarTitleSearchFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleSearchFrame == null) {
        break missingId;
      }

      return new SearchableToolbarBinding((Toolbar) rootView, clearSearchButton, toolbar,
          toolbarSearchView, toolbarTitle, toolbarTitleSearchFrame);
    }
    // Reached only through a break. It turns the failing ID into its full resource name, in the
    // package:type/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
