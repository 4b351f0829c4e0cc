/*
 * Binds the search_result_item_loading layout, a ConstraintLayout holding a single ProgressBar, to
 * a typed field. inflate builds the tree without attaching it, adds it to the parent only when
 * asked, and then calls bind. bind looks up the progress bar and throws if it is absent.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class SearchResultItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar searchResultItemLoadingProgress;

  private SearchResultItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar searchResultItemLoadingProgress) {
    this.rootView = rootView;
    this.searchResultItemLoadingProgress = searchResultItemLoadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters. Attaching happens below, and
    // only when requested.
    View root = inflater.inflate(R.layout.search_result_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, search_result_item_loading_progress is the only id the error can
      // ever name.
      id = R.id.search_result_item_loading_progress;
      ProgressBar searchResultItemLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchResultItemLoadingProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new SearchResultItemLoadingBinding((ConstraintLayout) rootView,
          searchResultItemLoadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
