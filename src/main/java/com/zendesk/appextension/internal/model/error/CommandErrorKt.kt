/*
 * Maps any command error to text: each smart-cast branch resolves its subtype's own message
 * extension.
 */
package com.zendesk.appextension.internal.model.error

internal val CommandError.message: String
    get() = when (this) {
        is CommandParsingError -> message
        is CommandInvocationError -> message
    }
