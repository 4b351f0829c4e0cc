/*
 * Decides whether a ticket edit may be submitted. canSubmit is the only entry point and
 * short-circuits through the null check, change detection, the upload count and the attachment
 * rule, so the private checks always receive a non-null editor.
 */
package com.zendesk.android.api.editor.ticketeditorextensions;

import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

public class TicketEditorSubmissionController {

    public boolean canSubmit(TicketEditor ticketEditor) {
        return ticketEditor != null &&
                ticketEditor.hasChanges() &&
                hasNoActiveUploads(ticketEditor) &&
                isAttachmentCommentValid(ticketEditor);
    }

    private boolean hasNoActiveUploads(TicketEditor ticketEditor) {
        return ticketEditor.getNumOfActiveAttachmentUploads() == 0;
    }

    private boolean isAttachmentCommentValid(TicketEditor ticketEditor) {
        Comment ticketComment = (Comment) ticketEditor.getFieldEditorByTicketFieldId(TicketEditor.TICKETFIELD_ID_COMMENT).getCurrentValue();

        // Passes when no attachments are queued for upload. Otherwise the comment body must have
        // length, so one queued file with an empty body fails.
        return !CollectionUtils.isNotEmpty(ticketEditor.getAttachmentsForUpload()) || StringUtils.hasLength(ticketComment.getBody());
    }
}
