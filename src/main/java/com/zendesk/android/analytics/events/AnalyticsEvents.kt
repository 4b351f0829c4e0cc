/*
 * Holds analytics string constants in two styles: capitalised names prefixed Support_Android_, and
 * lowercase snake_case strings. A few values, such as Rating_Screen, Google_Play_Screen and the
 * merge reason strings, follow neither style. Spelling and case are part of each value, so
 * renaming a constant is harmless but editing its string yields a different value.
 */
package com.zendesk.android.analytics.events

object AnalyticsEvents {
    /**
     * The rate-app group has one prefixed name, three capitalised screen strings and two lowercase
     * outcome strings.
     */
    const val RATE_APP_STATUS = "Support_Android_Rate_App_Status"
    const val RATE_APP_RATING_SCREEN = "Rating_Screen"
    const val RATE_APP_FEEDBACK_SCREEN = "Feedback_Screen"
    const val RATE_APP_GOOGLE_PLAY_SCREEN = "Google_Play_Screen"
    const val RATE_APP_DISMISSED = "rate_app_dismissed"
    const val RATE_APP_SUBMITTED = "rate_app_submitted"

    /**
     * The talk group has two prefixed names and one lowercase string.
     */
    const val TALK_STATUS_OPENED = "Support_Android_Talk_Status_Opened"
    const val TALK_STATUS_CHANGED = "Support_Android_Talk_Status_Changed"
    const val TALK_STATUS_COUNT = "talk_status"

    // Properties of ticket
    const val STATUS_CHANGED = "status_changed"
    const val PRIORITY_CHANGED = "priority_changed"
    const val PROPERTIES_CHANGED_PROPERTY = "properties_changed"
    const val TYPE_CHANGED = "type_changed"
    const val TICKET_SOLVED = "ticket_solved"
    const val REQUESTER_CHANGED = "requester_changed"
    const val BRAND_CHANGED = "brand_changed"
    const val SUBJECT_CHANGED = "subject_changed"
    const val COMMENT_ADDED_PROPERTY = "comment_added"
    const val PROPERTIES_COMMENT_ADDED = "properties_comment_added"
    const val PUBLIC_REPLY = "public_reply"
    const val INTERNAL_NOTE = "internal_note"
    const val ATTACHMENT_COUNT = "attachment_count"
    const val FORM_CHANGED = "form_changed"
    const val CHANNEL_TYPE = "channel_type"
    const val NUM_PROPERTIES_CHANGED = "num_properties_changed"
    const val MENTION_TOTAL_COUNT = "mention_total_count"
    const val MENTION_UNIQUE_COUNT = "mention_unique_count"
    const val EMAIL_CCS_CHANGED = "email_ccs_changed"
    const val FOLLOWERS_CHANGED = "followers_changed"
    const val ASSIGNEE_CHANGED = "assignee_changed"
    const val STATUS = "status"
    const val PRIORITY = "priority"
    const val ASSIGNEE = "assignee"
    const val SLA = "sla"
    /**
     * This conditional-form pair sits inside the ticket properties block yet has one prefixed name
     * and one lowercase string.
     */
    const val CTF_OPEN_FORM_SELECTION = "Support_Android_Form_Opened"
    const val CTF_OPEN_FORM_PROP = "conditional_form_opened"

    const val TICKET_CREATED = "Support_Android_Ticket_Created"
    const val NAE_ONGOING = "Support_Android_Ongoing_Chat_Conversation"

    const val COMMENT_ADDED_EVENT = "Support_Android_Comment_Added"
    const val PROPERTIES_CHANGED_EVENT = "Support_Android_Properties_Changed"
    const val CHARACTER_COUNT = "character_count"
    const val PREVIEWED = "previewed"

    /**
     * The job result name sits beside separate success and failed count strings.
     */
    const val BACKGROUND_JOB_RESULT = "Support_Android_Job_Result"
    const val PROP_BACKGROUND_JOB_SUCCESS = "background_job_success_count"
    const val PROP_BACKGROUND_JOB_FAILED = "background_job_failed_count"

    const val SEARCH_SUBMITTED = "Support_Android_Search_Submitted"
    const val SEARCH_OPENED = "Support_Android_Search_Opened"
    /**
     * This value differs from SEARCH_OPENED only by the _PT suffix.
     */
    const val SEARCH_OPEN_PROBLEM_SELECTION = "Support_Android_Search_Opened_PT"
    const val SEARCH_SUBMITTED_PROP_FILTER = "search_submitted_filter"
    const val SEARCH_SUBMITTED_PROP_RESULT_TYPE = "search_submitted_result_type"
    /**
     * Organisation is spelled with an s here, and that spelling is part of the value.
     */
    const val SEARCH_ORG_OPENED = "Support_Android_Search_Organisation_Opened"
    const val SEARCH_USER_OPENED = "Support_Android_Search_User_Opened"
    const val SEARCH_TICKET_OPENED = "Support_Android_Search_Ticket_Opened"
    const val SEARCH_FILTER_TOOLTIP_SHOWN = "Support_Android_Search_Filter_Tooltip_Shown"

    const val APPLICATION_OPENED = "Support_Android_Application_Opened"
    const val SETTINGS_OPEN_HELP_CENTRE = "Support_Android_HC_tapped"
    const val PROP_OPEN_HELP_CENTRE = "hc_opened"

    const val BULK_EDIT_OPENED = "Support_Android_Bulk_Edit_Opened"
    const val BULK_EDIT_SUBMITTED = "Support_Android_Bulk_Edit_Submitted"
    const val PROP_BULK_EDIT_TICKET_COUNT = "bulk_edit_ticket_count"

    const val CAROUSELED_TO_NEXT_TICKET = "Support_Android_Carouseled_To_Next_Ticket"
    /**
     * The quickProperty segment is camelCase with a lowercase start, unlike the neighbouring
     * prefixed names.
     */
    const val QUICK_PROPERTY_TAPPED = "Support_Android_quickProperty_Tapped"

    const val QUICK_MERGE_OPENED = "Support_Android_Merge_Opened"
    const val QUICK_MERGE_SUBMITTED = "Support_Android_Merge_Submitted"
    const val PROP_QUICK_MERGE_TICKET_COUNT = "merge_ticket_count"

    /**
     * The two capitalised strings that follow share this prefix, unlike the lowercase reason_code
     * beside them.
     */
    const val QUICK_MERGE_NOT_PERMITTED = "Support_Android_Quick_Merge_Not_Permitted"
    const val PROP_QUICK_MERGE_NOT_PERMITTED_REASON = "reason_code"
    const val PROP_QUICK_MERGE_NOT_PERMITTED_DESTINATION_IS_ITSELF = "Origin_Is_Destination"
    const val PROP_QUICK_MERGE_NOT_PERMITTED_STATUS_CLOSED = "Status_Closed"

    const val OPENED_VIEW_MANAGEMENT = "Support_Android_Opened_View_Management"

    const val ACCESSED_USER_PROFILE_VIA_AVATAR = "Support_Android_Accessed_User_Profile_Via_Avatar"

    const val MACRO_APPLIED = "Support_Android_Macro_Applied"
}
