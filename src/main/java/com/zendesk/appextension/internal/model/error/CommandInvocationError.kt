/*
 * Failures raised while carrying out a command: init missing or repeated, subdomain unset, a URL
 * with the wrong prefix, or a connection or response parsing failure.
 */
package com.zendesk.appextension.internal.model.error

internal sealed class CommandInvocationError : CommandError() {
    data class InvalidPrefix(val subdomain: String) : CommandInvocationError()
    data object SubdomainNotSet : CommandInvocationError()
    data object ConnectionFailure : CommandInvocationError()
    data object ResponseParsingError : CommandInvocationError()
    data object AppNotInitialized : CommandInvocationError()
    data object InitAlreadyCalled : CommandInvocationError()
}
