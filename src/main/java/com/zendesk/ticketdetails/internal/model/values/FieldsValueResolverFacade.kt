/*
 * Sends a resolve request to the resolver for the concrete Data subtype, so callers can pass any
 * Data without knowing which resolver handles it.
 */
package com.zendesk.ticketdetails.internal.model.values

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.ticketdetails.internal.model.edit.Data
import javax.inject.Inject

internal class FieldsValueResolverFacade @Inject constructor(
    private val edit: EditFieldsValueResolver,
) : FieldsValueResolver<Data> {

    /**
     * The when has no else branch, so a new Data subtype will not compile here until it gets a
     * resolver.
     */
    override fun resolveValues(
        fields: List<FieldIdentifier>,
        data: Data,
    ): Map<FieldIdentifier, FieldValue?> = when (data) {
        is Data.Edit -> edit.resolveValues(fields, data)
    }
}
