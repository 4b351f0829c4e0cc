/*
 * Models each change a macro can apply as its own serializable subclass, so a list of actions can
 * be stored or sent and then matched with an exhaustive when. kotlinx.serialization encodes the
 * sealed hierarchy polymorphically, tagging each entry with its subclass.
 */
package com.zendesk.conversations.model.macro

import com.zendesk.conversations.model.TicketPriority
import com.zendesk.conversations.model.TicketType
import kotlinx.serialization.Serializable

/**
 * Sealed class of the serializable actions applied by a macro.
 */
@Serializable
sealed class AppliedMacroAction {

    @Serializable
    data class BrandId(val brandId: Long) : AppliedMacroAction()

    @Serializable
    data class TagsAction(val tags: List<String>) : AppliedMacroAction()

    /**
     * The text may be null, while uploads is always a list, possibly empty.
     */
    @Serializable
    data class Comment(
        val comment: String?,
        val hasRichComment: Boolean,
        val uploads: List<MacroCommentUpload>,
    ) : AppliedMacroAction()

    @Serializable
    data class CommentMode(val isPublic: Boolean) : AppliedMacroAction()

    @Serializable
    data class Priority(val priority: TicketPriority) : AppliedMacroAction()

    @Serializable
    data class Subject(val value: String) : AppliedMacroAction()

    @Serializable
    data class CustomStatus(val customStatus: MacroCustomStatusOption) : AppliedMacroAction()

    @Serializable
    data class StatusCategory(val statusCategory: MacroStatusCategoryOption) : AppliedMacroAction()

    @Serializable
    data class TicketTypeAction(val type: TicketType) : AppliedMacroAction()

    /**
     * Only the assignee is nullable, so an action can set a group without setting a person.
     */
    @Serializable
    data class SetAssigneeData(
        val assigneeId: Long?,
        val groupId: Long,
    ) : AppliedMacroAction()

    @Serializable
    data class Followers(val userIds: List<Long>) : AppliedMacroAction()

    /**
     * The value stays an unparsed String keyed by the field id.
     */
    @Serializable
    data class CustomField(val customFieldId: Long, val rawValue: String) : AppliedMacroAction()

    @Serializable
    data class TicketFormId(val value: Long) : AppliedMacroAction()

    /**
     * A singleton with no fields, so it serializes as its type tag alone.
     */
    @Serializable
    object CommentNoPlainTextAvailable : AppliedMacroAction()
}
