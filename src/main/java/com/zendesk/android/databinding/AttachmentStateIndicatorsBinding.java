/*
 * Binds the attachment_state_indicators layout, whose children are merged into a supplied parent
 * instead of sitting under a root of their own. inflate adds them to that parent and binds against
 * it, so getRoot is the parent. bind resolves the retry-upload FrameLayout, then the
 * uploading-progress FrameLayout. A missing child ends the lookup with an exception naming its
 * resource id.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class AttachmentStateIndicatorsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout attachmentRetryUploadBtn;

  @NonNull
  public final FrameLayout attachmentUploadingProgress;

  private AttachmentStateIndicatorsBinding(@NonNull View rootView,
      @NonNull FrameLayout attachmentRetryUploadBtn,
      @NonNull FrameLayout attachmentUploadingProgress) {
    this.rootView = rootView;
    this.attachmentRetryUploadBtn = attachmentRetryUploadBtn;
    this.attachmentUploadingProgress = attachmentUploadingProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentStateIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the merged children need a container, so null is rejected
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the children directly to parent, and bind then searches among the parent's
    // descendants for both ids.
    inflater.inflate(R.layout.attachment_state_indicators, parent);
    return bind(parent);
  }

  @NonNull
  public static AttachmentStateIndicatorsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.attachment_retry_upload_btn;
      FrameLayout attachmentRetryUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRetryUploadBtn == null) {
        break missingId;
      }

      id = R.id.attachment_uploading_progress;
      FrameLayout attachmentUploadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (attachmentUploadingProgress == null) {
        break missingId;
      }

      // rootView stays a plain View because the host parent can be any container type.
      return new AttachmentStateIndicatorsBinding(rootView, attachmentRetryUploadBtn,
          attachmentUploadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
