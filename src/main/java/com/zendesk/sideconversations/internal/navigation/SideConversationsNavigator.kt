/*
 * Opens the side conversation details screen by building a concrete route from ticket data and a
 * conversation id, and passes back navigation to the shared navigator.
 */
package com.zendesk.sideconversations.internal.navigation

import com.zendesk.android.navigation.Navigator
import com.zendesk.sideconversations.internal.navigation.SideConversationRoutes.ARG_SIDE_CONVERSATION_ID
import com.zendesk.sideconversations.internal.navigation.SideConversationRoutes.ARG_TICKET_DESCRIPTION
import com.zendesk.sideconversations.internal.navigation.SideConversationRoutes.ARG_TICKET_ID
import com.zendesk.sideconversations.internal.navigation.SideConversationRoutes.ARG_TICKET_SUBJECT
import com.zendesk.sideconversations.internal.navigation.SideConversationRoutes.SideConversationDetails
import com.zendesk.sideconversations.model.TicketData

import java.net.URLEncoder
import java.nio.charset.Charset

import javax.inject.Inject

internal class SideConversationsNavigator @Inject constructor(private val navigator: Navigator) {

    fun openSideConversation(
        ticketData: TicketData,
        sideConversationId: String
    ) {
        val route = buildSideConversationRoute(ticketData, sideConversationId)
        navigator.navigate(route)
    }

    fun navigateUp() {
        navigator.navigateUp()
    }

    private fun buildSideConversationRoute(
        ticketData: TicketData,
        sideConversationId: String
    ): String {
        // Fills the details route pattern one segment at a time in the same order. The subject is
        // URL-encoded with the platform default charset, and the description and id go through the
        // UTF-8 encode helper. The ticket id value is inserted as is. Encoding keeps characters
        // such as '/' from splitting a segment.
        return "${SideConversationDetails.DESTINATION}/$ARG_TICKET_ID=${ticketData.id.value}" +
                "/$ARG_TICKET_SUBJECT=${URLEncoder.encode(ticketData.subject.value, Charset.defaultCharset().name())}" +
                "/$ARG_TICKET_DESCRIPTION=${ticketData.description.value.encode()}" +
                "/$ARG_SIDE_CONVERSATION_ID=${sideConversationId.encode()}"
    }
}
