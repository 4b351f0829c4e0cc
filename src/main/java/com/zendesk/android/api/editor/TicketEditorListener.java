/*
 * Callback receiving a list of changed ticket field ids.
 */
package com.zendesk.android.api.editor;

import java.util.List;

public interface TicketEditorListener {
    void onTicketEditorChange(List<Long> ticketFieldChanged);
}
