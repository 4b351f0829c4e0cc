/*
 * Supplies 21 FooterState values for Compose previews. Each value is either exampleState itself or
 * a copy of it with a few fields changed, so any field not overridden keeps exampleState's value.
 * CollectionPreviewParameterProvider yields the values in list order, and a preview that takes
 * this provider renders once per value. Inserting or reordering entries therefore shifts which
 * state each preview index shows. The entries fall into groups: one for timestamp text, one for
 * message status, and one for malware warnings.
 */
package com.zendesk.conversations.internal.bubble.message

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.android.datetimeformatter.timestampformatter.model.FormattedTimestamp
import com.zendesk.conversations.model.ErrorIcon
import com.zendesk.conversations.model.FooterState
import com.zendesk.conversations.model.FooterTextState
import com.zendesk.conversations.model.MalwareErrorStatus
import com.zendesk.conversations.model.MessageSide
import com.zendesk.conversations.model.MessageStatus
import com.zendesk.conversations.model.SendStatusIcon

/**
 * After the unchanged base, seven Send entries differ only in their timestamp text. It runs from
 * relative phrases to full calendar strings, which shows how footer width copes with longer
 * labels. Seven status entries follow. The failure statuses also set the send-message failure
 * error icon, and READ, DELIVERY_SUCCESS and SEND_SUCCESS set a matching send status icon. UNKNOWN
 * and SENDING change only the status. The last six entries show the three malware error statuses
 * twice: first with exampleState's message side, then with MessageSide.START.
 */
internal class FooterStateParameterProvider : CollectionPreviewParameterProvider<FooterState>(
    listOf(
        exampleState,
        exampleState.copy(
            footerTextState = FooterTextState.SendStatus.Send(
                formattedTimestamp = FormattedTimestamp("2 minutes ago"),
            ),
        ),
        exampleState.copy(
            footerTextState = FooterTextState.SendStatus.Send(
                formattedTimestamp = FormattedTimestamp("2 hours ago"),
            ),
        ),
        exampleState.copy(
            footerTextState = FooterTextState.SendStatus.Send(
                formattedTimestamp = FormattedTimestamp("Yesterday"),
            ),
        ),
        exampleState.copy(
            footerTextState = FooterTextState.SendStatus.Send(
                formattedTimestamp = FormattedTimestamp("2 days ago"),
            ),
        ),
        exampleState.copy(
            footerTextState = FooterTextState.SendStatus.Send(
                formattedTimestamp = FormattedTimestamp("Jan 20, 2024"),
            ),
        ),
        exampleState.copy(
            footerTextState = FooterTextState.SendStatus.Send(
                formattedTimestamp = FormattedTimestamp("Dec 28, 2023"),
            ),
        ),
        exampleState.copy(
            footerTextState = FooterTextState.SendStatus.Send(
                formattedTimestamp = FormattedTimestamp("Jan 27, 2023"),
            ),
        ),
        exampleState.copy(
            messageStatus = MessageStatus.READ,
            sendStatusIcon = SendStatusIcon.READ,
        ),
        exampleState.copy(
            messageStatus = MessageStatus.UNKNOWN,
        ),
        exampleState.copy(
            messageStatus = MessageStatus.DELIVERY_FAILURE,
            errorIcon = ErrorIcon.SEND_MESSAGE_FAILURE,
        ),
        exampleState.copy(
            messageStatus = MessageStatus.DELIVERY_SUCCESS,
            sendStatusIcon = SendStatusIcon.RECEIVED,
        ),
        exampleState.copy(
            messageStatus = MessageStatus.SEND_FAILURE,
            errorIcon = ErrorIcon.SEND_MESSAGE_FAILURE,
        ),
        exampleState.copy(
            messageStatus = MessageStatus.SEND_SUCCESS,
            sendStatusIcon = SendStatusIcon.SEND,
        ),
        exampleState.copy(
            messageStatus = MessageStatus.SENDING,
        ),
        exampleState.copy(
            errorIcon = ErrorIcon.MALWARE_DETECTED,
            footerTextState = FooterTextState.MalwareDetected(
                malwareErrorStatus = MalwareErrorStatus.ACCESS_ALLOWED,
            ),
        ),
        exampleState.copy(
            errorIcon = ErrorIcon.MALWARE_DETECTED,
            footerTextState = FooterTextState.MalwareDetected(
                malwareErrorStatus = MalwareErrorStatus.ACCESS_RESTRICTED,
            ),
        ),
        exampleState.copy(
            errorIcon = ErrorIcon.MALWARE_DETECTED,
            footerTextState = FooterTextState.MalwareDetected(
                malwareErrorStatus = MalwareErrorStatus.DIFFERENT_PERMISSIONS,
            ),
        ),
        exampleState.copy(
            errorIcon = ErrorIcon.MALWARE_DETECTED,
            footerTextState = FooterTextState.MalwareDetected(
                malwareErrorStatus = MalwareErrorStatus.ACCESS_ALLOWED,
            ),
            messageSide = MessageSide.START,
        ),
        exampleState.copy(
            errorIcon = ErrorIcon.MALWARE_DETECTED,
            footerTextState = FooterTextState.MalwareDetected(
                malwareErrorStatus = MalwareErrorStatus.ACCESS_RESTRICTED,
            ),
            messageSide = MessageSide.START,
        ),
        exampleState.copy(
            errorIcon = ErrorIcon.MALWARE_DETECTED,
            footerTextState = FooterTextState.MalwareDetected(
                malwareErrorStatus = MalwareErrorStatus.DIFFERENT_PERMISSIONS,
            ),
            messageSide = MessageSide.START,
        ),
    ),
)
