/*
 * Loads the two localised strings that an AttachmentDownloadHandler uses for its cancel button and
 * its download-failure message, reading them from the context's resources.
 */
package com.zendesk.android.attachments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.zendesk.android.R;

public class AttachmentDownloadHandler_ViewBinding implements Unbinder {

  @Deprecated
  public AttachmentDownloadHandler_ViewBinding(AttachmentDownloadHandler target, View source) {
    // The view's own context supplies the resources that the strings are read from.
    this(target, source.getContext());
  }

  public AttachmentDownloadHandler_ViewBinding(AttachmentDownloadHandler target, Context context) {
    Resources res = context.getResources();
    target.attachmentDownloadDialogCancel =
        res.getString(R.string.dialog_fragment_cancel_action);
    target.downloadFailedMessage =
        res.getString(R.string.comment_toast_attachment_download_failed_message);
  }

  /**
   * There is nothing to release, because only strings were copied into the target.
   */
  @Override
  public void unbind() {}
}
