/*
 * Declares the networking error used when a thread-creation response lacks a thread id.
 */
package com.zendesk.repository.internal.sideconversation

import com.zendesk.repository.model.exceptions.NetworkingOperationException

internal class NullServerResponseDataException :
    NetworkingOperationException("The server response data does not include thread id.")
