/*
 * Loads the active macros, drops any whose restriction excludes the current user, and returns the
 * rest both as an id lookup and as a directory tree built from titles split on "::". getMacros
 * runs fetch, filter and tree-building in that order and wraps the outcome in a Result. Only
 * networking failures are logged and returned as a failure; other exceptions reach the caller.
 * Group memberships are fetched once per call, before filtering.
 */
package com.zendesk.ticketdetails.internal.macros

import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.CurrentUserIdProvider
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.macro.Macro
import com.zendesk.repository.model.macro.RestrictionType
import javax.inject.Inject

internal class MacrosProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider,
    private val currentUserIdProvider: CurrentUserIdProvider,
    private val pathsTreeBuilder: PathsTreeBuilder,
    private val logger: CrashlyticsLogger,
) {

    suspend fun getMacros(): Result<Macros> = try {
        val macros = mapToPathsTree(filterByRestriction(getMacrosList()))
        Result.success(macros)
    } catch (e: NetworkingOperationException) {
        logger.recordException(e)
        Result.failure(e)
    }

    private suspend fun getMacrosList(): List<Macro> =
        supportRepositoryProvider.get().macroRepository.getActiveMacros()

    // Keeps macros without a restriction, or restricted to one of the user's groups or to the user.
    private suspend fun filterByRestriction(macros: List<Macro>): List<Macro> {
        // Fetched once up front so every group-restricted macro is checked against the same list.
        val userGroups = getUserGroups()
        return macros.filter { macro ->
            when (val restriction = macro.restriction) {
                null -> true
                else -> when (restriction.type) {
                    // Passes if any restricted id is one of the user's groups, so an empty id list
                    // rejects the macro.
                    RestrictionType.Group -> restriction.ids.any { it in userGroups }
                    // User restrictions compare only the single id, not the ids list.
                    RestrictionType.User -> restriction.id == currentUserIdProvider.getCurrentUserId()
                }
            }
        }
    }

    private fun mapToPathsTree(macros: List<Macro>): Macros =
        Macros(
            mapById = macros.associateBy { it.id },
            openedDirectory = pathsTreeBuilder.createTree(
                items = macros,
                getPath = Macro::title,
                delimiter = "::",
            )
        )

    private suspend fun getUserGroups(): List<Long> {
        val groups =
            supportRepositoryProvider.get().groupRepository.getUserGroups(currentUserIdProvider.getCurrentUserId())
        return groups.map { groupMembership -> groupMembership.groupId }
    }
}
