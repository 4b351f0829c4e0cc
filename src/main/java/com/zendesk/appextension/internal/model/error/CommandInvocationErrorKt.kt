package com.zendesk.appextension.internal.model.error

/**
 * Gets the error message.
 */
internal val CommandInvocationError.message: String
    get() = when (this) {
        is CommandInvocationError.InvalidPrefix -> "Expected url to start with " +
                "\"/api/v2/\" or \"${this.subdomain}/api/v2/\" or \"https://${this.subdomain}/api/v2/\""
        // Data objects match by equality, without is; only InvalidPrefix needs is because it
        // carries the subdomain.
        CommandInvocationError.SubdomainNotSet -> "Subdomain is not initialized."
        CommandInvocationError.ConnectionFailure -> "Cannot perform request. Connection error."
        CommandInvocationError.ResponseParsingError -> "Cannot parse request result."
        CommandInvocationError.AppNotInitialized -> "Init method was not called."
        CommandInvocationError.InitAlreadyCalled -> "Init method was already called."
    }
