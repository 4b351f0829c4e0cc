/*
 * Input for posting a message to an existing side-conversation thread.
 */
package com.zendesk.repository.model.sideconversation

sealed interface SendThreadMessageInput {
    /**
     * Targets a thread instead of a parent ticket and names the message being replied to.
     */
    data class Email(
        val threadId: String,
        val messageBodyHtml: String,
        val recipientsIds: List<String>,
        val ccs: List<String>,
        val bccs: List<String>,
        val messageToReplyToId: String,
    ): SendThreadMessageInput
}
