/*
 * Holds only the message of one GraphQL error, as QueryErrorsMapper builds it.
 */
package com.zendesk.supportgraph.model

data class QueryError(val message: String)
