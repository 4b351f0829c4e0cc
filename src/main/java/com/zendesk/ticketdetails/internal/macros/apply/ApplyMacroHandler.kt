/*
 * Applies a macro in two stages. It first parses the macro, then sends each group of supported
 * actions to the handlers that claim them. The handlers' results are folded into one success or
 * error result. An analytics event is sent only when every action was claimed and every handler
 * succeeded.
 */
package com.zendesk.ticketdetails.internal.macros.apply

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.conversations.model.macro.AppliedMacroResult
import com.zendesk.conversations.model.macro.MacroStatusCategoryOption
import com.zendesk.conversations.model.macro.SupportedMacroAction
import com.zendesk.repository.model.macro.Macro

import javax.inject.Inject

internal class ApplyMacroHandler @Inject constructor(
    private val parser: MacroActionParser,
    private val actionHandlers: @JvmSuppressWildcards Set<ApplyMacroActionHandler>,
    private val analytics: Analytics
) {

    /**
     * An unsupported macro returns UnsupportedFields at once, and no handler runs.
     */
    suspend fun apply(macro: Macro): AppliedMacroResult =
        when (val parsed = parser.parse(macro)) {
            is ParsedMacro.SupportedMacro -> applyMacroActions(parsed)
            is ParsedMacro.UnsupportedMacro -> AppliedMacroResult.MacroApplyError.UnsupportedFields(
                parsed.unsupportedActions
            )
        }

    private suspend fun applyMacroActions(macro: ParsedMacro.SupportedMacro): AppliedMacroResult {
        // This set starts with every action, and claimed actions are removed from it. Whatever is
        // left after the loop had no handler.
        val unhandledActions = macro.actions.toMutableSet()
        val appliedActions = mutableListOf<AppliedMacroAction>()
        val failedActions = mutableSetOf<SupportedMacroAction>()

        // Each handler gets a copy of the macro that holds only the actions it claims. A null
        // result marks that whole batch as failed.
        actionHandlers.forEach { handler ->
            val actions = macro.actions.filter { handler.canHandle(it.identifier) }

            if (actions.isNotEmpty()) {
                unhandledActions.removeAll(actions)
                handler.handle(macro.copy(actions = actions))
                    ?.let { appliedActions.addAll(it) }
                    ?: failedActions.addAll(actions)
            }
        }

        // Unhandled actions take priority over failed ones, and both cases drop appliedActions.
        // Example: if handler X applies A and no handler claims B, the result is
        // UnhandledActions({B}), even though X already ran.
        return when {
            unhandledActions.isNotEmpty() -> AppliedMacroResult.MacroApplyError.UnhandledActions(
                unhandledActions
            )
            failedActions.isNotEmpty() -> AppliedMacroResult.MacroApplyError.ActionApplyError(
                failedActions
            )
            else -> {
                trackMacroApplied(appliedActions)
                AppliedMacroResult.Success(appliedActions)
            }
        }
    }

    /**
     * properties_changed is true when any action was applied. previewed is always "false".
     */
    private fun trackMacroApplied(actions: List<AppliedMacroAction>) {
        val analyticsEvent = AnalyticsEvent(
            "Support_Android_Macro_Applied",
            listOf(
                AnalyticsEvent.Property("properties_changed", actions.isNotEmpty().toString()),
                AnalyticsEvent.Property("comment_added", actions.any { it.isAddingComment() }.toString()),
                AnalyticsEvent.Property("ticket_solved", actions.any { it.isSolvingTicket() }.toString()),
                AnalyticsEvent.Property("previewed", "false")
            )
        )

        analytics.trackEvent(analyticsEvent)
    }
}

private fun AppliedMacroAction.isAddingComment() = this is AppliedMacroAction.Comment

/**
 * The ticket counts as solved if a status category action sets SOLVED, or if a custom status
 * action's category is SOLVED.
 */
private fun AppliedMacroAction.isSolvingTicket() = when (this) {
    is AppliedMacroAction.StatusCategory -> statusCategory == MacroStatusCategoryOption.SOLVED
    is AppliedMacroAction.CustomStatus -> customStatus.statusCategory == TicketStatusCategory.SOLVED
    else -> false
}
