/*
 * Adds only the call's VoiceData to an ordinary Comment, and it can only be read.
 */
package com.zendesk.api2.model.ticket;

/**
 * A comment made by a call, with the call's data.
 */
public class VoiceComment extends Comment {

    private VoiceData data;

    public VoiceData getData() {
        return data;
    }
}
