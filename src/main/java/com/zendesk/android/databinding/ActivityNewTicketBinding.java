/*
 * Binds the new-ticket screen layout. inflate builds R.layout.activity_new_ticket and passes the
 * root to bind, which looks up six required children. One of those children is the root of an
 * included layout, so it is wrapped in its own TicketQuickPropertiesBinding instead of being
 * stored as a view. The root CoordinatorLayout is kept twice: privately for getRoot and publicly
 * as rootView, both the same object. A missing child stops bind with a NullPointerException naming
 * that child's ID.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zendesk.android.R;
import com.zendesk.android.composition.CompositionView;

public final class ActivityNewTicketBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CompositionView compositionView;

  /**
   * A nested binding rather than a view, so callers reach the included layout's children through
   * it.
   */
  @NonNull
  public final TicketQuickPropertiesBinding newTicketQuickProperties;

  @NonNull
  public final NestedScrollView newTicketScrollableContent;

  @NonNull
  public final Toolbar newTicketToolbar;

  /**
   * Set from the cast of the root in bind rather than from a child lookup, so it never triggers
   * the missing-view error.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout smoothAppBarLayout;

  private ActivityNewTicketBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CompositionView compositionView,
      @NonNull TicketQuickPropertiesBinding newTicketQuickProperties,
      @NonNull NestedScrollView newTicketScrollableContent, @NonNull Toolbar newTicketToolbar,
      @NonNull CoordinatorLayout rootView, @NonNull AppBarLayout smoothAppBarLayout) {
    this.rootView_ = rootView_;
    this.collapsingToolbar = collapsingToolbar;
    this.compositionView = compositionView;
    this.newTicketQuickProperties = newTicketQuickProperties;
    this.newTicketScrollableContent = newTicketScrollableContent;
    this.newTicketToolbar = newTicketToolbar;
    this.rootView = rootView;
    this.smoothAppBarLayout = smoothAppBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; parent only supplies layout params. A true
    // attachToParent requires a non-null parent, or the addView call throws.
    View root = inflater.inflate(R.layout.activity_new_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTicketBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.composition_view;
      CompositionView compositionView = ViewBindings.findChildViewById(rootView, id);
      if (compositionView == null) {
        break missingId;
      }

      // The included layout's root carries this ID. Once found, its children are bound by
      // TicketQuickPropertiesBinding.bind, and this method does not catch anything that call
      // throws.
      id = R.id.new_ticket_quick_properties;
      View newTicketQuickProperties = ViewBindings.findChildViewById(rootView, id);
      if (newTicketQuickProperties == null) {
        break missingId;
      }
      TicketQuickPropertiesBinding binding_newTicketQuickProperties = TicketQuickPropertiesBinding.bind(newTicketQuickProperties);

      id = R.id.new_ticket_scrollable_content;
      NestedScrollView newTicketScrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (newTicketScrollableContent == null) {
        break missingId;
      }

      id = R.id.new_ticket_toolbar;
      Toolbar newTicketToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newTicketToolbar == null) {
        break missingId;
      }

      // The cast runs before the last lookup. If the root is not a CoordinatorLayout, this throws
      // ClassCastException even when smooth_app_bar_layout is also missing.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.smooth_app_bar_layout;
      AppBarLayout smoothAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (smoothAppBarLayout == null) {
        break missingId;
      }

      // The root is passed twice, once for getRoot and once as the public rootView field.
      return new ActivityNewTicketBinding((CoordinatorLayout) rootView, collapsingToolbar,
          compositionView, binding_newTicketQuickProperties, newTicketScrollableContent,
          newTicketToolbar, root, smoothAppBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
