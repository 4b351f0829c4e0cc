/*
 * RecyclerView adapter that shows a comment's attachments, one AttachmentView per row, and reports
 * taps with the row's Attachment. setAttachments replaces the whole list and redraws every row.
 * Each view holder remembers the Attachment it was last bound to, so its click handler can pass
 * that attachment to the listener.
 */
package com.zendesk.android.attachments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.ui.widget.attachments.AttachmentView;
import com.zendesk.api2.model.ticket.Attachment;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentAttachmentsListAdapter extends RecyclerView.Adapter<CommentAttachmentsListAdapter.AttachmentViewHolder> {

    private OnItemSelectedListener<Attachment> listener;
    private Context context;
    private List<Attachment> attachments;

    public CommentAttachmentsListAdapter(Context context, OnItemSelectedListener<Attachment> listener) {
        this.context = context;
        this.attachments = new ArrayList<>();
        this.listener = listener;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = CollectionUtils.ensureEmpty(attachments);
        // notifyDataSetChanged rebinds every row, because no per-item differences are computed.
        notifyDataSetChanged();
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AttachmentViewHolder(new AttachmentView(context));
    }

    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, int position) {
        final Attachment attachment = getAttachment(position);

        // A position at or past the list size yields null, and the holder keeps its previous
        // binding; for example, with 2 items, position 2 returns null.
        if (attachment != null) {
            holder.bindAttachment(attachment);
        }
    }

    private Attachment getAttachment(int position) {
        if (position < attachments.size()) {
            return attachments.get(position);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        if (CollectionUtils.isNotEmpty(attachments)) {
            return attachments.size();
        }

        return 0;
    }

    class AttachmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final AttachmentView attachmentView;
        /**
         * The attachment last bound to this holder; it stays null until the first bind, and
         * onClick passes it on as it is.
         */
        private Attachment attachment;

        public AttachmentViewHolder(AttachmentView attachmentView) {
            super(attachmentView);
            this.attachmentView = attachmentView;
            // The holder is its own click listener, so a tap can be mapped to the attachment
            // currently bound to it.
            attachmentView.setOnClickListener(this);
        }

        void bindAttachment(Attachment attachment) {
            this.attachment = attachment;
            attachmentView.bindToAttachment(new CommentAttachment(attachment));
        }

        @Override
        public void onClick(View v) {
            listener.onItemSelected(attachment);
        }
    }
}
