/*
 * Converts support-classic macro models into the repository's own macro models, with one private
 * overload per nested type. The two public map entry points pick the overload by argument type.
 * Macro actions and comments are copied field by field, while restrictions and uploads are handed
 * to the injected RestrictionMapper and AttachmentsMapper.
 */
package com.zendesk.repository.internal.macro

import com.zendesk.repository.internal.attachment.AttachmentsMapper
import com.zendesk.repository.model.macro.ApplyMacroResult
import com.zendesk.repository.model.macro.Macro
import com.zendesk.repository.model.macro.MacroAction
import com.zendesk.repository.model.macro.MacroComment
import com.zendesk.repository.model.macro.Restriction
import com.zendesk.supportclassic.model.ApplyMacroResult as ClassicApplyMacroResult
import com.zendesk.supportclassic.model.Macro as ClassicMacro
import com.zendesk.supportclassic.model.MacroAction as ClassicMacroAction
import com.zendesk.supportclassic.model.MacroComment as ClassicMacroComment
import com.zendesk.supportclassic.model.Restriction as ClassicRestriction

internal class MacroMapper(
    private val attachmentsMapper: AttachmentsMapper,
    private val restrictionMapper: RestrictionMapper
) {

    fun map(macro: ClassicMacro): Macro = toNetworkingModel(macro)

    fun map(applyMacroResult: ClassicApplyMacroResult): ApplyMacroResult =
        toNetworkingModel(applyMacroResult)

    /**
     * Actions are converted one by one in list order, attachments pass through unchanged, and a
     * null restriction stays null instead of reaching the restriction mapper.
     */
    private fun toNetworkingModel(macro: ClassicMacro): Macro = Macro(
        id = macro.id,
        title = macro.title,
        actions = macro.actions.map { toNetworkingModel(it) },
        attachments = macro.attachments,
        restriction = macro.restriction?.let { toModel(it) }
    )

    private fun toNetworkingModel(action: ClassicMacroAction): MacroAction =
        MacroAction(field = action.field, values = action.values)

    private fun toNetworkingModel(applyMacroResult: ClassicApplyMacroResult): ApplyMacroResult {
        // A null upload maps to null, while the comment is always converted.
        return ApplyMacroResult(
            upload = applyMacroResult.upload?.let { attachmentsMapper.map(it) },
            macroComment = toNetworkingModel(applyMacroResult.macroComment)
        )
    }

    private fun toNetworkingModel(macroComment: ClassicMacroComment): MacroComment =
        MacroComment(body = macroComment.body, public = macroComment.public)

    private fun toModel(restriction: ClassicRestriction): Restriction = restrictionMapper.map(restriction)
}
