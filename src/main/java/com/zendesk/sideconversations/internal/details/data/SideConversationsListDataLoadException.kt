/*
 * IllegalStateException subtype signalling that side conversation list data failed to load.
 */
package com.zendesk.sideconversations.internal.details.data

internal class SideConversationsListDataLoadException(message: String? = null, cause: Throwable? = null) : IllegalStateException(message, cause)
