/*
 * Marker type for command replies; it declares no members of its own.
 */
package com.zendesk.appextension.internal.model

sealed interface CommandResponse
