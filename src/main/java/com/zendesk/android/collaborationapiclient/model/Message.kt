/*
 * Models a message in which recipients and CCs are Person objects, while BCCs are only email
 * strings.
 */
package com.zendesk.android.collaborationapiclient.model

public data class Message(
    val id: String,
    val previewText: String,
    // text/html
    val htmlText: String,
    val actor: Person?,
    val attachments: List<Attachment>,
    val recipients: List<Person>,
    val ccs: List<Person>,
    val bccEmails: BccEmails,
)
