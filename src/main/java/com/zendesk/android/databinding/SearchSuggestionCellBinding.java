/*
 * Binds the search_suggestion_cell layout to typed fields: a RelativeLayout holding a history
 * icon, an enter-text image button and the suggestion TextView. inflate creates the tree,
 * optionally attaches it, and passes it to bind. bind can also be called on an existing root, and
 * in both cases it succeeds only if all three children are found.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class SearchSuggestionCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView searchHistoryIcon;

  @NonNull
  public final AppCompatImageView searchSuggestionEnterTextButton;

  @NonNull
  public final TextView searchSuggestionText;

  private SearchSuggestionCellBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView searchHistoryIcon,
      @NonNull AppCompatImageView searchSuggestionEnterTextButton,
      @NonNull TextView searchSuggestionText) {
    this.rootView = rootView;
    this.searchHistoryIcon = searchHistoryIcon;
    this.searchSuggestionEnterTextButton = searchSuggestionEnterTextButton;
    this.searchSuggestionText = searchSuggestionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attach, so the root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. With attachToParent true, the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.search_suggestion_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestionCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order icon, enter-text button, text. id is set before each one, so the
      // failure message names the first child not found.
      id = R.id.search_history_icon;
      AppCompatImageView searchHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryIcon == null) {
        break missingId;
      }

      id = R.id.search_suggestion_enter_text_button;
      AppCompatImageView searchSuggestionEnterTextButton = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionEnterTextButton == null) {
        break missingId;
      }

      id = R.id.search_suggestion_text;
      TextView searchSuggestionText = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new SearchSuggestionCellBinding((RelativeLayout) rootView, searchHistoryIcon,
          searchSuggestionEnterTextButton, searchSuggestionText);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
