/*
 * Binds the search_result_item_organization layout, a ConstraintLayout with an avatar image and a
 * TextView, to typed fields. bind is the single point that turns a view tree into a binding, and
 * both inflate overloads route through it. It either finds both children by id or throws, naming
 * the first one missing.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class SearchResultItemOrganizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView searchResultItemOrgAvatar;

  @NonNull
  public final TextView searchResultItemOrganizationId;

  private SearchResultItemOrganizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView searchResultItemOrgAvatar,
      @NonNull TextView searchResultItemOrganizationId) {
    this.rootView = rootView;
    this.searchResultItemOrgAvatar = searchResultItemOrgAvatar;
    this.searchResultItemOrganizationId = searchResultItemOrganizationId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches. Attaching, when asked
    // for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_result_item_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemOrganizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar is checked before the id TextView. If both are missing, only
      // search_result_item_org_avatar appears in the message.
      id = R.id.search_result_item_org_avatar;
      AppCompatImageView searchResultItemOrgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (searchResultItemOrgAvatar == null) {
        break missingId;
      }

      id = R.id.search_result_item_organization_id;
      TextView searchResultItemOrganizationId = ViewBindings.findChildViewById(rootView, id);
      if (searchResultItemOrganizationId == null) {
        break missingId;
      }

      return new SearchResultItemOrganizationBinding((ConstraintLayout) rootView,
          searchResultItemOrgAvatar, searchResultItemOrganizationId);
    }
    // At this point id holds the value of the lookup that returned null. getResourceName turns it
    // into a readable package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
