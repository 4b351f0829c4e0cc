/*
 * Defines the navigation route patterns and argument names for the side conversations list and
 * details screens.
 */
package com.zendesk.sideconversations.internal.navigation

internal object SideConversationRoutes {

    const val ROUTE_SIDE_CONVERSATIONS_NAV_GRAPH = "sideConversationsNavGraph"

    object SideConversationsList {
        const val DESTINATION = "sideConversationsList"
        /**
         * Each argument appears as name={name} in its own path segment, so callers must fill the
         * segments in this same order.
         */
        const val ROUTE = "$DESTINATION/$ARG_TICKET_ID={$ARG_TICKET_ID}/$ARG_TICKET_SUBJECT={$ARG_TICKET_SUBJECT}/$ARG_TICKET_DESCRIPTION={$ARG_TICKET_DESCRIPTION}"
    }

    object SideConversationDetails {
        const val DESTINATION = "sideConversationsDetails"
        /**
         * Same as the list route, plus a final side conversation id segment.
         */
        const val ROUTE = "$DESTINATION/$ARG_TICKET_ID={$ARG_TICKET_ID}/$ARG_TICKET_SUBJECT={$ARG_TICKET_SUBJECT}/$ARG_TICKET_DESCRIPTION={$ARG_TICKET_DESCRIPTION}/$ARG_SIDE_CONVERSATION_ID={$ARG_SIDE_CONVERSATION_ID}"
    }

    const val ARG_TICKET_ID = "arg_ticket_id"
    const val ARG_TICKET_SUBJECT = "arg_ticket_subject"
    const val ARG_TICKET_DESCRIPTION = "arg_ticket_description"
    const val ARG_SIDE_CONVERSATION_ID = "arg_side_conversation_id"
}
