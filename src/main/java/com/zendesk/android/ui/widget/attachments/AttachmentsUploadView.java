/*
 * A horizontal strip of pending comment attachments with a count label, driven by a TicketEditor.
 * onFinishInflate injects dependencies, inflates the content and binds views.
 * setUpWithTicketEditor must follow; it stores the editor, registers this view for attachment
 * callbacks and builds the list. Editor callbacks then refresh the counter and show or hide the
 * whole view. Preview taps open a local file in another app, or fetch the file first when no local
 * uri exists.
 */
package com.zendesk.android.ui.widget.attachments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.attachments.AttachmentCallbacks;
import com.zendesk.android.attachments.AttachmentDownloadHandler;
import com.zendesk.android.attachments.UploadableAttachment;
import com.zendesk.android.attachments.UploadableAttachmentsItemAnimator;
import com.zendesk.android.attachments.UploadableAttachmentsListAdapter;
import com.zendesk.android.attachments.ZendeskBelvedere;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.util.CollectionUtils;

import java.io.File;

import javax.inject.Inject;

/**
 * A view for attaching files
 */
public class AttachmentsUploadView extends FrameLayout
        implements AttachmentCallbacks, UploadableAttachmentsListAdapter.OnPreviewAttachmentClickListener {

    @BindDimen(R.dimen.small_margin)
    int smallMargin;
    @Inject
    ZendeskBelvedere belvedere;
    @BindView(R.id.attachments_list)
    RecyclerView attachmentsList;
    @BindView(R.id.attachments_count)
    TextView uploadCounter;

    private TicketEditor ticketEditor;
    private AttachmentDownloadHandler attachmentDownloadHandler;

    /**
     * None of the constructors inflate content. That happens in onFinishInflate, which runs only
     * when the view comes from XML inflation.
     */
    public AttachmentsUploadView(Context context) {
        super(context);
    }

    public AttachmentsUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttachmentsUploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AttachmentsUploadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Injection fills belvedere, which is used later when previewing.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
        // Inflating into this with attachToRoot true, and then binding, fills attachmentsList and
        // uploadCounter from the new children.
        LayoutInflater.from(getContext()).inflate(R.layout.comment_attachments, this, true);
        ButterKnife.bind(this);
    }

    public void setUpWithTicketEditor(TicketEditor ticketEditor) {
        // The editor must be stored before updateUploadCount and init run, because both read it.
        this.ticketEditor = ticketEditor;
        ticketEditor.registerAttachmentCallbacks(this);
        // Visibility is only raised here. With no pending attachments the view keeps the
        // visibility set in its layout.
        if (CollectionUtils.isNotEmpty(ticketEditor.getAttachmentsForUpload())) {
            setVisibility(View.VISIBLE);
            updateUploadCount();
        }
        // Each call adds another item decoration and replaces the adapter and download handler, so
        // setup should run once per view.
        init();
    }

    private void init() {
        // Disabling nested scrolling keeps the strip out of the parent's nested-scroll handling.
        attachmentsList.setNestedScrollingEnabled(false);
        attachmentsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the left edge is offset, so every item, including the first, gets
                // smallMargin on its left.
                outRect.left = smallMargin;
            }
        });
        attachmentsList.setItemAnimator(new UploadableAttachmentsItemAnimator());
        attachmentsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        attachmentsList.setAdapter(new UploadableAttachmentsListAdapter(getContext(), ticketEditor, this));
        // The download handler exists only after setup, and onPreviewAttachmentClick needs it when
        // an attachment has no local uri.
        attachmentDownloadHandler = new AttachmentDownloadHandler(this, getContext());
    }

    private void updateUploadCount() {
        int uploaded = ticketEditor.getNumOfUploadedAttachments();
        int total = ticketEditor.getAttachmentsForUpload().size();

        // Example: with 2 of 5 uploaded, the progress string shows 2 and 5. Once uploaded reaches
        // 5, the plain count string shows 5. A count above the total also takes the plain branch.
        if (uploaded < total) {
            uploadCounter.setText(getContext().getString(R.string.attachments_uploaded_progress, uploaded, total));
        } else {
            uploadCounter.setText(getContext().getString(R.string.attachments_count, ticketEditor.getNumOfUploadedAttachments()));
        }
    }


    @Override
    public void onAttachmentRemoved(UploadableAttachment attachment, int unfilteredPosition) {
        // The strip hides once the last attachment is removed, but the counter is still refreshed
        // so it is current when the strip reappears.
        if (CollectionUtils.isEmpty(ticketEditor.getAttachmentsForUpload())) {
            setVisibility(View.GONE);
        }
        updateUploadCount();
    }

    @Override
    public void onAttachmentAdded(UploadableAttachment upload) {
        // Any added attachment makes the strip visible, whatever state it was in before.
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        updateUploadCount();
    }

    @Override
    public void onAttachmentUploadRetry(UploadableAttachment upload) {
        updateUploadCount();
    }


    @Override
    public void onAttachmentsCleared() {
        // The counter is refreshed before hiding, so it is already correct when the next
        // attachment shows the strip again.
        updateUploadCount();
        setVisibility(View.GONE);
    }

    @Override
    public void onAttachmentUploaded(UploadableAttachment upload) {
        updateUploadCount();
    }

    @Override
    public void onAttachmentUploadFailed(UploadableAttachment upload) {
        updateUploadCount();
    }

    @Override
    public void onAttachmentDeleteStarted(UploadableAttachment uploadToDelete) {
        //do nothing
    }

    @Override
    public void onPreviewAttachmentClick(UploadableAttachment uploadableAttachment) {
        // A null attachment is ignored.
        if (uploadableAttachment != null) {
            Intent activityIntent = new Intent(Intent.ACTION_VIEW);
            Uri uri = uploadableAttachment.getUri();
            if (uri != null) {
                activityIntent.setDataAndType(uri, uploadableAttachment.getContentType());
                // Before launching the ACTION_VIEW intent, belvedere grants the receiving app
                // access to the uri.
                belvedere.get().grantPermissionsForUri(activityIntent, uri);
                getContext().startActivity(activityIntent);
            } else {
                // With no local uri, the first attachment of the upload is downloaded. This
                // requires the upload to hold at least one attachment. On success the file is
                // stored on the item but nothing is opened here, and errors are ignored.
                attachmentDownloadHandler.fetchAttachment(uploadableAttachment.getUpload().getAttachments().get(0), new ZendeskCallback<File>() {
                    @Override
                    public void onSuccess(File file) {
                        uploadableAttachment.setFile(file);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) { /*no-op*/ }
                });
            }
        }
    }
}
