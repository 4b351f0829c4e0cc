/*
 * Downloads a ticket attachment behind a cancellable progress dialog, then opens the saved file
 * with an app that handles its content type. The constructor binds string resources through
 * ButterKnife and injects the downloader, intent launcher and file provider, so all must be ready
 * before any fetch. Dismissing or cancelling the dialog asks the downloader to cancel by
 * attachment id. A failure shows a snackbar on the host view unless the reason marks a
 * cancellation. An optional callback hears the result after the handler's own work.
 */
package com.zendesk.android.attachments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.attachment.AttachmentDownloader;
import com.zendesk.android.filesystem.FileProvider;
import com.zendesk.android.util.AttachmentsUtil;
import com.zendesk.android.util.IntentLauncher;
import com.zendesk.api2.model.ticket.Attachment;
import com.zendesk.logger.Logger;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.io.File;

import javax.inject.Inject;

public class AttachmentDownloadHandler {

  private static final String TAG = AttachmentDownloadHandler.class.getSimpleName();

  /**
   * The downloader's error reason is compared with this text to tell a user cancellation from a
   * real failure.
   */
  private static final String CANCELED = "Canceled";

  private Context context;

  @BindString(R.string.dialog_fragment_cancel_action)
  String attachmentDownloadDialogCancel;

  @BindString(R.string.comment_toast_attachment_download_failed_message)
  String downloadFailedMessage;

  @Inject AttachmentDownloader attachmentDownloader;

  @Inject IntentLauncher intentLauncher;

  @Inject FileProvider fileProvider;

  private final View hostView;

  /**
   * Holds only the most recent dialog; each fetch replaces it.
   */
  private ProgressDialog attachmentLoadingDialog;

  public AttachmentDownloadHandler(View hostView, Context context) {
    this.context = context;
    this.hostView = hostView;
    // Binding must come first because the snackbar message and the cancel button label are read
    // from the bound string fields.
    ButterKnife.bind(this, hostView);
    ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
  }

  public void fetchAttachment(Attachment attachment) {
    this.fetchAttachment(attachment, null);
  }

  public void fetchAttachment(Attachment attachment, ZendeskCallback<File> callback) {
    if (attachment != null) {
      // The dialog is shown before the download starts, so a user dismissal can cancel the request
      // through the dialog's listeners.
      showAttachmentLoadingDialog(attachment);
      downloadAttachment(
          attachment,
          new ZendeskCallback<File>() {
            @Override
            public void onSuccess(File file) {
              // Dismissing here also runs the dismiss listener, which calls cancelDownload for
              // this attachment id after the download has finished.
              if (attachmentLoadingDialog != null) {
                attachmentLoadingDialog.dismiss();
              }

              String contentType =
                  AttachmentsUtil.cleanUpContentType(attachment.getContentType());

              // The file is opened only if it exists on disk. The callback still receives the file
              // either way, even when it is null.
              if (file != null && file.exists()) {
                Uri uri = fileProvider.getUriForFile(file);
                intentLauncher.startIntentForUri(uri, contentType);
              }

              if (callback != null) {
                callback.onSuccess(file);
              }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
              String reason = errorResponse.getReason();
              Logger.e(TAG, "Attachment download failed: %s", reason);
              // if we get this we were canceled
              if (reason.equals(CANCELED)) {
                return;
              }

              if (attachmentLoadingDialog != null) attachmentLoadingDialog.dismiss();
              Snackbar.make(hostView, downloadFailedMessage, Snackbar.LENGTH_LONG).show();

              if (callback != null) {
                callback.onError(errorResponse);
              }
            }
          });
    } else {
      Logger.d(TAG, "Cannot fetch null attachment");
    }
  }

  private void showAttachmentLoadingDialog(Attachment attachment) {
    attachmentLoadingDialog = new ProgressDialog(context);
    // The back button can dismiss the dialog, which then cancels the download through the dismiss
    // listener.
    attachmentLoadingDialog.setCancelable(true);
    attachmentLoadingDialog.setTitle(
        context.getString(R.string.dialog_fragment_attachment_loading_title));
    attachmentLoadingDialog.setMessage(attachment.getFileName());
    attachmentLoadingDialog.setOnDismissListener(
        dialog -> {
          cancelAttachmentDownload(attachment);
        });
    attachmentLoadingDialog.setButton(
        DialogInterface.BUTTON_NEGATIVE,
        attachmentDownloadDialogCancel,
        (dialog, which) -> {
          // Cancelling and then dismissing means the dismiss listener calls cancelDownload a
          // second time for the same id.
          cancelAttachmentDownload(attachment);
          dialog.dismiss();
        });
    attachmentLoadingDialog.show();
  }

  private void downloadAttachment(Attachment attachment, ZendeskCallback<File> fileZendeskCallback) {
    // Downloaded files are written under the app's base cache directory.
    attachmentDownloader.downloadFile(
        ZendeskScarlett.getBaseCacheDir(), attachment, fileZendeskCallback);
  }

  private void cancelAttachmentDownload(Attachment attachment) {
    attachmentDownloader.cancelDownload(attachment.getId());
  }
}
