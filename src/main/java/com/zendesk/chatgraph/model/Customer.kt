/*
 * A customer with a required id and a displayName that may be null.
 */
package com.zendesk.chatgraph.model

data class Customer(
    val id: String,
    val displayName: String?
)
