/*
 * Models the fields a ticket can carry as a closed hierarchy in which every field has an id,
 * title, required flag and active flag. The fields split into fixed System kinds and user-defined
 * Custom kinds. Each concrete kind is a Moshi-annotated data class, so a generated adapter
 * converts that class to and from JSON by itself. The sealed parents carry no annotation, so
 * reading JSON straight into TicketField needs an adapter that chooses the subclass. Kinds that
 * offer choices add an options list, and the regular-expression kind adds its pattern string.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

/**
 * Because the class is sealed, every subclass is listed in this file, so a when expression over
 * TicketField can be exhaustive without an else branch. Adding a kind makes each such exhaustive
 * when fail to compile until it handles the new kind.
 */
sealed class TicketField {
    /**
     * This is declared abstract so each data class supplies it as a constructor property, which
     * brings it into that class's equals, hashCode and copy.
     */
    abstract val id: Long
    abstract val title: String
    /**
     * This is a non-null Boolean, so with Moshi's generated adapters a JSON object that lacks this
     * key, or holds null for it, fails with JsonDataException instead of defaulting to false.
     */
    abstract val required: Boolean
    /**
     * This is kept separate from required, so all four combinations of the two flags can be
     * stored, and no code here drops inactive fields.
     */
    abstract val active: Boolean

    /**
     * These are the fixed kinds of field; most repeat only the four shared properties, so they
     * differ from one another purely by class.
     */
    sealed class System : TicketField() {


        /**
         * Setting generateAdapter = true makes Moshi's code generator emit an adapter for this
         * class, which matches JSON keys to the constructor property names id, title, required and
         * active.
         */
        @JsonClass(generateAdapter = true)
        data class Subject(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : System()


        @JsonClass(generateAdapter = true)
        data class Description(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : System()


        /**
         * This kind adds its own option list. An empty JSON array gives an empty list, while a
         * missing or null options key is rejected, because the type is non-null.
         */
        @JsonClass(generateAdapter = true)
        data class TicketType(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
            val options: List<TicketTypeOption>
        ) : System()


        /**
         * This has the same shape as TicketType but holds status options, so the two kinds can be
         * told apart only by class.
         */
        @JsonClass(generateAdapter = true)
        data class Status(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
            val options: List<TicketStatusOption>
        ) : System()


        @JsonClass(generateAdapter = true)
        data class Group(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : System()

        @JsonClass(generateAdapter = true)
        data class Assignee(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : System()


        @JsonClass(generateAdapter = true)
        data class Priority(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
            val options: List<TicketPriorityOption>
        ) : System()


        /**
         * This kind carries the same properties and option type as Priority, yet the two never
         * compare equal. For example, Priority(1, "P", false, true, emptyList()) and
         * BasicPriority(1, "P", false, true, emptyList()) differ because data class equals also
         * checks the class.
         */
        @JsonClass(generateAdapter = true)
        data class BasicPriority(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
            val options: List<TicketPriorityOption>
        ) : System()


        @JsonClass(generateAdapter = true)
        data class Requester(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : System()


        @JsonClass(generateAdapter = true)
        data class CreateCopy(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : System()

        /**
         * This kind has the same four properties as CreateCopy, so only the class tells them apart
         * after decoding.
         */
        @JsonClass(generateAdapter = true)
        data class EmailCreateCopy(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : System()


        @JsonClass(generateAdapter = true)
        data class AddTags(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : System()


        @JsonClass(generateAdapter = true)
        data class RemoveTags(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : System()


        @JsonClass(generateAdapter = true)
        data class BrandId(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : System()


        @JsonClass(generateAdapter = true)
        data class TicketFormId(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : System()


        @JsonClass(generateAdapter = true)
        data class DueDate(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : System()


        @JsonClass(generateAdapter = true)
        data class Follower(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : System()


        @JsonClass(generateAdapter = true)
        data class Tag(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : System()


        @JsonClass(generateAdapter = true)
        data class TicketProblem(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : System()


        @JsonClass(generateAdapter = true)
        data class TicketIncidents(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : System()

        @JsonClass(generateAdapter = true)
        data class Comment(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : System()
    }

    /**
     * These are the user-defined kinds. Like System, the set is closed here, and only Regexp,
     * MultiSelect and Tagger add properties beyond the shared four.
     */
    sealed class Custom : TicketField() {

        /**
         * The pattern is held as a plain String, and nothing in this class compiles or checks it,
         * so an invalid pattern is stored exactly as given.
         */
        @JsonClass(generateAdapter = true)
        data class Regexp(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
            val regexp: String
        ) : Custom()

        /**
         * This kind declares nothing beyond the shared four, so a decoded instance keeps no
         * precision or format information.
         */
        @JsonClass(generateAdapter = true)
        data class Decimal(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : Custom()

        /**
         * This kind and Tagger both hold List<CustomFieldOption>. The list keeps the order of the
         * JSON array and may be empty, but a null or missing options key fails decoding.
         */
        @JsonClass(generateAdapter = true)
        data class MultiSelect(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
            val options: List<CustomFieldOption>
        ) : Custom()

        @JsonClass(generateAdapter = true)
        data class Tagger(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
            val options: List<CustomFieldOption>
        ) : Custom()

        @JsonClass(generateAdapter = true)
        data class Text(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : Custom()


        @JsonClass(generateAdapter = true)
        data class TextArea(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : Custom()


        @JsonClass(generateAdapter = true)
        data class Integer(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : Custom()


        @JsonClass(generateAdapter = true)
        data class Date(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : Custom()


        @JsonClass(generateAdapter = true)
        data class Checkbox(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : Custom()


        /**
         * This kind holds only the field's metadata and defines no property for the card value
         * itself.
         */
        @JsonClass(generateAdapter = true)
        data class PartialCreditCard(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean
        ) : Custom()
    }
}
