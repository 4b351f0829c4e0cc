/*
 * The contract for turning field identifiers into values from one kind of Data, one map entry per
 * requested identifier.
 */
package com.zendesk.ticketdetails.internal.model.values

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.ticketdetails.internal.model.edit.Data

internal interface FieldsValueResolver<D: Data> {

    fun resolveValues(fields: List<FieldIdentifier>, data: D) : Map<FieldIdentifier, FieldValue?>

}
