/*
 * Binds the attachment_chooser_option_cell layout: a LinearLayout row holding an icon and a label.
 * Either inflate overload creates the row detached, optionally attaches it, and passes its root to
 * bind. bind resolves the icon, then the label, and throws naming the first missing id. Every
 * returned binding therefore has both views set.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class AttachmentChooserOptionCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView attachmentChooserOptionCellIcon;

  @NonNull
  public final TextView attachmentChooserOptionCellLabel;

  private AttachmentChooserOptionCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView attachmentChooserOptionCellIcon,
      @NonNull TextView attachmentChooserOptionCellLabel) {
    this.rootView = rootView;
    this.attachmentChooserOptionCellIcon = attachmentChooserOptionCellIcon;
    this.attachmentChooserOptionCellLabel = attachmentChooserOptionCellLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row's layout_ attributes are not turned into layout params; use the
   * three-argument form when those matter.
   */
  @NonNull
  public static AttachmentChooserOptionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentChooserOptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by addView keeps the result the row itself. With
    // attachToParent true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.attachment_chooser_option_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentChooserOptionCellBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first miss and id tracks the current one, so a row missing only its
    // label reports attachment_chooser_option_cell_label.
    missingId: {
      id = R.id.attachment_chooser_option_cell_icon;
      AppCompatImageView attachmentChooserOptionCellIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentChooserOptionCellIcon == null) {
        break missingId;
      }

      id = R.id.attachment_chooser_option_cell_label;
      TextView attachmentChooserOptionCellLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachmentChooserOptionCellLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AttachmentChooserOptionCellBinding((LinearLayout) rootView,
          attachmentChooserOptionCellIcon, attachmentChooserOptionCellLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
