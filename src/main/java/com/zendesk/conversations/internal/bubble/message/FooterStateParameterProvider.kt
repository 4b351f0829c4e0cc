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
 * Every entry is exampleState with one aspect changed, shown in list order. The timestamp entries
 * run from minutes ago, through hours, "Yesterday" and days, to full dates, so each text format is
 * rendered. The status entries pair each status with its matching icon: READ with READ,
 * DELIVERY_SUCCESS with RECEIVED, SEND_SUCCESS with SEND, and both failures with
 * SEND_MESSAGE_FAILURE. UNKNOWN and SENDING set no icon, so they keep whatever icons exampleState
 * has. The malware entries show each MalwareErrorStatus twice: once on exampleState's side, and
 * again with side START. A new malware status needs both entries to be covered on each side.
 */
internal class FooterStateParameterProvider : CollectionPreviewParameterProvider<FooterState>(
    listOf(
        exampleState,
        exampleState.copy(
            footerText = FooterTextState.SendStatus.Send(
                timestamp = FormattedTimestamp("2 minutes ago"),
            ),
        ),
        exampleState.copy(
            footerText = FooterTextState.SendStatus.Send(
                timestamp = FormattedTimestamp("2 hours ago"),
            ),
        ),
        exampleState.copy(
            footerText = FooterTextState.SendStatus.Send(
                timestamp = FormattedTimestamp("Yesterday"),
            ),
        ),
        exampleState.copy(
            footerText = FooterTextState.SendStatus.Send(
                timestamp = FormattedTimestamp("2 days ago"),
            ),
        ),
        exampleState.copy(
            footerText = FooterTextState.SendStatus.Send(
                timestamp = FormattedTimestamp("Jan 20, 2024"),
            ),
        ),
        exampleState.copy(
            footerText = FooterTextState.SendStatus.Send(
                timestamp = FormattedTimestamp("Dec 28, 2023"),
            ),
        ),
        exampleState.copy(
            footerText = FooterTextState.SendStatus.Send(
                timestamp = FormattedTimestamp("Jan 27, 2023"),
            ),
        ),
        exampleState.copy(
            status = MessageStatus.READ,
            sendStatusIcon = SendStatusIcon.READ,
        ),
        exampleState.copy(
            status = MessageStatus.UNKNOWN,
        ),
        exampleState.copy(
            status = MessageStatus.DELIVERY_FAILURE,
            errorIcon = ErrorIcon.SEND_MESSAGE_FAILURE,
        ),
        exampleState.copy(
            status = MessageStatus.DELIVERY_SUCCESS,
            sendStatusIcon = SendStatusIcon.RECEIVED,
        ),
        exampleState.copy(
            status = MessageStatus.SEND_FAILURE,
            errorIcon = ErrorIcon.SEND_MESSAGE_FAILURE,
        ),
        exampleState.copy(
            status = MessageStatus.SEND_SUCCESS,
            sendStatusIcon = SendStatusIcon.SEND,
        ),
        exampleState.copy(
            status = MessageStatus.SENDING,
        ),
        exampleState.copy(
            errorIcon = ErrorIcon.MALWARE_DETECTED,
            footerText = FooterTextState.MalwareDetected(
                status = MalwareErrorStatus.ACCESS_ALLOWED,
            ),
        ),
        exampleState.copy(
            errorIcon = ErrorIcon.MALWARE_DETECTED,
            footerText = FooterTextState.MalwareDetected(
                status = MalwareErrorStatus.ACCESS_RESTRICTED,
            ),
        ),
        exampleState.copy(
            errorIcon = ErrorIcon.MALWARE_DETECTED,
            footerText = FooterTextState.MalwareDetected(
                status = MalwareErrorStatus.DIFFERENT_PERMISSIONS,
            ),
        ),
        exampleState.copy(
            errorIcon = ErrorIcon.MALWARE_DETECTED,
            footerText = FooterTextState.MalwareDetected(
                status = MalwareErrorStatus.ACCESS_ALLOWED,
            ),
            side = MessageSide.START,
        ),
        exampleState.copy(
            errorIcon = ErrorIcon.MALWARE_DETECTED,
            footerText = FooterTextState.MalwareDetected(
                status = MalwareErrorStatus.ACCESS_RESTRICTED,
            ),
            side = MessageSide.START,
        ),
        exampleState.copy(
            errorIcon = ErrorIcon.MALWARE_DETECTED,
            footerText = FooterTextState.MalwareDetected(
                status = MalwareErrorStatus.DIFFERENT_PERMISSIONS,
            ),
            side = MessageSide.START,
        ),
    ),
)
