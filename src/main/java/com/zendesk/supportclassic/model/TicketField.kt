/*
 * Models every ticket field definition as a sealed hierarchy, split into built-in System fields
 * and account-defined Custom fields. Each subtype is a data class with the same four properties.
 * Subtypes that offer choices or a validation pattern add one more property, read from its own
 * JSON key. Every subtype is annotated for Moshi code generation, but the sealed parents are not,
 * so picking the subtype is left to a separate adapter.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A ticket field definition of the account, decoded by its "type" label (TicketFieldAdapter).
 */
sealed class TicketField {
    /**
     * Every subtype overrides these four as constructor parameters, so each generated adapter
     * requires "id", "title", "required" and "active" to be present and non-null.
     */
    abstract val id: Long
    abstract val title: String
    abstract val required: Boolean
    abstract val active: Boolean

    /**
     * Built-in fields. Only Priority, TicketType, Status and BasicPriority carry options, all of
     * them read from "system_field_options"; the rest hold just the four common properties.
     */
    sealed class System : TicketField() {
        /**
         * generateAdapter = true makes Moshi codegen emit one adapter per subtype, named from the
         * nested path, such as TicketField_System_DescriptionJsonAdapter. That adapter maps each
         * constructor parameter to its JSON name.
         */
        @JsonClass(generateAdapter = true)
        data class Description(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : System()
        /**
         * options is a non-null parameter with no default, so the generated adapter fails when
         * "system_field_options" is absent or null; an empty array gives an empty list.
         */
        @JsonClass(generateAdapter = true)
        data class Priority(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean,
            @Json(name = "system_field_options") val options: List<TicketPriorityOption>
        ) : System()
        @JsonClass(generateAdapter = true)
        data class Group(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : System()
        /**
         * Its options are TicketTypeOption, unlike Priority and BasicPriority, which share
         * TicketPriorityOption.
         */
        @JsonClass(generateAdapter = true)
        data class TicketType(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean,
            @Json(name = "system_field_options") val options: List<TicketTypeOption>
        ) : System()
        @JsonClass(generateAdapter = true)
        data class Assignee(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : System()
        @JsonClass(generateAdapter = true)
        data class Subject(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : System()
        @JsonClass(generateAdapter = true)
        data class Follower(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : System()
        /**
         * Status choices come as TicketStatusOption under the same "system_field_options" key as
         * the other option-bearing system fields.
         */
        @JsonClass(generateAdapter = true)
        data class Status(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean,
            @Json(name = "system_field_options") val options: List<TicketStatusOption>
        ) : System()
        @JsonClass(generateAdapter = true)
        data class DueDate(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : System()
        /**
         * Same shape and option type as Priority; only the subtype chosen when decoding tells the
         * two apart.
         */
        @JsonClass(generateAdapter = true)
        data class BasicPriority(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean,
            @Json(name = "system_field_options") val options: List<TicketPriorityOption>
        ) : System()
        @JsonClass(generateAdapter = true)
        data class BrandId(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : System()
        @JsonClass(generateAdapter = true)
        data class Comment(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : System()
        @JsonClass(generateAdapter = true)
        data class EmailCreateCopy(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : System()
        @JsonClass(generateAdapter = true)
        data class Tag(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : System()
        @JsonClass(generateAdapter = true)
        data class AddTags(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : System()
        @JsonClass(generateAdapter = true)
        data class RemoveTags(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : System()
        @JsonClass(generateAdapter = true)
        data class TicketFormId(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : System()
        @JsonClass(generateAdapter = true)
        data class TicketProblem(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : System()
        @JsonClass(generateAdapter = true)
        data class TicketIncidents(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : System()
        @JsonClass(generateAdapter = true)
        data class Requester(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : System()
        @JsonClass(generateAdapter = true)
        data class CreateCopy(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : System()
    }

    /**
     * Account-defined fields. MultiSelect and Tagger carry options read from
     * "custom_field_options", Regexp carries its validation pattern, and the others hold only the
     * four common properties.
     */
    sealed class Custom : TicketField() {
        @JsonClass(generateAdapter = true)
        data class Checkbox(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : Custom()
        @JsonClass(generateAdapter = true)
        data class Date(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : Custom()
        @JsonClass(generateAdapter = true)
        data class Decimal(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : Custom()
        @JsonClass(generateAdapter = true)
        data class Integer(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : Custom()
        /**
         * Choices are CustomFieldOption from "custom_field_options". The key is required and must
         * not be null, just as for Tagger.
         */
        @JsonClass(generateAdapter = true)
        data class MultiSelect(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean,
            @Json(name = "custom_field_options") val options: List<CustomFieldOption>
        ) : Custom()
        @JsonClass(generateAdapter = true)
        data class PartialCreditCard(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : Custom()
        /**
         * The pattern is a required string read from "regexp_for_validation"; it is stored as text
         * and is neither compiled nor checked here.
         */
        @JsonClass(generateAdapter = true)
        data class Regexp(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean,
            @Json(name = "regexp_for_validation") val regexp: String
        ) : Custom()
        /**
         * Same options key and option type as MultiSelect, so the same JSON object decodes as
         * either one.
         */
        @JsonClass(generateAdapter = true)
        data class Tagger(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean,
            @Json(name = "custom_field_options") val options: List<CustomFieldOption>
        ) : Custom()
        @JsonClass(generateAdapter = true)
        data class Text(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : Custom()
        @JsonClass(generateAdapter = true)
        data class TextArea(
            override val id: Long, override val title: String, override val required: Boolean, override val active: Boolean
        ) : Custom()
    }
}
