/*
 * Unwraps a parsed Data result, returning its item on success and otherwise throwing
 * GraphClientException with the error reason passed along.
 */
package com.zendesk.chatgraph.internal.utils

import com.zendesk.chatgraph.GraphClientException
import com.zendesk.chatgraph.internal.protocol.Data

internal fun <T: Any>Data<out T>.successOrCrash(): T =
    when (this) {
        is Data.Success -> this.item
        is Data.Error -> throw GraphClientException("Could not parse graph update", this.reason)
    }
