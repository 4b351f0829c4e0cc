/*
 * Converts the query's customer node into the model Customer, copying its id and display name.
 */
package com.zendesk.chatgraph.internal.api.conversation.mapper

import unnamed.ChatConversationByIssueIdQuery

internal class CustomerMapper {

    fun map(customer: ChatConversationByIssueIdQuery.Customer): com.zendesk.chatgraph.model.Customer {
        return com.zendesk.chatgraph.model.Customer(
            id = customer.id,
            displayName = customer.displayName
        )
    }
}
