/*
 * Models ticket fields as a closed two-level hierarchy in which every field is either a System
 * variant or a Custom variant. Each variant is a data class holding the shared id, title, required
 * and active properties. Variants with fixed choices also hold an options list, and Regexp holds a
 * pattern string. Because TicketField, System and Custom are all sealed, a `when` over any of them
 * can be exhaustive without an else branch. Adding a variant therefore stops such else-less `when`
 * expressions from compiling until the new case is handled.
 */
package com.zendesk.repository.model.ticket

/**
 * Sealed class for Ticket Fields, allowing exhaustive `when` statements.
 */
sealed class TicketField {
    /**
     * Data-class equality compares every constructor property, not only id, so two fields with the
     * same id but different titles are unequal; deduplicating by id must key on id explicitly.
     */
    abstract val id: Long
    abstract val title: String
    /**
     * Nothing in this hierarchy links required to active, so a field can be required and inactive
     * at once, and validation must check both flags.
     */
    abstract val required: Boolean
    abstract val active: Boolean

    /**
     * Inside TicketField the simple name System resolves to this nested class, not
     * java.lang.System, so platform calls written here need the fully qualified name; a `when`
     * over this type must cover all twenty-one variants below.
     */
    sealed class System : TicketField() {

        data class Description(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : System()

        /**
         * Has the same property shape as BasicPriority, so the two compare unequal only because
         * they are different classes, and a `when` must tell them apart by type.
         */
        data class Priority(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
            val options: List<TicketPriorityOption>,
        ) : System()

        data class Group(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : System()

        /**
         * Carries its choices as TicketTypeOption values; an empty list is accepted, since the
         * constructor checks nothing.
         */
        data class TicketType(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
            val options: List<TicketTypeOption>,
        ) : System()

        data class Assignee(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : System()

        data class Subject(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : System()

        data class Follower(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : System()

        /**
         * Like Priority and TicketType, the options list is stored as passed, with no filtering by
         * the field's own active flag.
         */
        data class Status(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
            val options: List<TicketStatusOption>,
        ) : System()

        data class DueDate(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : System()
        /**
         * Shares the Priority field's options element type, so code that only needs the options
         * can handle both cases in one `when` branch.
         */
        data class BasicPriority(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
            val options: List<TicketPriorityOption>,
        ) : System()

        data class BrandId(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : System()

        data class Comment(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : System()

        data class EmailCreateCopy(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : System()

        data class Tag(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : System()

        data class AddTags(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : System()

        data class RemoveTags(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : System()

        data class TicketFormId(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : System()

        data class TicketProblem(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : System()

        data class TicketIncidents(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : System()

        data class Requester(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : System()

        data class CreateCopy(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : System()
    }

    /**
     * A `when` over Custom covers the ten variants below; the four with extra data (MultiSelect,
     * Regexp, Tagger) need destructuring or property access beyond the shared four.
     */
    sealed class Custom : TicketField() {

        data class Checkbox(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : Custom()

        /**
         * Within Custom the simple name Date refers to this class, so callers that also import
         * java.util.Date should write TicketField.Custom.Date to avoid ambiguity.
         */
        data class Date(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : Custom()

        data class Decimal(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : Custom()

        /**
         * The simple name Integer here shadows java.lang.Integer inside Custom in the same way.
         */
        data class Integer(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : Custom()

        /**
         * Has exactly the same shape as Tagger, both holding CustomFieldOption lists, so only the
         * class distinguishes a multi-choice field from a tagger.
         */
        data class MultiSelect(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
            val options: List<CustomFieldOption>
        ) : Custom()

        data class PartialCreditCard(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : Custom()

        /**
         * The pattern is kept as a raw string and never compiled here, so an invalid pattern only
         * surfaces when some caller compiles it.
         */
        data class Regexp(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
            val regexp: String,
        ) : Custom()

        data class Tagger(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
            val options: List<CustomFieldOption>
        ) : Custom()

        /**
         * Text and TextArea carry no extra data and differ only by class, so any distinction
         * between them lives in the code that branches on type.
         */
        data class Text(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : Custom()

        data class TextArea(
            override val id: Long,
            override val title: String,
            override val required: Boolean,
            override val active: Boolean,
        ) : Custom()
    }
}
