/*
 * Computes the ticket's tags after a macro by replaying its set, add and remove tag actions over
 * the current tags from MacroViewModelInput. Actions run in the order the macro lists them, so a
 * later set discards earlier adds. The result is always a one-element list, even when nothing
 * changed.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers

import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.conversations.model.macro.MacroActionIdentifier
import com.zendesk.conversations.model.macro.MacroActionIdentifier.StaticMacroActionIdentifier
import com.zendesk.ticketdetails.internal.macros.MacroViewModelInput
import com.zendesk.ticketdetails.internal.macros.apply.ApplyMacroActionHandler
import com.zendesk.ticketdetails.internal.macros.apply.ParsedMacro
import javax.inject.Inject

internal class ApplyTagsHandler @Inject constructor(
    private val macroViewModelInput: MacroViewModelInput
) : ApplyMacroActionHandler {

    override fun canHandle(identifier: MacroActionIdentifier): Boolean =
        identifier in TAGS_IDENTIFIERS

    override suspend fun handle(macro: ParsedMacro.SupportedMacro): List<AppliedMacroAction>? {
        // The current tags are the fold's starting value, so with no tag actions, or only actions
        // without values, the existing tags come back unchanged.
        return with(macroViewModelInput.tags) {
            macro.actions
                .filter { it.identifier in TAGS_IDENTIFIERS }
                .fold(this) { tags, action ->
                    val value = action.values.firstOrNull()
                    if (value != null) {
                        when (action.identifier) {
                            // Example: starting from [a, b], "x y" under set gives [x, y]; a
                            // following add of "z" gives [x, y, z], and a remove of "y" then gives
                            // [x, z].
                            StaticMacroActionIdentifier.SetTagsIdentifier -> splitTags(value)
                            StaticMacroActionIdentifier.AddTagsIdentifier -> tags + splitTags(value)
                            // minus drops every tag equal to any of the split values, so a tag
                            // listed twice goes away entirely.
                            StaticMacroActionIdentifier.RemoveTagsIdentifier -> tags.minus(splitTags(value))
                            else -> error("Unsupported action $action")
                        }
                    } else {
                        tags
                    }
                }
        }.let {
            listOf(AppliedMacroAction.TagsAction(it))
        }
    }

    /**
     * Tags in a value are separated by single spaces; for example, "vip urgent" becomes [vip,
     * urgent].
     */
    private fun splitTags(value: String): List<String> = value.split(" ")

    private companion object {
        val TAGS_IDENTIFIERS = setOf(
            StaticMacroActionIdentifier.AddTagsIdentifier,
            StaticMacroActionIdentifier.SetTagsIdentifier,
            StaticMacroActionIdentifier.RemoveTagsIdentifier
        )
    }
}
