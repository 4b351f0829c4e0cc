/*
 * Names ticket fields in two sealed groups, so a `when` over a FieldIdentifier can be checked for
 * exhaustiveness. Static entries are singleton objects carrying no data, while Dynamic entries
 * carry a Long id.
 */
package com.zendesk.conversations.model

sealed class FieldIdentifier {
    /**
     * Each object here has one instance, so equality needs no id.
     */
    sealed class Static : FieldIdentifier() {
        data object Brand : Static()
        data object Tag : Static()
        data object Follower : Static()
        data object Organization : Static()
        data object Sla : Static()
        data object Recipient : Static()
        data object CreateCopy : Static()
        data object Requester : Static()
        data object TicketCreationDateTime : Static()
        data object TicketUpdateDateTime : Static()
        data object TicketId : Static()
        data object TicketExternalId : Static()
        data object TicketDueDate : Static()
        data object TicketForm : Static()
        data object TicketIncidents : Static()
        data object TicketProblem : Static()
    }

    sealed class Dynamic : FieldIdentifier() {
        /**
         * Each subtype sets this from its constructor, so callers read the id without knowing the
         * subtype.
         */
        abstract val id: Long

        data class Subject(
            override val id: Long,
        ) : Dynamic()

        data class Status(
            override val id: Long,
        ) : Dynamic()

        data class Type(
            override val id: Long,
        ) : Dynamic()

        data class BasicPriority(
            override val id: Long,
        ) : Dynamic()

        data class Priority(
            override val id: Long,
        ) : Dynamic()

        data class Assignee(
            override val id: Long,
        ) : Dynamic()

        /**
         * Equality compares subtype and id, so Custom(5) equals Custom(5) but not Subject(5).
         */
        data class Custom(
            override val id: Long,
        ) : Dynamic()
    }
}
