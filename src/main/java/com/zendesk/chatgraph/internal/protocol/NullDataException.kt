package com.zendesk.chatgraph.internal.protocol

/**
 * Thrown when null data cannot be parsed.
 */
internal class NullDataException : IllegalArgumentException("Cannot parse null data")
