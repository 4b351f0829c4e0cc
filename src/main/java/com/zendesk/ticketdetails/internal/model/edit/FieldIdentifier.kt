/*
 * Keys that name editable ticket fields. Dynamic kinds carry a numeric id, and Static kinds are
 * singletons with no id.
 */
package com.zendesk.ticketdetails.internal.model.edit

sealed class FieldIdentifier {

    /**
     * As data classes, these are equal only when both kind and id match, so Custom(5) and Type(5)
     * stay distinct map keys.
     */
    sealed class Dynamic : FieldIdentifier() {
        abstract val id: Long

        data class Status(override val id: Long) : Dynamic()
        data class Priority(override val id: Long) : Dynamic()
        data class BasicPriority(override val id: Long) : Dynamic()
        data class Custom(override val id: Long) : Dynamic()
        data class Type(override val id: Long) : Dynamic()
        data class Assignee(override val id: Long) : Dynamic()
        data class Subject(override val id: Long) : Dynamic()
    }

    /**
     * Each Static kind is an object, so it can occur as at most one key in a map.
     */
    sealed class Static : FieldIdentifier() {
        object Tag : Static()
        object Requester : Static()
        object Follower : Static()
        object TicketDueDate : Static()
        object Brand : Static()
        object TicketId : Static()
        object TicketProblem : Static()
        object TicketIncidents : Static()
        object Sla : Static()
        object CreateCopy : Static()
        object TicketForm : Static()
    }
}
