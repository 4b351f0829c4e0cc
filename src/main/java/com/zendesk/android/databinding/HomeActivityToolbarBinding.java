/*
 * Binds a Toolbar root holding a navigation-drawer toggle and a status avatar, both ComposeView
 * hosts, plus a search icon and a views dropdown with title text and arrow. The inflate overloads
 * inflate the layout detached, optionally add the root to a parent, and then call bind. bind looks
 * up the six children by id and builds the object only if all are present. A missing child ends
 * the lookup and is reported through its id's resource name.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

/// HomeActivityToolbarBinding is a generated view binding class that provides direct
/// access to the views defined in the home_activity_toolbar.xml layout.
///
public final class HomeActivityToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This is a ComposeView host, as is homeToolbarStatusAvatar. Nothing in this class sets their
   * content.
   */
  @NonNull
  public final ComposeView homeActivityNavDrawerToggle;

  /**
   * The dropdown container. viewTitle and viewsDropdownArrow are found by their own ids under
   * rootView, not through this field.
   */
  @NonNull
  public final RelativeLayout homeActivityToolbarViewsDropdown;

  @NonNull
  public final ImageView homeToolbarSearch;

  @NonNull
  public final ComposeView homeToolbarStatusAvatar;

  @NonNull
  public final TextView viewTitle;

  @NonNull
  public final AppCompatImageView viewsDropdownArrow;

  private HomeActivityToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ComposeView homeActivityNavDrawerToggle,
      @NonNull RelativeLayout homeActivityToolbarViewsDropdown,
      @NonNull ImageView homeToolbarSearch, @NonNull ComposeView homeToolbarStatusAvatar,
      @NonNull TextView viewTitle, @NonNull AppCompatImageView viewsDropdownArrow) {
    this.rootView = rootView;
    this.homeActivityNavDrawerToggle = homeActivityNavDrawerToggle;
    this.homeActivityToolbarViewsDropdown = homeActivityToolbarViewsDropdown;
    this.homeToolbarSearch = homeToolbarSearch;
    this.homeToolbarStatusAvatar = homeToolbarStatusAvatar;
    this.viewTitle = viewTitle;
    this.viewsDropdownArrow = viewsDropdownArrow;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate and then calling addView puts attachment under the attachToParent
   * flag. With that flag true, parent must be non-null or addView throws.
   */
  @NonNull
  public static HomeActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There are six lookups in field order, and the first null breaks out. A layout lacking both
    // home_toolbar_search and view_title is reported as missing home_toolbar_search, because that
    // id is checked first.
    missingId: {
      id = R.id.home_activity_nav_drawer_toggle;
      ComposeView homeActivityNavDrawerToggle = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityNavDrawerToggle == null) {
        break missingId;
      }

      id = R.id.home_activity_toolbar_views_dropdown;
      RelativeLayout homeActivityToolbarViewsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityToolbarViewsDropdown == null) {
        break missingId;
      }

      id = R.id.home_toolbar_search;
      ImageView homeToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbarSearch == null) {
        break missingId;
      }

      id = R.id.home_toolbar_status_avatar;
      ComposeView homeToolbarStatusAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbarStatusAvatar == null) {
        break missingId;
      }

      id = R.id.view_title;
      // An assignment target of the wrong class, such as a view_title that is not a TextView,
      // throws ClassCastException here instead of reaching the missing-id message.
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.views_dropdown_arrow;
      AppCompatImageView viewsDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewsDropdownArrow == null) {
        break missingId;
      }

      // The Toolbar cast comes last, so the root's type is checked only after every child was
      // found.
      return new HomeActivityToolbarBinding((Toolbar) rootView, homeActivityNavDrawerToggle,
          homeActivityToolbarViewsDropdown, homeToolbarSearch, homeToolbarStatusAvatar, viewTitle,
          viewsDropdownArrow);
    }
    // id is the one left assigned when the break happened, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
