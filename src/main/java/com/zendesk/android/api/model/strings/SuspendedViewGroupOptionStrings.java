/*
 * Labels suspended-view group options from getZdResources() in two forms. The package-private
 * one-argument version gives the option name that GroupOptionStrings asks for. The public
 * two-argument version formats a section header around headerLabelName. DEFAULT has a name but no
 * header form, so the header version returns "" for it, as it does for unlisted options. A null
 * option throws on either switch.
 */
package com.zendesk.android.api.model.strings;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.tickets.grouping.SuspendedViewGroupOption;

public class SuspendedViewGroupOptionStrings {
    static String getString(final SuspendedViewGroupOption groupOption) {
        switch (groupOption) {
            case DEFAULT: return ZendeskScarlett.getZdResources().getString(R.string.group_and_sort_option_default);
            case CREATED_AT: return ZendeskScarlett.getZdResources().getString(R.string.group_and_sort_option_date_created);
            case REQUESTER: return ZendeskScarlett.getZdResources().getString(R.string.group_and_sort_option_requester);
            default: return "";
        }
    }

    public static String getString(final SuspendedViewGroupOption groupOption, final String headerLabelName) {
        switch (groupOption) {
            case CREATED_AT: return ZendeskScarlett.getZdResources().getString(R.string.group_and_sort_option_date_created_header_label, headerLabelName);
            case REQUESTER: return ZendeskScarlett.getZdResources().getString(R.string.group_and_sort_option_requester_header_label, headerLabelName);
            default: return "";
        }
    }
}
