/*
 * Converts a message fragment into the client Message by gathering its sender, attachments and To,
 * CC and BCC people through the private helpers below. The recipient lists come only from the
 * email-message part of the fragment, so a message without that part gets empty To, CC and BCC
 * lists. Attachments come from the fragment itself.
 */
package com.zendesk.android.collaborationapiclient.mapper

import collaboration.fragment.MessageFragment
import collaboration.fragment.ParticipantPersonFragment
import com.zendesk.android.collaborationapiclient.model.Attachment
import com.zendesk.android.collaborationapiclient.model.BccEmails
import com.zendesk.android.collaborationapiclient.model.Message
import com.zendesk.android.collaborationapiclient.model.Person

internal fun MessageFragment.map() = with(this) {
    Message(
        id = id,
        previewText = previewText,
        htmlText = htmlBody,
        actor = getActor(),
        attachments = getAttachments(),
        recipients = getRecipients(),
        ccs = getCcs(),
        bccEmails = BccEmails(bccs = getBccs()),
    )
}

/**
 * Null when the message has no sender or the sender is not a person.
 */
private fun MessageFragment.getActor() = from?.personFragment?.toPerson()

private fun MessageFragment.getAttachments(): List<Attachment> {
    return fileAttachments.map { it.toAttachment() }
}

/**
 * Null list entries are removed before mapping.
 */
private fun MessageFragment.getRecipients() = onEmailMessage?.toPeople?.filterNotNull()
    ?.map { it.participantPersonFragment.toPerson() } ?: emptyList()

/**
 * Maps the same fields as PersonFragment.toPerson, but for the participant fragment used by To and
 * CC people.
 */
private fun ParticipantPersonFragment.toPerson() =
    Person(
        id = id,
        displayName = displayName,
        avatarResource = avatarUrl,
        email = email,
        status = status?.map(),
        isAgent = isAgent,
        slackHandle = slackHandle
    )

private fun MessageFragment.getCcs() = onEmailMessage?.ccPeople?.filterNotNull()
    ?.map { it.participantPersonFragment.toPerson() } ?: emptyList()

// BCC recipients without an e-mail address are skipped.
private fun MessageFragment.getBccs() = onEmailMessage?.bccPeople?.filterNotNull()
    ?.mapNotNull { it.email() } ?: emptyList()

private fun MessageFragment.BccPeople.email() = participantPersonFragment.email

private fun MessageFragment.FileAttachment.toAttachment() = Attachment(
    id = id,
    contentType = contentType,
    filename = name,
    size = size,
    contentResource = url,
    thumbnailResource = previewUrl,
    width = width,
    height = height,
)
