/*
 * Holds string constants used as tags to find ticket details screen elements in tests, grouped by
 * screen area. Being const values on an object, they can be read at compile time with no instance,
 * so UI code and test code can share one spelling.
 */
package com.zendesk.ticketdetails

object TicketDetailsTestTags {
    /**
     * Transient message bar shown at the bottom of the screen.
     */
    const val SNACKBAR = "snackbar"

    /**
     * Tags inside dialogs: the confirm button and each row of a single-choice list.
     */
    const val DIALOG_CONFIRM = "dialogConfirmOption"
    const val SINGLE_OPTION_DIALOG_ITEM = "singleOptionItem"

    /**
     * Macro search entry point and its text input.
     */
    const val MACRO_SEARCH_BUTTON = "macroSearchButton"
    const val MACRO_SEARCH_INPUT = "macroSearchTextInput"

    /**
     * Take-it button and the audio message player's icon, elapsed time and total length.
     */
    const val TAKE_IT_BUTTON = "takeItButton"
    const val AUDIO_BUBBLE_ICON = "audioBubbleIcon"
    const val AUDIO_CURRENT_RECORDING_TIME = "audioRecordingTime"
    const val AUDIO_TOTAL_RECORDING_TIME = "audioTotalRecordingTime"

    const val TICKET_HEADER = "ticketHeader"

    /**
     * One tag for each of the three top tabs.
     */
    const val TAB_MESSAGES = "tabMessages"
    const val TAB_PROPERTIES = "tabProperties"
    const val TAB_APPS = "tabApps"

    /**
     * Parts of a single message in the conversation, including its sender avatar and attachment
     * list toggles.
     */
    const val MESSAGE_TEXT = "messageText"
    const val MESSAGE_TIMESTAMP = "messageTimestamp"
    const val MESSAGE_BODY = "messageBody"
    /**
     * Same string as MESSAGE below, so a lookup by either tag finds the same elements.
     */
    const val MESSAGE_BUBBLE = "message"
    const val USER_AVATAR = "userAvatar"
    const val MESSAGE = "message"
    const val ATTACHMENTS = "attachments"
    const val EXPAND_ATTACHMENTS_BUTTON = "expandAttachmentsButton"
    const val COLLAPSE_ATTACHMENTS_BUTTON = "collapseAttachmentsButton"

    /**
     * SLA field in the header and the title of the dialog it opens.
     */
    const val SLA_FIELD = "slaField"
    const val SLA_DIALOG_TITLE = "slaDialogTitle"

    /**
     * Property list rows, input kinds, required markers, action buttons and the malware warning
     * with its popup buttons.
     */
    const val PROPERTIES_LIST = "propertiesList"
    const val PROPERTY_FIELD = "ticketPropertyField"
    const val ASSIGNEE_GROUP_ROW = "assigneeGroupRow"
    const val ASSIGNEE_USER_ROW = "assigneeUserRow"
    const val NEW_REQUESTER_ROW = "newRequesterRow"
    const val TEXT_FIELD = "textField"
    const val CHECKBOX_FIELD = "checkboxField"
    const val REQUIRED_FIELD_ICON = "requiredFieldIcon"
    const val TAKE_TICKET_ACTION_BUTTON = "takeTicketActionButton"
    const val ADD_NOTE_ACTION_BUTTON = "addNoteActionButton"
    const val MORE_MESSAGE_ACTIONS_BUTTON = "moreMessageActionsButton"
    const val SIDE_CONVERSATIONS_BUTTON = "sideConversationsButton"
    const val SIDE_CONVERSATIONS_LIST_ITEM = "sideConversationsListItem"
    const val ATTACHMENT_MALWARE_DETECTED_WARNING = "attachmentMalwareDetected"
    const val POPUP_MALWARE_CANCEL_BUTTON = "popupMalwareCancel"
    const val POPUP_MALWARE_DOWNLOAD_BUTTON = "popupMalwareDownloadButton"

    /**
     * Overflow button and the follow, share, spam and delete entries of its menu.
     */
    const val OPTIONS_ACTION_MORE = "moreActionsButton"
    const val OPTIONS_MENU_FOLLOW = "optionFollow"
    const val OPTIONS_MENU_SHARE = "optionShare"
    const val OPTIONS_MENU_SPAM = "optionMarkSpam"
    const val OPTIONS_MENU_DELETE = "optionDelete"
}
