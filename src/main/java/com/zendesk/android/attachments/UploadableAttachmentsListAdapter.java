/*
 * Shows the TicketEditor's list of attachments for upload and turns each attachment callback into
 * a RecyclerView notification. The adapter registers itself with the editor on construction and
 * reads the count and every item live from the editor's list. Upload, retry and delete events use
 * notifyItemChanged with an UpdateAction payload, which UploadableAttachmentsItemAnimator maps to
 * an animation. The view holder sends view clicks back to the editor or to the preview listener.
 */
package com.zendesk.android.attachments;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.ui.widget.attachments.UploadableAttachmentView;

public class UploadableAttachmentsListAdapter extends RecyclerView.Adapter<UploadableAttachmentsListAdapter.NewAttachmentViewHolder> implements AttachmentCallbacks {

    private final Context context;
    private final TicketEditor ticketEditor;
    private final OnPreviewAttachmentClickListener listener;

    public UploadableAttachmentsListAdapter(final Context context, final TicketEditor ticketEditor, OnPreviewAttachmentClickListener listener) {
        this.context = context;
        this.ticketEditor = ticketEditor;
        this.listener = listener;
        // Registration happens in the constructor, so callbacks can reach this adapter as soon as
        // it exists.
        this.ticketEditor.registerAttachmentCallbacks(this);
    }

    @Override
    public int getItemCount() {
        return ticketEditor.getAttachmentsForUpload().size();
    }

    @Override
    public NewAttachmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // One view type only, and the new view is built with the adapter's context rather than the
        // parent's.
        return new NewAttachmentViewHolder(new UploadableAttachmentView(context));
    }

    @Override
    public void onBindViewHolder(UploadableAttachmentsListAdapter.NewAttachmentViewHolder holder, int position) {
        final UploadableAttachment attachment = getAttachment(position);
        holder.bindAttachment(attachment);
    }

    private UploadableAttachment getAttachment(int position) {
        return ticketEditor.getAttachmentsForUpload().get(position);
    }

    @Override
    public void onAttachmentRemoved(UploadableAttachment attachment, int positionInList) {
        // Removal uses the position reported with the callback rather than looking the attachment
        // up in the list.
        notifyItemRemoved(positionInList);
    }

    @Override
    public void onAttachmentAdded(UploadableAttachment attachment) {
        // The insert position is the attachment's current index in the editor's list.
        notifyItemInserted(ticketEditor.getAttachmentsForUpload().indexOf(attachment));
    }

    @Override
    public void onAttachmentUploadRetry(UploadableAttachment attachment) {
        notifyItemChanged(ticketEditor.getAttachmentsForUpload().indexOf(attachment),
                UploadableAttachmentsItemAnimator.UpdateAction.RESTART_UPLOAD);
    }

    @Override
    public void onAttachmentsCleared() {
        // A full refresh rebinds every row with no per-item animation.
        notifyDataSetChanged();
    }

    @Override
    public void onAttachmentUploaded(UploadableAttachment attachment) {
        notifyItemChanged(ticketEditor.getAttachmentsForUpload().indexOf(attachment),
                UploadableAttachmentsItemAnimator.UpdateAction.UPLOAD_SUCCESS);
    }

    @Override
    public void onAttachmentUploadFailed(UploadableAttachment attachment) {
        notifyItemChanged(ticketEditor.getAttachmentsForUpload().indexOf(attachment),
                UploadableAttachmentsItemAnimator.UpdateAction.UPLOAD_FAILURE);
    }

    @Override
    public void onAttachmentDeleteStarted(UploadableAttachment attachment) {
        notifyItemChanged(ticketEditor.getAttachmentsForUpload().indexOf(attachment),
                UploadableAttachmentsItemAnimator.UpdateAction.START_DELETE);
    }

    class NewAttachmentViewHolder extends RecyclerView.ViewHolder implements UploadableAttachmentView.Listener {

        UploadableAttachmentView attachmentView;

        NewAttachmentViewHolder(UploadableAttachmentView view) {
            super(view);
            attachmentView = view;
            attachmentView.setListener(this);
        }

        void bindAttachment(UploadableAttachment uploadableAttachment) {
            attachmentView.bindToAttachment(uploadableAttachment);
        }

        @Override
        public void onAttachmentClick(final UploadableAttachment attachment) {
            // An uploaded attachment opens a preview, a failed one asks the editor to retry, and
            // any other state ignores the click.
            if (attachment.isUploaded()) {
                listener.onPreviewAttachmentClick(attachment);
            } else if (UploadableAttachment.UploadState.UPLOAD_FAILED == attachment.getUploadState()) {
                ticketEditor.retryAttachmentUpload(attachment);
            }
        }

        @Override
        public void onRemoveAttachmentClick(UploadableAttachment attachment) {
            ticketEditor.removeAttachment(attachment);
        }
    }

    public interface OnPreviewAttachmentClickListener {
        void onPreviewAttachmentClick(UploadableAttachment attachment);
    }
}
