/*
 * Builds the Moshi factory that picks a TicketAuditEvent subtype from each object's "type" string;
 * any unlisted string yields the shared TicketAuditEvent.Unknown instead of failing.
 */
package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.zendesk.supportclassic.model.TicketAuditEvent

internal object TicketAuditEventAdapter {
    val FACTORY: PolymorphicJsonAdapterFactory<TicketAuditEvent> =
        PolymorphicJsonAdapterFactory.of(TicketAuditEvent::class.java, "type")
            .withSubtype(TicketAuditEvent.ChatEnded::class.java, "ChatEndedEvent")
            .withSubtype(TicketAuditEvent.Comment::class.java, "Comment")
            .withDefaultValue(TicketAuditEvent.Unknown)
}
