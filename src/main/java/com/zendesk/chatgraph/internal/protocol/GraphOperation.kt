package com.zendesk.chatgraph.internal.protocol

/**
 * Defines a graph operation.
 */
internal class GraphOperation<out T>(
    val operationName: String,
    val query: String,
    val variables: String,
    val parser: DataParser<T>
)
