/*
 * Binds chip content inflated straight into a caller's container: an avatar, a ListeningSpinner,
 * two LinearLayouts and two TextViews. inflate requires parent, adds the layout's views to it and
 * binds parent itself, so getRoot is the caller's container. bind checks the six children in order
 * and throws a NullPointerException naming the first missing ID, so no partially filled binding is
 * ever returned.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ListeningSpinner;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public final class MaterialChipContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView chipAvatar;

  @NonNull
  public final ListeningSpinner expandedChipSpinner;

  /**
   * mainChip and mainChipTitleContainer are separate LinearLayouts found by ID. Neither is the
   * root, which is whatever view was passed to bind.
   */
  @NonNull
  public final LinearLayout mainChip;

  @NonNull
  public final TextView mainChipSubTitle;

  @NonNull
  public final TextView mainChipTitle;

  @NonNull
  public final LinearLayout mainChipTitleContainer;

  private MaterialChipContentBinding(@NonNull View rootView, @NonNull AvatarView chipAvatar,
      @NonNull ListeningSpinner expandedChipSpinner, @NonNull LinearLayout mainChip,
      @NonNull TextView mainChipSubTitle, @NonNull TextView mainChipTitle,
      @NonNull LinearLayout mainChipTitleContainer) {
    this.rootView = rootView;
    this.chipAvatar = chipAvatar;
    this.expandedChipSpinner = expandedChipSpinner;
    this.mainChip = mainChip;
    this.mainChipSubTitle = mainChipSubTitle;
    this.mainChipTitle = mainChipTitle;
    this.mainChipTitleContainer = mainChipTitleContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialChipContentBinding inflate(@NonNull LayoutInflater inflater,
       @NonNull ViewGroup parent) {
    // The null check comes first because parent is both the attach target and the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the root argument is non-null, the inflated views are attached to parent, and each
    // call adds another set of them.
    inflater.inflate(R.layout.material_chip_content, parent);
    return bind(parent);
  }

  @NonNull
  public static MaterialChipContentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // The lookup order is chip_avatar, expanded_chip_spinner, main_chip, main_chip_sub_title,
    // main_chip_title, main_chip_title_container. For example, if only main_chip_title is absent,
    // the first four lookups succeed and the message names main_chip_title.
    missingId: {
      id = R.id.chip_avatar;
      AvatarView chipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chipAvatar == null) {
        break missingId;
      }

      id = R.id.expanded_chip_spinner;
      ListeningSpinner expandedChipSpinner = ViewBindings.findChildViewById(rootView, id);
      if (expandedChipSpinner == null) {
        break missingId;
      }

      id = R.id.main_chip;
      LinearLayout mainChip = ViewBindings.findChildViewById(rootView, id);
      if (mainChip == null) {
        break missingId;
      }

      id = R.id.main_chip_sub_title;
      TextView mainChipSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainChipSubTitle == null) {
        break missingId;
      }

      id = R.id.main_chip_title;
      TextView mainChipTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainChipTitle == null) {
        break missingId;
      }

      id = R.id.main_chip_title_container;
      LinearLayout mainChipTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainChipTitleContainer == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View subclass is accepted as the root.
      return new MaterialChipContentBinding(rootView, chipAvatar, expandedChipSpinner, mainChip,
          mainChipSubTitle, mainChipTitle, mainChipTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
