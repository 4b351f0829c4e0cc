/*
 * Connects UploadableAttachmentView to its layout. The parent binding runs first, then the
 * constructor looks up the four views by id inside source. Clicks on the remove button go through
 * a debouncing listener to onRemoveAttachmentClick. unbind clears those fields and the click
 * listener, then runs the parent unbind.
 */
package com.zendesk.android.ui.widget.attachments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class UploadableAttachmentView_ViewBinding extends AttachmentView_ViewBinding {
  private UploadableAttachmentView target;

  private View removeAttachmentBtnView;

  public UploadableAttachmentView_ViewBinding(UploadableAttachmentView target) {
    // Searches the view's own hierarchy for the child ids.
    this(target, target);
  }

  public UploadableAttachmentView_ViewBinding(final UploadableAttachmentView target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredView fails with the quoted field name when the id is missing from source.
    target.attachmentContent = Utils.findRequiredView(source, R.id.attachment_content, "field 'attachmentContent'");
    target.uploadProgressIndicator = Utils.findRequiredView(source, R.id.attachment_uploading_progress, "field 'uploadProgressIndicator'");
    target.retryUploadBtn = Utils.findRequiredView(source, R.id.attachment_retry_upload_btn, "field 'retryUploadBtn'");
    target.removeAttachmentBtn = Utils.findRequiredView(source, R.id.remove_attachment_btn, "field 'removeAttachmentBtn' and method 'onRemoveAttachmentClick'");
    // Kept in a separate field so unbind can still detach the click listener after the target's
    // field has been nulled.
    removeAttachmentBtnView = target.removeAttachmentBtn;
    removeAttachmentBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveAttachmentClick();
      }
    });
  }

  @Override
  public void unbind() {
    UploadableAttachmentView target = this.target;
    // target is nulled straight away, so a second unbind throws here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attachmentContent = null;
    target.uploadProgressIndicator = null;
    target.retryUploadBtn = null;
    target.removeAttachmentBtn = null;

    removeAttachmentBtnView.setOnClickListener(null);
    removeAttachmentBtnView = null;

    super.unbind();
  }
}
