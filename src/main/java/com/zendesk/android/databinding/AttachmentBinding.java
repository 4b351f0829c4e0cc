/*
 * Binds the attachment layout, whose children are inflated straight into a caller-supplied parent
 * instead of under a root of their own. inflate adds the children to that parent and binds against
 * it, so getRoot is the parent. bind then resolves eight children in a fixed order: the content
 * and icon containers, size and title text, file icon, placeholder icon, rounded thumbnail and
 * remove button. The first absent id ends the lookups and is reported by resource name, so a
 * returned binding has all eight set. Because the parent changes in place, calling inflate twice
 * on one parent adds the children twice.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zendesk.android.R;

public final class AttachmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout attachmentContent;

  @NonNull
  public final FrameLayout attachmentIconContainer;

  @NonNull
  public final TextView attachmentSize;

  @NonNull
  public final TextView attachmentTitle;

  @NonNull
  public final AppCompatImageView fileIcon;

  @NonNull
  public final AppCompatImageView imageAttachmentPlaceholderIcon;

  @NonNull
  public final RoundedImageView imgThumbnail;

  @NonNull
  public final AppCompatImageView removeAttachmentBtn;

  private AttachmentBinding(@NonNull View rootView, @NonNull FrameLayout attachmentContent,
      @NonNull FrameLayout attachmentIconContainer, @NonNull TextView attachmentSize,
      @NonNull TextView attachmentTitle, @NonNull AppCompatImageView fileIcon,
      @NonNull AppCompatImageView imageAttachmentPlaceholderIcon,
      @NonNull RoundedImageView imgThumbnail, @NonNull AppCompatImageView removeAttachmentBtn) {
    this.rootView = rootView;
    this.attachmentContent = attachmentContent;
    this.attachmentIconContainer = attachmentIconContainer;
    this.attachmentSize = attachmentSize;
    this.attachmentTitle = attachmentTitle;
    this.fileIcon = fileIcon;
    this.imageAttachmentPlaceholderIcon = imageAttachmentPlaceholderIcon;
    this.imgThumbnail = imgThumbnail;
    this.removeAttachmentBtn = removeAttachmentBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parentless form because the layout has no root of its own, so parent is
    // mandatory and is checked before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which then hosts attachment_content and its
    // siblings and becomes the view that bind searches.
    inflater.inflate(R.layout.attachment, parent);
    return bind(parent);
  }

  @NonNull
  public static AttachmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Every lookup breaks to the shared error path on null, leaving id set to the failing one. For
    // example, if only img_thumbnail is missing, the first six lookups succeed and the message
    // names img_thumbnail.
    missingId: {
      id = R.id.attachment_content;
      FrameLayout attachmentContent = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContent == null) {
        break missingId;
      }

      id = R.id.attachment_icon_container;
      FrameLayout attachmentIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIconContainer == null) {
        break missingId;
      }

      id = R.id.attachment_size;
      TextView attachmentSize = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSize == null) {
        break missingId;
      }

      id = R.id.attachment_title;
      TextView attachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTitle == null) {
        break missingId;
      }

      id = R.id.file_icon;
      AppCompatImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.image_attachment_placeholder_icon;
      AppCompatImageView imageAttachmentPlaceholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachmentPlaceholderIcon == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      // The assignment to RoundedImageView requires the view with this id to be that class from
      // the makeramen library, or a ClassCastException follows.
      RoundedImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.remove_attachment_btn;
      AppCompatImageView removeAttachmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeAttachmentBtn == null) {
        break missingId;
      }

      // rootView is passed as a plain View with no cast, so any parent type works, matching how
      // inflate binds against the parent.
      return new AttachmentBinding(rootView, attachmentContent, attachmentIconContainer,
          attachmentSize, attachmentTitle, fileIcon, imageAttachmentPlaceholderIcon, imgThumbnail,
          removeAttachmentBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
