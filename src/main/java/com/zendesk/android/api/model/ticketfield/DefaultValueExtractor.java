package com.zendesk.android.api.model.ticketfield;

import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.api2.model.ticket.CustomFieldOption;
import com.zendesk.api2.model.ticket.TicketField;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Util class to get the default value of a ticket field.
 * The default object will be an object compatible with a {@link TicketField} type
 */
public class DefaultValueExtractor {

    private TicketField ticketField;

    public DefaultValueExtractor(TicketField ticketField) {
        this.ticketField = ticketField;
    }

    /**
     * Returns one CustomFieldOption for TAGGER fields and a List of default options for
     * MULTISELECT fields. Returns null for a null field, for other types, and when there are no
     * options.
     */
    public Object getDefaultValue() {
        if (this.ticketField == null) {
            return null;
        }

        // For dropdown ticket fields, the default value is the CustomFieldOption that is marked as default
        if (this.ticketField.getType() == TicketFieldType.TAGGER &&
                CollectionUtils.isNotEmpty(ticketField.getCustomFieldOptions())) {
            // The first option marked default wins. If no option is marked, the loop ends and the
            // method returns null.
            for (CustomFieldOption option : this.ticketField.getCustomFieldOptions()) {
                if (option.isDefault()){
                    return option;
                }
            }
        } else if (this.ticketField.getType() == TicketFieldType.MULTISELECT &&
                CollectionUtils.isNotEmpty(ticketField.getCustomFieldOptions())) {
            // Unlike TAGGER, this list is returned even when empty, that is, when no option is
            // marked default.
            List<CustomFieldOption> optionDefaultList = new ArrayList<>();
            for (CustomFieldOption option : this.ticketField.getCustomFieldOptions()) {
                if (option.isDefault()){
                    optionDefaultList.add(option);
                }
            }
            return optionDefaultList;
        }

        return null;
    }
}
