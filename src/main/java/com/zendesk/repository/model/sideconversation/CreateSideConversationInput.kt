/*
 * Input for opening a side conversation under a parent ticket, modeled as a sealed type.
 */
package com.zendesk.repository.model.sideconversation

sealed interface CreateSideConversationInput {
    /**
     * The body is HTML; recipients, CCs and BCCs are kept as separate lists.
     */
    data class Email(
        val parentTicketUri: String,
        val subject: String,
        val messageBodyHtml: String,
        val recipientsIds: List<String>,
        val ccs: List<String>,
        val bccs: List<String>,
    ) : CreateSideConversationInput
}
