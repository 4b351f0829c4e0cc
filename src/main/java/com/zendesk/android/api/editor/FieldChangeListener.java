/*
 * Callback that TicketEditor extends; it receives the changed TicketFieldEditor.
 */
package com.zendesk.android.api.editor;

public interface FieldChangeListener {
    void onTicketFieldChange(TicketFieldEditor<?> ticketFieldEditor);
}
