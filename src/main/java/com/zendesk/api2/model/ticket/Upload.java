/*
 * Pairs an upload token with a list of attachments; the constructor stores both as given and the
 * getters return them unchanged.
 */
package com.zendesk.api2.model.ticket;

import java.util.List;

public class Upload {
    private String token;
    private List<Attachment> attachments;

    public Upload(final String token, final List<Attachment> attachments) {
        this.token = token;
        this.attachments = attachments;
    }

    public String getToken() {
        return this.token;
    }

    public List<Attachment> getAttachments() {
        return this.attachments;
    }
}
