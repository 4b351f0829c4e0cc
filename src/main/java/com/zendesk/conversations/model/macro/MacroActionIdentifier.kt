/*
 * Names what a macro action can target: a closed set of fixed ticket attributes plus custom fields
 * picked by numeric id. Being sealed, the hierarchy lets a `when` over an identifier be checked
 * for exhaustiveness, and the serialization annotations let identifiers be encoded and decoded
 * through the sealed base type.
 */
package com.zendesk.conversations.model.macro

import kotlinx.serialization.Serializable

@Serializable
sealed class MacroActionIdentifier {

    /**
     * Fixed attributes carry no data, so each is a singleton object; adding one here makes every
     * exhaustive `when` over this type handle it.
     */
    sealed class StaticMacroActionIdentifier : MacroActionIdentifier() {
        @Serializable
        object AddTagsIdentifier : StaticMacroActionIdentifier()

        @Serializable
        object AssigneeIdentifier : StaticMacroActionIdentifier()

        @Serializable
        object BrandIdentifier : StaticMacroActionIdentifier()

        @Serializable
        object CommentHtmlIdentifier : StaticMacroActionIdentifier()

        @Serializable
        object CommentIdentifier : StaticMacroActionIdentifier()

        @Serializable
        object CommentModeIdentifier : StaticMacroActionIdentifier()

        @Serializable
        object CustomStatusIdentifier : StaticMacroActionIdentifier()

        @Serializable
        object FollowerIdentifier : StaticMacroActionIdentifier()

        @Serializable
        object GroupIdIdentifier : StaticMacroActionIdentifier()

        @Serializable
        object PriorityIdentifier : StaticMacroActionIdentifier()

        @Serializable
        object RemoveTagsIdentifier : StaticMacroActionIdentifier()

        @Serializable
        object SetTagsIdentifier : StaticMacroActionIdentifier()

        @Serializable
        object StatusCategoryIdentifier : StaticMacroActionIdentifier()

        @Serializable
        object SubjectIdentifier : StaticMacroActionIdentifier()

        @Serializable
        object TicketFormIdentifier : StaticMacroActionIdentifier()

        @Serializable
        object TicketTypeIdentifier : StaticMacroActionIdentifier()
    }

    /**
     * As a data class, two identifiers with the same customFieldId are equal and hash alike, so
     * they work as map keys; the id is accepted without checks.
     */
    @Serializable
    data class CustomFieldIdentifier(val customFieldId: Long) : MacroActionIdentifier()
}
