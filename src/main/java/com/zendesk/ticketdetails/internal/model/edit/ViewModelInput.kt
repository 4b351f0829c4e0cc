/*
 * A sealed input type with a single case, Edit, that carries a ticket id.
 */
package com.zendesk.ticketdetails.internal.model.edit

internal sealed class ViewModelInput {
    data class Edit(val ticketId: Long) : ViewModelInput()
}
