/*
 * Binds a FrameLayout-rooted layout with five required children: a nested FrameLayout, two plain
 * View spacers, a ProgressBar and a TextView. Both inflate overloads produce a detached view, add
 * it to the parent only on request, and pass it to bind. bind resolves the children one by one and
 * either returns a fully populated binding or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class LoadMoreCommentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This nested FrameLayout is found by ID and is a different object from the root FrameLayout.
   */
  @NonNull
  public final FrameLayout expandCommentListButton;

  /**
   * Both spacers are typed only as View, so any view class with the matching ID satisfies the
   * lookup.
   */
  @NonNull
  public final View firstCommentLoadMoreSpacing;

  @NonNull
  public final View lastCommentLoadMoreSpacing;

  @NonNull
  public final ProgressBar loadMoreCommentsProgress;

  @NonNull
  public final TextView moreCommentsNumber;

  private LoadMoreCommentsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout expandCommentListButton, @NonNull View firstCommentLoadMoreSpacing,
      @NonNull View lastCommentLoadMoreSpacing, @NonNull ProgressBar loadMoreCommentsProgress,
      @NonNull TextView moreCommentsNumber) {
    this.rootView = rootView;
    this.expandCommentListButton = expandCommentListButton;
    this.firstCommentLoadMoreSpacing = firstCommentLoadMoreSpacing;
    this.lastCommentLoadMoreSpacing = lastCommentLoadMoreSpacing;
    this.loadMoreCommentsProgress = loadMoreCommentsProgress;
    this.moreCommentsNumber = moreCommentsNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so parent only lends its layout parameters.
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.load_more_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreCommentsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // The five lookups run in field order: expand button, first spacing, last spacing, progress,
    // count. The first null result ends the block, and only that ID is reported even if later ones
    // are also missing.
    missingId: {
      id = R.id.expand_comment_list_button;
      FrameLayout expandCommentListButton = ViewBindings.findChildViewById(rootView, id);
      if (expandCommentListButton == null) {
        break missingId;
      }

      id = R.id.first_comment_load_more_spacing;
      View firstCommentLoadMoreSpacing = ViewBindings.findChildViewById(rootView, id);
      if (firstCommentLoadMoreSpacing == null) {
        break missingId;
      }

      id = R.id.last_comment_load_more_spacing;
      View lastCommentLoadMoreSpacing = ViewBindings.findChildViewById(rootView, id);
      if (lastCommentLoadMoreSpacing == null) {
        break missingId;
      }

      id = R.id.load_more_comments_progress;
      ProgressBar loadMoreCommentsProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreCommentsProgress == null) {
        break missingId;
      }

      id = R.id.more_comments_number;
      TextView moreCommentsNumber = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentsNumber == null) {
        break missingId;
      }

      // All five children are non-null by this point, which matches their @NonNull fields. Only
      // the FrameLayout cast of the root can still fail, with a ClassCastException.
      return new LoadMoreCommentsBinding((FrameLayout) rootView, expandCommentListButton,
          firstCommentLoadMoreSpacing, lastCommentLoadMoreSpacing, loadMoreCommentsProgress,
          moreCommentsNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
