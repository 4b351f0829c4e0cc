/*
 * Holds the result of applying a macro: the changed ticket, as a MacroTicket that also carries an
 * Upload for the macro's attachments, and the comment the macro adds. The ticket field is exposed
 * through getMacroTicket.
 */
package com.zendesk.api2.model.macros;

import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.ticket.Upload;

/**
 * What applying a macro gives: the changed ticket and the comment it adds.
 */
public class MacroResult {

    private MacroTicket ticket;
    private Comment comment;

    public MacroTicket getMacroTicket() {
        return ticket;
    }

    public Comment getComment() {
        return comment;
    }

    /**
     * The ticket of a macro result, with the upload holding the macro's attachments.
     */
    public static class MacroTicket extends Ticket {

        private Upload upload;

        public Upload getUpload() {
            return upload;
        }
    }
}
