/*
 * Pulls the bindings of ConversationNotificationFilterModule into the Hilt component as an
 * included Dagger module.
 */
package com.zendesk.ticketdetails.internal.notifications;

@dagger.Module(
    includes = ConversationNotificationFilterModule.class
)
public final class HiltWrapper_ConversationNotificationFilterModule {
}
