/*
 * Gathers string keys for conversation screen elements, side conversation lists, audio bubbles, CC
 * and BCC counters, the users dialog and malware warnings in one singleton, so each key is written
 * once and shared by name. The object holds no state and needs no setup, and every member is a
 * compile-time constant.
 */
package com.zendesk.conversations

/**
 * Because the object is internal, its keys are visible only inside this module. As const vals,
 * their values are inlined wherever they are read, so a changed value takes effect only in code
 * compiled against it.
 */
internal object ConversationsTestTags {

    const val MESSAGE: String = "message"
    const val MESSAGE_INPUT: String = "messageInput"
    const val MESSAGE_TEXT: String = "messageText"
    const val MESSAGE_BODY: String = "messageBody"
    const val MESSAGE_TIMESTAMP: String = "messageTimestamp"
    /**
     * Constant names and values do not always match: the three formatting keys carry a bottom bar
     * prefix in their values, so search by value when tracing an element.
     */
    const val BOLD: String = "bottomBarFormattingActionBold"
    const val ITALIC: String = "bottomBarFormattingActionItalic"
    const val UNDERLINE: String = "bottomBarFormattingActionUnderline"
    const val USER_AVATAR: String = "userAvatar"
    const val ATTACHMENTS: String = "attachments"
    const val ATTACHMENT_IMAGE_BOX: String = "attachmentImageBox"
    /**
     * The value here says file box, not attachment image box as the constant's name suggests.
     */
    const val FILE_ATTACHMENT_IMAGE_BOX: String = "attachmentFileBox"
    const val BOTTOM_SHEET: String = "bottomSheet"
    const val BOTTOM_SHEET_DELIVERY_INFO: String = "bottomSheetDeliveryInfo"
    const val BOTTOM_SHEET_ATTACHMENT_FILE_NAME: String = "attachmentFileName"
    const val BOTTOM_SHEET_MESSAGE_TEXT: String = "bottomSheetMessageText"
    const val STATUS: String = "status"
    const val ACTIONS_ATTACHMENT_BUTTON: String = "actionsAttachmentButton"
    const val ACTIONS_FORMAT_TEXT_BUTTON: String = "actionsFormatTextButton"
    const val ACTIONS_MENTION_BUTTON: String = "actionsMentionButton"
    const val ACTIONS_TAKE_PHOTO_BUTTON: String = "actionsTakePhotoButton"
    const val ACTIONS_MACRO_BUTTON: String = "actionsMacroButton"
    const val REPLY_EXPANDED_DROPDOWN_OPTIONS: String = "replyExpandedOptions"
    const val REPLY_SELECTED_TYPE: String = "replySelectedType"
    /**
     * The constant is named for the arrow, but its value refers to the bottom bar back action.
     */
    const val ARROW_LEFT: String = "bottomBarActionBackButton"
    const val EXPAND_ATTACHMENTS_BUTTON: String = "expandAttachmentsButton"
    const val COLLAPSE_ATTACHMENTS_BUTTON: String = "collapseAttachmentsButton"
    const val MENTIONS_OPTIONS: String = "mentionsOptions"

    // Side conversations tags
    const val SIDE_CONVERSATIONS_LIST_ITEM: String = "sideConversationsListItem"
    const val ATTACHMENT_TYPE_FILE_BUTTON: String = "attachmentTypeFileButton"
    /**
     * This value leaves out the word current, while the total-time key below keeps total.
     */
    const val AUDIO_CURRENT_RECORDING_TIME: String = "audioRecordingTime"
    const val AUDIO_TOTAL_RECORDING_TIME: String = "audioTotalRecordingTime"
    const val AUDIO_BUBBLE_ICON: String = "audioBubbleIcon"
    const val CC_BUTTON: String = "cCButton"
    const val CC_CHANGE_COUNTER: String = "ccChangeCounter"
    const val BCC_CHANGE_COUNTER: String = "bccChangeCounter"
    const val USERS_DIALOG_USER_ROW: String = "usersDialogUserRow"
    const val USERS_DIALOG_ADD_ME_BUTTON: String = "usersDialogAddMeButton"
    const val USERS_DIALOG_SEARCH_BOX: String = "usersDialogSearchBox"
    const val SUBMIT_UPDATE_BUTTON: String = "submitUpdateButton"
    const val SUBMIT_CHANGE_COUNTER: String = "submitChangeCounter"

    const val MORE_MESSAGE_ACTIONS_BUTTON: String = "moreMessageActionsButton"
    const val ATTACHMENT_MALWARE_DETECTED_WARNING: String = "attachmentMalwareDetected"
    const val POPUP_MALWARE_ADMIN_CHANGE_ACCESS: String = "changeAccessMalware"
}
