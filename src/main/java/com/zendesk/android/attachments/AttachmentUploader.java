package com.zendesk.android.attachments;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer;
import com.zendesk.api2.model.ticket.Attachment;
import com.zendesk.api2.model.ticket.Upload;
import com.zendesk.api2.provider.AttachmentProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Handles upload & removal of {@link UploadableAttachment} and calls the appropriate methods
 * of the callback to notify the system.
 */
public class AttachmentUploader {

    private static final String TAG = "AttachmentUploader";

    @Inject
    AttachmentProvider attachmentProvider;

    /**
     * Copy-on-write, so callers iterating getAttachments() see a snapshot while adds and removals
     * happen.
     */
    private final CopyOnWriteArrayList<UploadableAttachment> attachments = new CopyOnWriteArrayList<>();

    /**
     * An entry here marks an attachment as uploaded. Keys hash by file and upload, so they follow
     * UploadableAttachment equals/hashCode.
     */
    private final Map<UploadableAttachment, String> attachmentUploadTokensMap = new HashMap<>();
    private final Map<UploadableAttachment, Subscription> attachmentUploadSubscriptions = new HashMap<>();
    /**
     * Counts uploads and server deletes in flight. It goes up when one starts, down when it
     * completes or fails or an uploading attachment is removed, and clear() resets it to zero.
     */
    private final AtomicInteger activeActionsCounter = new AtomicInteger();
    private CompositeSubscription compositeSubscription;
    private AttachmentCallbacks listener;
    /**
     * Attachments whose server delete is still running. removeAttachment ignores them so a second
     * delete is not issued.
     */
    private final List<UploadableAttachment> unRemovableAttachments = new ArrayList<>();

    public AttachmentUploader() {
        // attachmentProvider is field-injected, so this must run before any upload or delete.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
        compositeSubscription = new CompositeSubscription();
    }

    public void setAttachmentListener(AttachmentCallbacks listener) {
        this.listener = listener;
    }

    /**
     * Add an attachment that has not yet been uploaded
     *
     * @param attachment
     */
    public void addAttachmentForUpload(final UploadableAttachment attachment) {
        // Added to the list before the upload starts, so removeAttachment and retryUpload can find
        // it while it is in flight.
        attachments.add(attachment);
        uploadAttachment(attachment);
    }

    /**
     * Add an attachment that is already uploaded
     *
     * @param attachment
     */
    public void addUploadedAttachment(final UploadableAttachment attachment) {
        attachments.add(attachment);
        // The token is recorded straight away so the attachment counts as uploaded and can be
        // deleted from the server. getUpload() must be non-null. The active counter is not
        // touched.
        attachmentUploadTokensMap.put(attachment, attachment.getUpload().getToken());

        listener.onAttachmentUploaded(attachment);
    }

    /**
     * Uploads an Attachment, adds attachment to a List, and notifies the AttachmentListener of the related events
     */
    private void uploadAttachment(final UploadableAttachment attachment) {
        Logger.d(TAG, "Uploading attachment: %s", attachment.getFileName());

        // Set before subscribing: completeAttachmentRemoval decrements the counter only for
        // attachments still in UPLOADING.
        attachment.setUploadState(UploadableAttachment.UploadState.UPLOADING);

        activeActionsCounter.incrementAndGet();

        Subscription uploadSubscription = ZendeskRxJavaAdapter.toObservable(attachmentProvider.uploadAttachment(attachment.getFile(), attachment.getContentType()))
                .compose(new IoToMainThreadObservableTransformer<Upload>())
                .subscribe(
                        upload -> {
                            for(Attachment uploadedAttachment : upload.getAttachments()) {
                                Logger.d(TAG, "Attachment uploaded successfully: %s", uploadedAttachment.getFileName());

                            }

                            // Must happen before the token is stored. removeAttachment requires
                            // both isUploaded() and a known token before deleting on the server.
                            attachment.markAsUploaded(upload);

                            attachmentUploadTokensMap.put(attachment, upload.getToken());

                            // Decremented before notifying, so the listener sees the updated
                            // getNumberOfActiveUploads().
                            activeActionsCounter.decrementAndGet();

                            listener.onAttachmentUploaded(attachment);
                        }, e -> {
                            Logger.e(TAG, "Error uploading attachment,", e);

                            attachment.setUploadState(UploadableAttachment.UploadState.UPLOAD_FAILED);

                            // Failure also ends the action. The attachment stays in the list so
                            // retryUpload can restart it.
                            activeActionsCounter.decrementAndGet();

                            listener.onAttachmentUploadFailed(attachment);
                        });

        // Kept per attachment so removal can cancel just this upload, and in the composite so
        // clear() cancels all uploads.
        attachmentUploadSubscriptions.put(attachment, uploadSubscription);
        compositeSubscription.add(uploadSubscription);
    }

    /**
     * Removes an attachment from this uploader. Will also attempt to remove from server
     * if attachment is already uploaded.
     *
     * @param attachmentToRemove the attachment to remove from the uploader
     */
    public int removeAttachment(final UploadableAttachment attachmentToRemove) {
        // Taken before any removal. It is returned even when the actual removal waits for the
        // server delete, and is -1 if the attachment is not held.
        final int index = attachments.indexOf(attachmentToRemove);

        // Absent attachments, and those with a delete already running, are left untouched, but the
        // index is still returned.
        if (index != -1 && !unRemovableAttachments.contains(attachmentToRemove)) {
            // delete the already uploaded files from the server
            // else: the attachment hasn't been uploaded yet, so just delete it locally
            boolean validToken = attachmentToRemove.isUploaded() &&
                    attachmentToRemove.getUpload() != null &&
                    attachmentUploadTokensMap.containsValue(attachmentToRemove.getUpload().getToken());

            // A server delete needs a first attachment with an id, since that id is what gets
            // deleted. Otherwise the attachment is only removed locally.
            if (validToken && CollectionUtils.isNotEmpty(attachmentToRemove.getUpload().getAttachments()) && attachmentToRemove.getUpload().getAttachments().get(0) != null) {
                // Blocks repeat removals until the delete succeeds or fails.
                unRemovableAttachments.add(attachmentToRemove);
                activeActionsCounter.incrementAndGet();

                attachmentToRemove.setUploadState(UploadableAttachment.UploadState.DELETING);
                listener.onAttachmentDeleteStarted(attachmentToRemove);

                final Long id = attachmentToRemove.getUpload().getAttachments().get(0).getId();

                // This subscription is not added to compositeSubscription, so clear() does not
                // cancel a pending delete.
                ZendeskRxJavaAdapter.toObservable(attachmentProvider.deleteAttachment(id))
                        .compose(new IoToMainThreadObservableTransformer<Void>())
                        .subscribe(
                                v -> {
                                    // The index is looked up again because the list may have
                                    // changed while the delete was in flight. If clear() ran
                                    // meanwhile, the attachment is gone and the counter was reset.
                                    final int position = attachments.indexOf(attachmentToRemove);
                                    if (position != -1) {
                                        activeActionsCounter.decrementAndGet();
                                        completeAttachmentRemoval(attachmentToRemove, position);
                                    }
                                }, e -> {
                                    Logger.d(TAG, "Error Deleting Attachment %d", e, id);
                                    // On failure the attachment goes back to UPLOADED and stays in
                                    // the list, so it can be removed again.
                                    attachmentToRemove.setUploadState(UploadableAttachment.UploadState.UPLOADED);
                                    activeActionsCounter.decrementAndGet();
                                    unRemovableAttachments.remove(attachmentToRemove);
                                }, () -> unRemovableAttachments.remove(attachmentToRemove));

            } else {
                // just delete it locally, it's not been uploaded yet
                completeAttachmentRemoval(attachmentToRemove, attachments.indexOf(attachmentToRemove));
            }
        }

        return index;
    }

    /**
     * Does the housekeeping when an attachment is removed. Unsubscribes
     * from the subscription corresponding to the attachments upload, and notifies the listener.
     *
     * @param attachmentToRemove the attachment that has been removed
     * @param position position at which the attachment has been removed
     */
    private void completeAttachmentRemoval(UploadableAttachment attachmentToRemove, int position) {
        attachmentUploadTokensMap.remove(attachmentToRemove);
        // position must be a valid index into attachments.
        attachments.remove(position);

        final Subscription subscription = attachmentUploadSubscriptions.get(attachmentToRemove);
        if (subscription != null) {
            subscription.unsubscribe();
        }

        // An upload still running was counted when it started. Its subscription was just
        // cancelled, so no callback will decrement it.
        if (attachmentToRemove.getUploadState() == UploadableAttachment.UploadState.UPLOADING) {
            activeActionsCounter.decrementAndGet();
        }

        listener.onAttachmentRemoved(attachmentToRemove, position);
    }

    public void clear() {
        // Uploads are cancelled before the maps are cleared. The listener is not notified of these
        // removals.
        unsubscribe();
        attachments.clear();
        attachmentUploadTokensMap.clear();
        attachmentUploadSubscriptions.clear();
        activeActionsCounter.set(0);
    }

    /**
     * Unsubscribes from upload subscriptions, and creates a new composite Subscription
     */
    private void unsubscribe() {
        Logger.d(TAG, "Unsubscribing");
        compositeSubscription.unsubscribe();
        // A CompositeSubscription that has been unsubscribed immediately unsubscribes anything
        // added later, so later uploads need a fresh one.
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * Begins a retry of an upload attempt
     *
     * @param attachment
     */
    public void retryUpload(UploadableAttachment attachment) {
        // Only attachments still held are retried. Each retry counts as a new active action.
        if (attachments.contains(attachment)) {
            uploadAttachment(attachment);
        }
    }

    public List<UploadableAttachment> getAttachments() {
        // Returns the live list, not a copy.
        return attachments;
    }

    public int getNumberOfActiveUploads() {
        return activeActionsCounter.get();
    }

    public int getNumOfUploadedAttachments() {
        // Includes attachments added through addUploadedAttachment, as well as uploads that
        // succeeded here.
        return attachmentUploadTokensMap.size();
    }
}
