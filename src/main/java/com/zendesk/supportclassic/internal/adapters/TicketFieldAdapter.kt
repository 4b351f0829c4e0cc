/*
 * Builds the Moshi factory that decodes a ticket field object into the TicketField subtype named
 * by its "type" string. System subtypes cover built-in ticket attributes and Custom subtypes cover
 * custom field kinds, and both sit in one flat table mapping label to class. On reading, Moshi
 * looks up the label and hands the object to that class's adapter; on writing, it adds the label
 * of the value's class. A type string not listed decodes to null, so a new field kind stays unread
 * until it gets a withSubtype entry here.
 */
package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.zendesk.supportclassic.model.TicketField
import com.zendesk.supportclassic.model.TicketField.Custom.Checkbox
import com.zendesk.supportclassic.model.TicketField.Custom.Date
import com.zendesk.supportclassic.model.TicketField.Custom.Decimal
import com.zendesk.supportclassic.model.TicketField.Custom.Integer
import com.zendesk.supportclassic.model.TicketField.Custom.MultiSelect
import com.zendesk.supportclassic.model.TicketField.Custom.PartialCreditCard
import com.zendesk.supportclassic.model.TicketField.Custom.Regexp
import com.zendesk.supportclassic.model.TicketField.Custom.Tagger
import com.zendesk.supportclassic.model.TicketField.Custom.Text
import com.zendesk.supportclassic.model.TicketField.Custom.TextArea
import com.zendesk.supportclassic.model.TicketField.System.AddTags
import com.zendesk.supportclassic.model.TicketField.System.Assignee
import com.zendesk.supportclassic.model.TicketField.System.BasicPriority
import com.zendesk.supportclassic.model.TicketField.System.BrandId
import com.zendesk.supportclassic.model.TicketField.System.Comment
import com.zendesk.supportclassic.model.TicketField.System.CreateCopy
import com.zendesk.supportclassic.model.TicketField.System.Description
import com.zendesk.supportclassic.model.TicketField.System.DueDate
import com.zendesk.supportclassic.model.TicketField.System.EmailCreateCopy
import com.zendesk.supportclassic.model.TicketField.System.Follower
import com.zendesk.supportclassic.model.TicketField.System.Group
import com.zendesk.supportclassic.model.TicketField.System.Priority
import com.zendesk.supportclassic.model.TicketField.System.RemoveTags
import com.zendesk.supportclassic.model.TicketField.System.Requester
import com.zendesk.supportclassic.model.TicketField.System.Status
import com.zendesk.supportclassic.model.TicketField.System.Subject
import com.zendesk.supportclassic.model.TicketField.System.Tag
import com.zendesk.supportclassic.model.TicketField.System.TicketFormId
import com.zendesk.supportclassic.model.TicketField.System.TicketIncidents
import com.zendesk.supportclassic.model.TicketField.System.TicketProblem

/**
 * The factory is meant to be added to a Moshi builder and only serves requests for the TicketField
 * type itself, not for its subtypes.
 */
internal object TicketFieldAdapter {
    /**
     * Labels match exactly and case-sensitively, so {"type":"cc"} becomes System.CreateCopy and
     * {"type":"email_cc"} becomes System.EmailCreateCopy, while "CC" falls to the null default.
     * Each label may be registered only once, and repeating one makes withSubtype throw
     * IllegalArgumentException when this object is first initialized. The TicketType entry is
     * written with its full package path so that it names System.TicketType, not the separate
     * model.TicketType that TicketTypeAdapter reads.
     */
    val FACTORY: PolymorphicJsonAdapterFactory<TicketField> =
        PolymorphicJsonAdapterFactory.of(TicketField::class.java, "type")
            .withSubtype(TicketProblem::class.java, "ticket_problem")
            .withSubtype(TicketIncidents::class.java, "ticket_incidents")
            .withSubtype(TicketFormId::class.java, "ticket_form_id")
            .withSubtype(Tag::class.java, "tag")
            .withSubtype(Requester::class.java, "requester")
            .withSubtype(CreateCopy::class.java, "cc")
            .withSubtype(Follower::class.java, "follower")
            .withSubtype(EmailCreateCopy::class.java, "email_cc")
            .withSubtype(DueDate::class.java, "due_date")
            .withSubtype(Subject::class.java, "subject")
            .withSubtype(Description::class.java, "description")
            .withSubtype(Comment::class.java, "comment")
            .withSubtype(Status::class.java, "status")
            .withSubtype(com.zendesk.supportclassic.model.TicketField.System.TicketType::class.java, "tickettype")
            .withSubtype(BasicPriority::class.java, "basic_priority")
            .withSubtype(Priority::class.java, "priority")
            .withSubtype(Group::class.java, "group")
            .withSubtype(Assignee::class.java, "assignee")
            .withSubtype(BrandId::class.java, "brand_id")
            .withSubtype(AddTags::class.java, "add_tags")
            .withSubtype(RemoveTags::class.java, "remove_tags")
            .withSubtype(Tagger::class.java, "tagger")
            .withSubtype(Checkbox::class.java, "checkbox")
            .withSubtype(Integer::class.java, "integer")
            .withSubtype(Regexp::class.java, "regexp")
            .withSubtype(TextArea::class.java, "textarea")
            .withSubtype(Decimal::class.java, "decimal")
            .withSubtype(Text::class.java, "text")
            .withSubtype(Date::class.java, "date")
            .withSubtype(PartialCreditCard::class.java, "partialcreditcard")
            .withSubtype(MultiSelect::class.java, "multiselect")
            .withDefaultValue(null)
}
