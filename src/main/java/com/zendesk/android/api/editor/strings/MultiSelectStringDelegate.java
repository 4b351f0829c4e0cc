package com.zendesk.android.api.editor.strings;

import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.util.TextFormatUtil;
import com.zendesk.api2.model.ticket.CustomFieldOption;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shows only the last nesting level of each selected option's name.
 */
public class MultiSelectStringDelegate extends BaseTicketFieldStringDelegate {
    /**
     * Separator between nesting levels in multi select option names, e.g. Parent::Child::Grandchild.
     */
    private static final String MULTI_SELECT_LEVEL_SEPARATOR = "::";

    public MultiSelectStringDelegate(final ResourcesProvider resourcesProvider) {
        super(resourcesProvider);
    }

    /**
     * When dealing with multi select custom field options, values are displayed as a list retrieved at the getCurrentValue and
     * need to be double checked to remove nested levels.
     * <p>
     * Nested levels are written as 'grandparent::parent::child'. If one of these is found, the lowest
     * level (child) is returned.
     *
     * @param ticketFieldEditor The ticket field editor to extract strings for.
     * @return The formatted string representing the list of multi select options
     */
    @Override
    public String getDisplayValue(final TicketFieldEditor ticketFieldEditor) {
        // A null or empty selection gives the empty-value string. The current value is read twice,
        // so both reads must return the same list.
        if (CollectionUtils.isNotEmpty((Collection) ticketFieldEditor.getCurrentValue())) {
            final List<CustomFieldOption> customFieldOptions = (List<CustomFieldOption>) ticketFieldEditor.getCurrentValue();

            final List<String> optionNames = new ArrayList<String>();
            for (CustomFieldOption customFieldOption : customFieldOptions) {
                String optionName = customFieldOption.getName();
                // Options with a null or empty name are left out of the joined result.
                if (StringUtils.hasLength(optionName)) {
                    // The + 2 below is the separator length. For example,
                    // 'Hardware::Laptops::Dell' gives 'Dell', and a name ending in '::' gives an
                    // empty entry.
                    if (optionName.contains(MULTI_SELECT_LEVEL_SEPARATOR)) {
                        // Get the substring after the last separator.
                        optionNames.add(optionName.substring(optionName.lastIndexOf(MULTI_SELECT_LEVEL_SEPARATOR) + 2));
                    } else {
                        optionNames.add(optionName);
                    }
                }
            }
            return TextFormatUtil.join(optionNames);
        } else {
            return getEmptyValueString();
        }
    }
}
