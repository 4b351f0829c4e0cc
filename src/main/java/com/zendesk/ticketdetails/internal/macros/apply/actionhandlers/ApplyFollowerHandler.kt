/*
 * Turns every follower action in a macro into one Followers result that adds the listed user ids
 * to the followers already held in MacroViewModelInput. Each action's first value is either the
 * current-user keyword, resolved through CurrentUserIdProvider, or a numeric id. A single
 * unreadable value makes the whole handler return null.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers

import com.zendesk.base.CurrentUserIdProvider
import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.conversations.model.macro.MacroActionIdentifier
import com.zendesk.conversations.model.macro.MacroActionIdentifier.StaticMacroActionIdentifier
import com.zendesk.ticketdetails.internal.macros.MacroViewModelInput
import com.zendesk.ticketdetails.internal.macros.apply.ApplyMacroActionHandler
import com.zendesk.ticketdetails.internal.macros.apply.ParsedMacro
import javax.inject.Inject

internal class ApplyFollowerHandler @Inject constructor(
    private val currentUserIdProvider: CurrentUserIdProvider,
    private val macroViewModelInput: MacroViewModelInput
) : ApplyMacroActionHandler {

    override fun canHandle(identifier: MacroActionIdentifier): Boolean =
        identifier == StaticMacroActionIdentifier.FollowerIdentifier

    override suspend fun handle(macro: ParsedMacro.SupportedMacro): List<AppliedMacroAction>? =
        macro.actions
            .filter { it.identifier == StaticMacroActionIdentifier.FollowerIdentifier }
            .map { action ->
                action.values.firstOrNull().let { value ->
                    when (value) {
                        // The keyword stands for whoever is signed in, so several such actions
                        // collapse to one id once the set is built below.
                        CURRENT_USER -> currentUserIdProvider.getCurrentUserId()
                        else -> value?.toLongOrNull()
                    }
                }
            }
            .toSet()
            .let {
                // A null comes from a non-numeric value or from an action with no values; for
                // example, values "current_user", "42" and "abc" give a set holding null, so no
                // follower change is applied at all.
                if (it.contains(null)) {
                    // we currently support only user ids and `CURRENT_USER` keyword
                    null
                } else {
                    // For example, "42" twice and "7" become {42, 7}, which is appended to the
                    // current followers.
                    val actionValues = it.filterNotNull()
                    listOf(
                        AppliedMacroAction.Followers(
                            macroViewModelInput.followers + actionValues
                        )
                    )
                }
            }

    private companion object {
        const val CURRENT_USER = "current_user"
    }
}
