/*
 * An IllegalStateException subtype for failures loading list data, with an optional message and
 * cause.
 */
package com.zendesk.sideconversations.internal.sideconversationlist.data

class SideConversationsListDataLoadException(message: String? = null, cause: Throwable? = null) :
    java.lang.IllegalStateException(message, cause)
