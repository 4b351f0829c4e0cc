/*
 * Sealed root for command errors, covering parsing and invocation failures.
 */
package com.zendesk.appextension.internal.model.error

internal sealed class CommandError
