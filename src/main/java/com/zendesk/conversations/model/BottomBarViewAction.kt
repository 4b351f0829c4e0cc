/*
 * Models each user interaction the bottom bar can report as one value of a sealed interface, so a
 * handler can match them in an exhaustive when. Actions that need input carry it as data class
 * properties, while those without input are data objects, which are singletons with value equality
 * and a readable toString.
 */
package com.zendesk.conversations.model

import android.net.Uri
import androidx.compose.ui.text.AnnotatedString

sealed interface BottomBarViewAction {
    data class OpenImagePreview(val uri: Uri) : BottomBarViewAction
    data class DeleteAttachment(val id: Long) : BottomBarViewAction
    data class RetryAttachmentUpload(val id: Long) : BottomBarViewAction
    /**
     * Carries the edited text with its span styles together with the selection range, so both are
     * updated in one action.
     */
    data class ResponseTextChanged(
        val text: AnnotatedString,
        val selection: IntRange
    ) : BottomBarViewAction

    data class MentionUser(val userMention: UserMention): BottomBarViewAction
    data class ResponseTypeChanged(val responseChannel: ResponseChannel) :
        BottomBarViewAction

    data class PropertyClick(val identifier: FieldIdentifier) : BottomBarViewAction

    data object OpenRecipientsDialog : BottomBarViewAction

    data object OpenCcsDialog : BottomBarViewAction

    data object OpenFormattingOptions : BottomBarViewAction

    data object HandleBoldStyle : BottomBarViewAction

    data object HandleItalicStyle : BottomBarViewAction

    data object HandleUnderlineStyle : BottomBarViewAction

    data object OpenMacro : BottomBarViewAction

    data object OpenAttachmentPickerModal : BottomBarViewAction

    data object ShowMentionsPopup : BottomBarViewAction

    data object AddPhotoFromCamera : BottomBarViewAction

    data object Submit : BottomBarViewAction

    data object BackToGeneralBottomBarActions : BottomBarViewAction

    data object CollapsedComposerClicked : BottomBarViewAction
}
