package com.zendesk.android.util;

import android.content.res.Resources;

import com.zendesk.android.api.model.strings.PriorityStrings;
import com.zendesk.android.api.model.strings.StatusStrings;
import com.zendesk.api2.model.enums.Priority;
import com.zendesk.api2.model.enums.Status;
import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.api2.model.ticket.SystemFieldOption;
import com.zendesk.util.CollectionUtils;

import java.util.Collection;
import java.util.List;

public class SystemFieldOptionUtil {

    private SystemFieldOptionUtil() {}

    /**
     * @param currentOptionValueString The value object string of a system field option
     * @return the {@link SystemFieldOption} in the {@code SystemFieldOption Collection}. Returns null if it is not found in the collection.
     */
    public static SystemFieldOption getSystemFieldOptionWithString(Collection<SystemFieldOption> systemFieldOptions, String currentOptionValueString) {
        if (CollectionUtils.isNotEmpty(systemFieldOptions)) {
            for (SystemFieldOption systemFieldOption : systemFieldOptions) {
                // Null options and options with a null value are skipped. A null
                // currentOptionValueString never matches, so it yields null. The first match wins.
                if ((systemFieldOption != null) && (systemFieldOption.getValue() != null) && systemFieldOption.getValue().equals(currentOptionValueString)) {
                    return systemFieldOption;
                }
            }
        }
        return null;
    }

    /**
     * Make sure at least the current value of the ticket field is included in the {@code systemFieldOptions}.
     *
     * @param currentValue The field current value in string form
     * @return {@link SystemFieldOption} list that should contain the current field value
     */
    public static List<SystemFieldOption> ensureCurrentValueIncluded(Resources resources, List<SystemFieldOption> systemFieldOptions, TicketFieldType ticketFieldType, String currentValue) {
        SystemFieldOption currentFieldValue;

        // A null or empty list is returned as is, even when currentValue is set.
        if (CollectionUtils.isNotEmpty(systemFieldOptions)) {
            for (SystemFieldOption systemFieldOption : systemFieldOptions) {
                // A null currentValue matches nothing here and then skips the insert below.
                if (systemFieldOption.getValue().equals(currentValue)) {
                    return systemFieldOptions;
                }
            }
            if (currentValue != null) {
                currentFieldValue = null;
                // Only STATUS, BASIC_PRIORITY and PRIORITY values can be rebuilt. Other field
                // types, and values that Status.get or Priority.get don't resolve, leave the list
                // unchanged.
                switch (ticketFieldType) {
                    case STATUS:
                        Status status = Status.get(currentValue);
                        if (status != null) {
                            currentFieldValue = new SystemFieldOption(new StatusStrings(resources).getString(status), status.getApiValue());
                        }
                        break;
                    case BASIC_PRIORITY:
                    case PRIORITY:
                        Priority priority = Priority.get(currentValue);
                        if (priority != null) {
                            currentFieldValue = new SystemFieldOption(new PriorityStrings(resources).getString(priority), priority.getApiValue());
                        }
                        break;
                }
                if (currentFieldValue != null) {
                    // Goes in at index 0 so the current value is listed first. This changes the
                    // caller's list, which must therefore accept add.
                    systemFieldOptions.add(0, currentFieldValue);
                }
            }
        }
        return systemFieldOptions;
    }
}
