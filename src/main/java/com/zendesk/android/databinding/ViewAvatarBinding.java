/*
 * Adds the view_avatar layout's views directly into a caller-supplied parent and binds five of
 * them: a frame, an extra-information icon, a rounded full image, a letter text and a selection
 * image. Because the views go straight into the parent, that parent is the root for both bind and
 * getRoot. inflate therefore needs a non-null parent, and bind accepts any View as root without a
 * cast. A missing id makes bind throw.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zendesk.android.R;

public final class ViewAvatarBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whichever container the views were added to, not a
   * view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout avatarImage;

  @NonNull
  public final AppCompatImageView extraInformationImage;

  @NonNull
  public final RoundedImageView fullAvatarImage;

  @NonNull
  public final TextView fullAvatarLetter;

  @NonNull
  public final ImageView selectedAvatarImage;

  private ViewAvatarBinding(@NonNull View rootView, @NonNull FrameLayout avatarImage,
      @NonNull AppCompatImageView extraInformationImage, @NonNull RoundedImageView fullAvatarImage,
      @NonNull TextView fullAvatarLetter, @NonNull ImageView selectedAvatarImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.extraInformationImage = extraInformationImage;
    this.fullAvatarImage = fullAvatarImage;
    this.fullAvatarLetter = fullAvatarLetter;
    this.selectedAvatarImage = selectedAvatarImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are added directly into parent, so a null parent is rejected up front
    // with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent, so
    // parent, not a new view, is what bind searches and what getRoot returns.
    inflater.inflate(R.layout.view_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned ahead of each lookup, so a break leaves it holding the first missing id;
    // lookups go avatar frame, extra icon, full image, letter, selected image.
    missingId: {
      id = R.id.avatar_image;
      FrameLayout avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.extra_information_image;
      AppCompatImageView extraInformationImage = ViewBindings.findChildViewById(rootView, id);
      if (extraInformationImage == null) {
        break missingId;
      }

      id = R.id.full_avatar_image;
      RoundedImageView fullAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (fullAvatarImage == null) {
        break missingId;
      }

      id = R.id.full_avatar_letter;
      TextView fullAvatarLetter = ViewBindings.findChildViewById(rootView, id);
      if (fullAvatarLetter == null) {
        break missingId;
      }

      id = R.id.selected_avatar_image;
      ImageView selectedAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedAvatarImage == null) {
        break missingId;
      }

      // No cast is applied, so bind works with any container type as root, as long as the five ids
      // are found beneath it.
      return new ViewAvatarBinding(rootView, avatarImage, extraInformationImage, fullAvatarImage,
          fullAvatarLetter, selectedAvatarImage);
    }
    // Only a break reaches here; the stored id is turned into its package:id/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
