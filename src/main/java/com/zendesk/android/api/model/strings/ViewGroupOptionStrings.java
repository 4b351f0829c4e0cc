/*
 * Turns a ViewGroupOption into display text taken from the app's string resources, which it reads
 * through ZendeskScarlett.getZdResources(). The one-argument getString gives the label for an
 * option itself. The two-argument form picks a header label and formats the section's value into
 * it. For DEFAULT, that header is chosen from getDefaultViewExecution() rather than from the
 * option itself. Both methods keep no state, and both return an empty string rather than null when
 * the option is null or no resource matches it.
 */
package com.zendesk.android.api.model.strings;

import android.content.res.Resources;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.tickets.grouping.ViewGroupOption;

public class ViewGroupOptionStrings {

    /**
     * Returns the option's own label. An option not named in the switch yields the empty string
     * set up first, just as a null option does.
     */
    public static String getString(ViewGroupOption viewGroupOption) {
        String returnedString = "";

        // Switching on a null enum throws NullPointerException, so a null option is answered
        // before the switch is reached.
        if (viewGroupOption == null) {
            return returnedString;
        }

        // Resources are fetched only after the null check, so a null option never touches them.
        Resources zdResources = ZendeskScarlett.getZdResources();
        switch (viewGroupOption) {
            case DEFAULT:
                returnedString = zdResources.getString(R.string.group_and_sort_option_default);
                break;
            case ASSIGNEE:
                returnedString = zdResources.getString(R.string.group_and_sort_option_assignee);
                break;
            case CREATED_AT:
                returnedString = zdResources.getString(R.string.group_and_sort_option_date_created);
                break;
            case PRIORITY:
                returnedString = zdResources.getString(R.string.group_and_sort_option_priority);
                break;
            case REQUESTER:
                returnedString = zdResources.getString(R.string.group_and_sort_option_requester);
                break;
            case STATUS:
                returnedString = zdResources.getString(R.string.group_and_sort_option_status);
                break;
            case UPDATED_AT:
                returnedString = zdResources.getString(R.string.group_and_sort_options_date_updated);
                break;
            // SLA_NEXT_BREACH_AT reuses the SLA tooltip header string as its label instead of a
            // group-and-sort string.
            case SLA_NEXT_BREACH_AT:
                returnedString = zdResources.getString(R.string.txt_ticket_sla_tooltip_header);
                break;
        }
        return returnedString;
    }

    /**
     * Builds a section header by formatting sectionValue into a header-label resource chosen from
     * the option. For example, STATUS with a section value of Open passes Open into the status
     * header label.
     */
    public static String getString(ViewGroupOption viewGroupOption, String sectionValue) {
        String returnedString = "";

        if (viewGroupOption == null) {
            return returnedString;
        }

        Resources zdResources = ZendeskScarlett.getZdResources();

        // A missing section value is replaced by the default empty-group text, so the header still
        // has an argument to format.
        if (sectionValue == null) {
            sectionValue = zdResources.getString(R.string.default_group_empty_value);
        }

        // Kept as a boxed Integer so that null can mean "no header for this option", which is
        // checked before formatting.
        Integer headerLabelResourceId = null;
        if (viewGroupOption == ViewGroupOption.DEFAULT) {
            // DEFAULT takes its header from the view's default execution. That value is
            // null-checked because switching on null would throw; when it is null, the id stays
            // null and the result is empty.
            if (viewGroupOption.getDefaultViewExecution() != null) {
                switch (viewGroupOption.getDefaultViewExecution()) {
                    case ASSIGNEE:
                        headerLabelResourceId = R.string.group_and_sort_option_assignee_header_label;
                        break;
                    case CREATED_AT:
                        headerLabelResourceId = R.string.group_and_sort_option_date_created_header_label;
                        break;
                    case PRIORITY:
                        headerLabelResourceId = R.string.group_and_sort_option_priority_header_label;
                        break;
                    case REQUESTER:
                        headerLabelResourceId = R.string.group_and_sort_option_requester_header_label;
                        break;
                    case STATUS:
                        headerLabelResourceId = R.string.group_and_sort_option_status_header_label;
                        break;
                    // Both update orderings share the date-updated header label.
                    case UPDATED_AT:
                    case LATEST_UPDATE:
                        headerLabelResourceId = R.string.group_and_sort_options_date_updated_header_label;
                        break;
                    case DUE_DATE:
                        headerLabelResourceId = R.string.group_and_sort_option_due_date_header_label;
                        break;
                    case TICKET_TYPE:
                        headerLabelResourceId = R.string.group_and_sort_option_ticket_type_header_label;
                        break;
                    case GROUP:
                        headerLabelResourceId = R.string.group_and_sort_option_group_header_label;
                        break;
                    case SUBMITTER:
                        headerLabelResourceId = R.string.group_and_sort_option_submitter_header_label;
                        break;
                    case SATISFACTION:
                        headerLabelResourceId = R.string.group_and_sort_option_satisfaction_header_label;
                        break;
                    case SUBJECT:
                        headerLabelResourceId = R.string.group_and_sort_option_subject_header_label;
                        break;
                    case CHANNEL:
                        headerLabelResourceId = R.string.group_and_sort_option_channel_header_label;
                        break;
                    case BRAND:
                        headerLabelResourceId = R.string.group_and_sort_option_brand_header_label;
                        break;
                    case TICKET_FORM:
                        headerLabelResourceId = R.string.group_and_sort_option_ticket_form_header_label;
                        break;
                    case ORGANIZATION:
                        headerLabelResourceId = R.string.group_and_sort_option_organization_header_label;
                        break;
                }
            }
        } else {
            // Other options map straight to a header label. An option without a case here leaves
            // the id null.
            switch (viewGroupOption) {
                case ASSIGNEE:
                    headerLabelResourceId = R.string.group_and_sort_option_assignee_header_label;
                    break;
                case CREATED_AT:
                    headerLabelResourceId = R.string.group_and_sort_option_date_created_header_label;
                    break;
                case PRIORITY:
                    headerLabelResourceId = R.string.group_and_sort_option_priority_header_label;
                    break;
                case REQUESTER:
                    headerLabelResourceId = R.string.group_and_sort_option_requester_header_label;
                    break;
                case STATUS:
                    headerLabelResourceId = R.string.group_and_sort_option_status_header_label;
                    break;
                case UPDATED_AT:
                    headerLabelResourceId = R.string.group_and_sort_options_date_updated_header_label;
                    break;
                case SLA_NEXT_BREACH_AT:
                    headerLabelResourceId = R.string.txt_ticket_sla_tooltip_header;
            }
        }

        // Resources.getString(int, Object...) formats sectionValue into the label. With no id, the
        // empty string from the start is returned.
        if (headerLabelResourceId != null) {
            returnedString = zdResources.getString(headerLabelResourceId, sectionValue);
        }

        return returnedString;
    }
}
