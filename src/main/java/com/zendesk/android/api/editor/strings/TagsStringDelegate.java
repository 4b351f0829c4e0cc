package com.zendesk.android.api.editor.strings;

import com.zendesk.android.R;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.util.TextFormatUtil;
import com.zendesk.util.CollectionUtils;

import java.util.List;

/**
 * Tags are shown as a joined list, or 'None' when there are none.
 */
public class TagsStringDelegate extends BaseTicketFieldStringDelegate {

    public TagsStringDelegate(final ResourcesProvider resourcesProvider) {
        super(resourcesProvider);
    }

    /**
     * Tags are retrieved from the current value and joined into a single string.
     *
     * @param ticketFieldEditor The ticket field editor to extract strings for.
     * @return The formatted string representing the tags.
     */
    @Override
    public String getDisplayValue(final TicketFieldEditor ticketFieldEditor) {
        // The current value must be a List; a null or empty list gives 'None'. Elements are joined
        // as given, in list order.
        final List currentValue = (List) ticketFieldEditor.getCurrentValue();
        if (CollectionUtils.isNotEmpty(currentValue)) {
            return TextFormatUtil.join(currentValue);
        } else {
            return getEmptyValueString();
        }
    }

    /**
     * Overriding to return 'None' for a ticket with no tags.
     *
     * @return The string 'None' representing no tags.
     */
    @Override
    public String getEmptyValueString() {
        return getResourcesProvider().getString(R.string.none);
    }
}
