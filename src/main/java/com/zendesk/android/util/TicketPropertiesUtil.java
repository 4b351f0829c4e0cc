package com.zendesk.android.util;

import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.api2.model.enums.TicketFieldType;

/**
 * Priority resolution never returns null. Without a PRIORITY field editor it falls back to
 * BASIC_PRIORITY.
 */
public class TicketPropertiesUtil {


    private TicketPropertiesUtil() {
    }

    /**
     * Get the type of the field which will be used for Priority. This is PRIORITY if the editor has a field editor
     * for it, or BASIC_PRIORITY otherwise.
     *
     * @param ticketEditor
     *         An instance of the TicketEditor
     *
     * @return The type of the field for Priority
     */
    public static TicketFieldType getPriorityFieldType(TicketEditor ticketEditor) {
        if (ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.PRIORITY) != null) {
            return TicketFieldType.PRIORITY;
        }
        return TicketFieldType.BASIC_PRIORITY;
    }
}
