/*
 * Separates update failures caused by missing required fields, which carry the field ids, from all
 * other update failures.
 */
package com.zendesk.supportclassic.model

sealed class UpdateTicketError {
    data class RequiredFieldsMissing(val fieldsIds: List<Long>) : UpdateTicketError()
    object UnknownUpdateTicketError : UpdateTicketError()
}
