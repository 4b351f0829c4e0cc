/*
 * Enum with a single constant, EDIT; no other modes are defined.
 */
package com.zendesk.ticketdetails.internal.model.edit

enum class Mode {
    EDIT
}
