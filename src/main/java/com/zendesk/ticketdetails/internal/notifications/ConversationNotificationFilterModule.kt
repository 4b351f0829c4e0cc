/*
 * Adds ConversationNotificationFilter to the Dagger set of NotificationFilter bindings, alongside
 * any other filters bound into it.
 */
package com.zendesk.ticketdetails.internal.notifications

import com.zendesk.base.notification.NotificationFilter
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class ConversationNotificationFilterModule {

    @IntoSet
    @Binds
    abstract fun bindConversationNotificationFilter(filter: ConversationNotificationFilter): NotificationFilter
}
