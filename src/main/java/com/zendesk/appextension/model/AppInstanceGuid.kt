/*
 * Gives an app instance identifier string its own distinct type.
 */
package com.zendesk.appextension.model

@JvmInline
value class AppInstanceGuid(val value: String)
