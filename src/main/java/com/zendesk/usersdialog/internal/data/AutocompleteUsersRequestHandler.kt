/*
 * Runs one autocomplete request against a dialog users source and reports it as a flow of results.
 * handle emits Loading, waits for the request's delay, and then emits a final result. The
 * computeResult overloads split blank queries from searches. Only a search reads the source, and
 * only its first emitted value. Both emissions run inside the injected idling resource's busy
 * block.
 */
package com.zendesk.usersdialog.internal.data

import com.zendesk.base.idleresource.BlockIdlingResource
import com.zendesk.base.result.getDataOrNull
import com.zendesk.usersdialog.internal.model.AutocompleteUsersRequest
import com.zendesk.usersdialog.internal.model.AutocompleteUsersResult
import com.zendesk.usersdialog.model.DialogUser
import com.zendesk.usersdialog.model.DialogUsersSource
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

internal class AutocompleteUsersRequestHandler
    @Inject
    constructor(
        @param:Named("usersDialogIdleResource") private val usersDialogIdleResource: BlockIdlingResource,
    ) {
        fun handle(
            usersSource: DialogUsersSource<*>,
            request: AutocompleteUsersRequest,
        ): Flow<AutocompleteUsersResult> =
            flow {
                // The busy block wraps the delay and the source query as well as the emissions, so
                // the whole request runs inside it.
                usersDialogIdleResource.runInBusyBlock {
                    emit(AutocompleteUsersResult.Loading)
                    // A search waits 200 ms here after Loading is emitted; a blank request goes
                    // straight to its result.
                    delay(request.delayDuration())
                    emit(computeResult(request, usersSource))
                }
            }

        // Only the first value of the source's flow is used. Later updates from the source are
        // ignored for this request.
        private suspend fun queryUsers(
            source: DialogUsersSource<*>,
            query: String,
        ): List<DialogUser<*>>? =
            source
                .autocompleteUsers(query)
                .first()
                .getDataOrNull()

        private suspend fun computeResult(
            request: AutocompleteUsersRequest,
            usersSource: DialogUsersSource<*>,
        ): AutocompleteUsersResult =
            when (request) {
                is AutocompleteUsersRequest.Blank -> AutocompleteUsersResult.BlankQuery
                is AutocompleteUsersRequest.Search -> computeResult(request, usersSource)
            }

        private suspend fun computeResult(
            request: AutocompleteUsersRequest.Search,
            usersSource: DialogUsersSource<*>,
        ): AutocompleteUsersResult {
            val users = queryUsers(usersSource, request.query)
            // When getDataOrNull gives null, the result is NotLoaded rather than an empty Success.
            // An empty list still counts as Success.
            return if (users == null) {
                AutocompleteUsersResult.NotLoaded
            } else {
                AutocompleteUsersResult.Success(users)
            }
        }
    }
