/*
 * Contract of a ticket editor. It covers per-field TicketFieldEditors looked up by field type or
 * field id, with overloads that can include hidden fields. It also covers change tracking through
 * counts and lists, transactions with begin, rollback and commit, and permission checks. The rest
 * handles attachment upload bookkeeping and adding and removing TicketEditorListeners. Because it
 * extends FieldChangeListener, an implementation can itself be registered for field changes.
 */
package com.zendesk.android.api.editor;

import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.attachments.AttachmentCallbacks;
import com.zendesk.android.attachments.AttachmentUploader;
import com.zendesk.android.attachments.UploadableAttachment;
import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.api2.model.ticket.Permission;
import com.zendesk.api2.model.ticket.Ticket;

import java.util.List;

public interface TicketEditor extends FieldChangeListener {

    /**
     * Fixed negative id kept for tickets that do not exist yet.
     */
    long NEW_TICKET_ID = -123L;

    /**
     * Id of the comment pseudo-field; SuspendedTicketEditor uses the neighbouring negative ids -11
     * to -13 for its own fields.
     */
    Long TICKETFIELD_ID_COMMENT = -10L;

    <T> TicketFieldEditor<T> getFieldEditorByTicketFieldType(TicketFieldType ticketFieldType);

    <T> TicketFieldEditor<T> getFieldEditorByTicketFieldId(Long ticketFieldId);

    <T> TicketFieldEditor<T> getFieldEditorByTicketFieldType(TicketFieldType ticketFieldType, boolean includeHidden);

    <T> TicketFieldEditor<T> getFieldEditorByTicketFieldId(Long ticketFieldId, boolean includeHidden);

    Ticket getTicket();

    /**
     * Returns a Ticket with the edits applied, as distinct from getTicket.
     */
    Ticket applyChanges();

    java.util.List<TicketFieldEditor<?>> getTicketFieldEditors();

    void addTicketFieldListenerForTicketFieldId(final Long ticketFieldId, final FieldChangeListener listener);

    void addTicketFieldListenerForTicketFieldType(final TicketFieldType ticketFieldType, final FieldChangeListener listener);

    boolean canCollaborateEnabled();

    void registerAttachmentCallbacks(AttachmentCallbacks attachmentCallbacks);

    void addTicketEditorListener(TicketEditorListener ticketEditorListener);

    void removeTicketEditorListener(TicketEditorListener ticketEditorListener);

    boolean hasChanges();

    int getChangesCount();

    void updateAllFieldChangeListeners();

    boolean shouldIncludeFollowers();

    List<TicketFieldEditor<?>> getListOfChanges();

    boolean shouldIncludeBrand();

    /**
     * The long argument identifies the transaction whose changes getListOfTransactionChanges
     * reports, until rollback or commit ends it.
     */
    void beginTransaction(long transactionId);

    void rollbackTransaction();

    void commitTransaction();

    List<TicketFieldEditor<?>> getListOfTransactionChanges();

    boolean isTransactionActive();

    boolean agentCanChangeRequester();

    boolean canEditTags();

    boolean canEditProperties();

    Permission getTicketPermissions();

    boolean isEmailCcsAndFollowersEnabled();

    void setTicket(Ticket ticket);

    void reset();

    UserShim getCurrentRequester();

    /**
     * TicketEditorFactory gives every editor it creates its own new AttachmentUploader through
     * this setter.
     */
    void setAttachmentUploader(AttachmentUploader uploader);

    boolean isCommentPublicByDefault();

    int getNumOfActiveAttachmentUploads();

    int getNumOfUploadedAttachments();

    void addAttachmentForUpload(UploadableAttachment attachment);

    void addUploadedAttachment(UploadableAttachment attachment);

    List<UploadableAttachment> getAttachmentsForUpload();

    void removeAttachment(UploadableAttachment attachment);

    void clearAttachments();

    boolean isCommentEmailCcsAllowed();

    void retryAttachmentUpload(UploadableAttachment uploadableAttachment);

    List<TicketFieldEditor<?>> getDisplayableTicketFieldEditors();
}
