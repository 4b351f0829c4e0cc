/*
 * Builds the shared Moshi instance for this cache: it registers an InstantAdapter and a
 * polymorphic adapter for the TicketField hierarchy. The polymorphic factory reads the "type"
 * property of each JSON object to choose the concrete System or Custom subclass. When serializing,
 * it writes that same label back. MOSHI is internal, so only code in this module can reach it.
 */
package com.zendesk.repository.cache.internal

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.zendesk.repository.cache.model.TicketField
import com.zendesk.repository.cache.model.TicketField.Custom
import com.zendesk.repository.cache.model.TicketField.System

/**
 * Labels must be unique, and each one maps to a single subclass. Reading JSON whose "type" is
 * missing or not listed here throws a JsonDataException, because no default or fallback adapter is
 * set. Serializing a TicketField subclass that has no withSubtype entry here also fails.
 */
private val TICKET_FIELD_ADAPTER = PolymorphicJsonAdapterFactory.of(TicketField::class.java, "type")
    .withSubtype(System.TicketProblem::class.java, "ticket_problem")
    .withSubtype(System.TicketIncidents::class.java, "ticket_incidents")
    .withSubtype(System.TicketFormId::class.java, "ticket_form_id")
    .withSubtype(System.Tag::class.java, "tag")
    .withSubtype(System.Requester::class.java, "requester")
    .withSubtype(System.CreateCopy::class.java, "cc")
    .withSubtype(System.Follower::class.java, "follower")
    .withSubtype(System.EmailCreateCopy::class.java, "email_cc")
    .withSubtype(System.DueDate::class.java, "due_date")
    .withSubtype(System.Subject::class.java, "subject")
    .withSubtype(System.Description::class.java, "description")
    .withSubtype(System.Comment::class.java, "comment")
    .withSubtype(System.Status::class.java, "status")
    .withSubtype(System.TicketType::class.java, "tickettype")
    .withSubtype(System.BasicPriority::class.java, "basic_priority")
    .withSubtype(System.Priority::class.java, "priority")
    .withSubtype(System.Group::class.java, "group")
    .withSubtype(System.Assignee::class.java, "assignee")
    .withSubtype(System.BrandId::class.java, "brand_id")
    .withSubtype(System.AddTags::class.java, "add_tags")
    .withSubtype(System.RemoveTags::class.java, "remove_tags")
    .withSubtype(Custom.Tagger::class.java, "tagger")
    .withSubtype(Custom.Checkbox::class.java, "checkbox")
    .withSubtype(Custom.Integer::class.java, "integer")
    .withSubtype(Custom.Regexp::class.java, "regexp")
    .withSubtype(Custom.TextArea::class.java, "textarea")
    .withSubtype(Custom.Decimal::class.java, "decimal")
    .withSubtype(Custom.Text::class.java, "text")
    .withSubtype(Custom.Date::class.java, "date")
    .withSubtype(Custom.PartialCreditCard::class.java, "partialcreditcard")
    .withSubtype(Custom.MultiSelect::class.java, "multiselect")

/**
 * The top-level property is initialized once. Moshi instances are thread-safe and cache the
 * adapters they create, so one shared instance avoids building them again.
 */
internal val MOSHI: Moshi = Moshi.Builder()
    .add(InstantAdapter())
    .add(TICKET_FIELD_ADAPTER)
    .build()
