/*
 * Maps the details screen's creation data to repository input and maps repository ids back. Only
 * the EMAIL channel produces an Email input; every other channel yields UnsupportedChannel, and a
 * returned thread id is wrapped as a SideConversationId.
 */
@file:JvmName("SideConversationCreatorKt")

package com.zendesk.sideconversations.internal.details.data

import com.zendesk.base.result.Result
import com.zendesk.repository.model.sideconversation.CreateSideConversationInput
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.sideconversations.SideConversationChannel
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState.CreateConversationData
import com.zendesk.sideconversations.model.SideConversationId

internal fun CreateConversationData.toRepositoryInput(
    ticketUri: String,
    message: String
): Result<CreateSideConversationInput.Email, CreateConversationError.UnsupportedChannel> =
    when (channel) {
        SideConversationChannel.EMAIL ->
            Result.Success(emailInput(ticketUri, message))
        // Each remaining channel is listed, so the when has no else and stays exhaustive; adding a
        // channel to the enum stops this from compiling until it is handled here.
        SideConversationChannel.SLACK,
        SideConversationChannel.TEAMS,
        SideConversationChannel.CHILD_TICKET ->
            Result.Error(CreateConversationError.UnsupportedChannel)
    }

/**
 * Recipients, ccs and bccs are reduced to their ids, and the composer text goes in unchanged as
 * the HTML body.
 */
private fun CreateConversationData.emailInput(ticketUri: String, message: String) =
    CreateSideConversationInput.Email(
        parentTicketUri = ticketUri,
        subject = subject.subject,
        messageBodyHtml = message,
        recipientsIds = recipients.map { it.id },
        ccs = ccs.map { it.id },
        bccs = bccs.map { it.id }
    )

internal fun SideConversation.ThreadId.map(): SideConversationId = SideConversationId(id)
