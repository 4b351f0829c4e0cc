/*
 * Defines the analytics event names for side conversations as compile-time string constants. It
 * also holds the property key and the channel type values that go with the viewed event.
 */
package com.zendesk.sideconversations.internal.analytics

internal object AnalyticsEvents {
    internal const val SIDE_CONVERSATIONS_LIST_VIEWED = "Support_Android_Side_Conversations_List_Viewed"
    internal const val SIDE_CONVERSATION_MESSAGE_SENT = "Support_Android_Side_Conversation_Message_Sent"

    internal object SideConversationViewed {
        internal const val EVENT_NAME = "Support_Android_Side_Conversation_Viewed"
        /**
         * Property key under which one of the ChannelType values below is reported with the viewed
         * event.
         */
        internal const val CHANNEL_TYPE = "channel_type"

        internal object ChannelType {
            internal const val EMAIL = "email"
            internal const val SLACK = "slack"
            internal const val TEAMS = "teams"
            internal const val CHILD_TICKET = "childTicket"
        }
    }
}
