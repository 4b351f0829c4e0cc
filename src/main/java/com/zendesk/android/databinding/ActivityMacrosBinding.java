/*
 * Binds the macros screen. inflate builds R.layout.activity_macros, and bind finds a loading
 * container and a pager under a RelativeLayout root. getRoot and the public rootView field both
 * return that root, and bind throws naming the first child it cannot find.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ViewPager;

public final class ActivityMacrosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout macroLoadingView;

  @NonNull
  public final ViewPager macrosViewpager;

  /**
   * Set from a cast of the root in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityMacrosBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout macroLoadingView, @NonNull ViewPager macrosViewpager,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.macroLoadingView = macroLoadingView;
    this.macrosViewpager = macrosViewpager;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMacrosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMacrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_macros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if macros_viewpager is absent, macro_loading_view is found, id becomes
   * R.id.macros_viewpager, and the exception message ends with id/macros_viewpager.
   */
  @NonNull
  public static ActivityMacrosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.macro_loading_view;
      FrameLayout macroLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (macroLoadingView == null) {
        break missingId;
      }

      id = R.id.macros_viewpager;
      ViewPager macrosViewpager = ViewBindings.findChildViewById(rootView, id);
      if (macrosViewpager == null) {
        break missingId;
      }

      // Cast after both lookups, so missing children are reported before a wrong root type raises
      // ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ActivityMacrosBinding((RelativeLayout) rootView, macroLoadingView, macrosViewpager,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
