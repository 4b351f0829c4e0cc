/*
 * Binds a LinearLayout cell holding one TextView. The two inflate overloads create the cell
 * detached, add it to the parent only when asked, and hand it to bind. bind looks the TextView up
 * by ID and throws a NullPointerException naming the ID when it is absent.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class MacroAttachmentCountCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView macroAttachmentsCount;

  private MacroAttachmentCountCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView macroAttachmentsCount) {
    this.rootView = rootView;
    this.macroAttachmentsCount = macroAttachmentsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MacroAttachmentCountCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MacroAttachmentCountCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.macro_attachment_count_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MacroAttachmentCountCellBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Only one lookup exists, so the error path can only ever report macro_attachments_count.
    missingId: {
      id = R.id.macro_attachments_count;
      TextView macroAttachmentsCount = ViewBindings.findChildViewById(rootView, id);
      if (macroAttachmentsCount == null) {
        break missingId;
      }

      // The LinearLayout cast follows the lookup, so a root of another class throws
      // ClassCastException only after the TextView was found.
      return new MacroAttachmentCountCellBinding((LinearLayout) rootView, macroAttachmentsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
