/*
 * Keeps only each GraphQL error's message; null errors give an empty list, never null.
 */
package com.zendesk.supportgraph.internal.mapper.errors

import com.apollographql.apollo3.api.Error
import com.zendesk.supportgraph.model.QueryError

internal class QueryErrorsMapper {
    fun map(errors: List<Error>?): List<QueryError> = errors.orEmpty().map { QueryError(it.message) }
}
