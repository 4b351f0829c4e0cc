/*
 * Sorts a macro's actions into supported ones, each tagged with a typed identifier, and the raw
 * field names that cannot be mapped. Known ticket field names map to fixed identifiers, and names
 * carrying the custom-field prefix become custom-field identifiers holding the numeric id that
 * follows it. A single unmapped field makes the whole macro unsupported.
 */
package com.zendesk.ticketdetails.internal.macros.apply

import com.zendesk.conversations.model.macro.MacroActionIdentifier
import com.zendesk.conversations.model.macro.SupportedMacroAction
import com.zendesk.repository.model.macro.Macro
import javax.inject.Inject

internal class MacroActionParser @Inject constructor() {

    fun parse(macro: Macro): ParsedMacro {
        val supportedActions: MutableList<SupportedMacroAction> = mutableListOf()
        // A set, so an unmapped field name that appears in several actions is reported once.
        val unsupportedActions: MutableSet<String> = mutableSetOf()
        macro.actions.forEach { macroAction: com.zendesk.repository.model.macro.MacroAction ->
            val identifier = when (macroAction.field) {
                "subject" -> MacroActionIdentifier.StaticMacroActionIdentifier.SubjectIdentifier
                "priority" -> MacroActionIdentifier.StaticMacroActionIdentifier.PriorityIdentifier
                "status" -> MacroActionIdentifier.StaticMacroActionIdentifier.StatusCategoryIdentifier
                "custom_status_id" -> MacroActionIdentifier.StaticMacroActionIdentifier.CustomStatusIdentifier
                "type" -> MacroActionIdentifier.StaticMacroActionIdentifier.TicketTypeIdentifier
                "comment_value" -> MacroActionIdentifier.StaticMacroActionIdentifier.CommentIdentifier
                "comment_value_html" -> MacroActionIdentifier.StaticMacroActionIdentifier.CommentHtmlIdentifier
                "comment_mode_is_public" -> MacroActionIdentifier.StaticMacroActionIdentifier.CommentModeIdentifier
                "set_tags" -> MacroActionIdentifier.StaticMacroActionIdentifier.SetTagsIdentifier
                "remove_tags" -> MacroActionIdentifier.StaticMacroActionIdentifier.RemoveTagsIdentifier
                "current_tags" -> MacroActionIdentifier.StaticMacroActionIdentifier.AddTagsIdentifier
                "follower" -> MacroActionIdentifier.StaticMacroActionIdentifier.FollowerIdentifier
                "assignee_id" -> MacroActionIdentifier.StaticMacroActionIdentifier.AssigneeIdentifier
                "brand_id" -> MacroActionIdentifier.StaticMacroActionIdentifier.BrandIdentifier
                "ticket_form_id" -> MacroActionIdentifier.StaticMacroActionIdentifier.TicketFormIdentifier
                "group_id" -> MacroActionIdentifier.StaticMacroActionIdentifier.GroupIdIdentifier
                else -> {
                    if (macroAction.field.startsWith(CUSTOM_FIELD_PREFIX)) {
                        // For example "custom_fields_360" gives id 360; a suffix that is not a
                        // whole number makes toLong throw NumberFormatException, which aborts the
                        // whole parse.
                        val customFieldId = macroAction.field.substringAfter(CUSTOM_FIELD_PREFIX).toLong()
                        MacroActionIdentifier.CustomFieldIdentifier(customFieldId)
                    } else {
                        null
                    }
                }
            }
            // Supported actions keep the order in which they appear in the macro, together with
            // their values unchanged.
            if (identifier != null) {
                supportedActions.add(
                    SupportedMacroAction(
                        identifier,
                        macroAction.values
                    )
                )
            } else {
                unsupportedActions.add(macroAction.field)
            }
        }
        // Any unmapped field discards every mapped action, so the result is all-or-nothing; a
        // macro with no actions yields a supported macro with an empty action list.
        return if (unsupportedActions.isEmpty()) {
            ParsedMacro.SupportedMacro(macro.id, supportedActions, macro.attachments)
        } else {
            ParsedMacro.UnsupportedMacro(unsupportedActions)
        }
    }

    companion object {
        /**
         * Custom-field action names are this prefix followed by the field's numeric id.
         */
        private const val CUSTOM_FIELD_PREFIX = "custom_fields_"
    }
}
