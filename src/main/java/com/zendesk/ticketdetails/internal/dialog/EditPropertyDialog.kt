/*
 * Picks the edit dialog for each kind of property-edit state and passes on the dismiss and effect
 * callbacks. Number and Text states share one TextDialog and differ only in parser, text limits
 * and keyboard. Every other state is handed whole to its own dialog. The SLA branch gets only the
 * SLA list and the dismiss callback, so no edit effect can come from it along this path.
 */
package com.zendesk.ticketdetails.internal.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType
import com.zendesk.conversations.model.FieldValue
import com.zendesk.ticketdetails.internal.dialog.assignee.AssigneeDialog
import com.zendesk.ticketdetails.internal.dialog.ccs.CcsDialog
import com.zendesk.ticketdetails.internal.dialog.follower.FollowersDialog
import com.zendesk.ticketdetails.internal.dialog.requester.EditRequesterDialog
import com.zendesk.ticketdetails.internal.dialog.tags.TagsDialog
import com.zendesk.ticketdetails.internal.model.dialog.PropertyEditDialogState

/** Shows the dialog that edits the property [state] describes; chosen values come back through [onEditPropertyEffect]. */
@Composable
internal fun EditPropertyDialog(
    state: PropertyEditDialogState,
    onDismissDialog: () -> Unit,
    onEditPropertyEffect: (EditPropertyEffect) -> Unit,
) {
    // Branches on the sealed state, so a new PropertyEditDialogState subtype needs a branch here
    // before it can show a dialog.
    when (state) {
        is PropertyEditDialogState.AssigneeDialog -> AssigneeDialog(state, onDismissDialog, onEditPropertyEffect)
        is PropertyEditDialogState.TagsDialog -> TagsDialog(state, onDismissDialog, onEditPropertyEffect)
        is PropertyEditDialogState.MultiOption -> MultiOptionDialog(state, onDismissDialog, onEditPropertyEffect)
        is PropertyEditDialogState.SingleOption -> SingleOptionDialog(state, onDismissDialog, onEditPropertyEffect)
        is PropertyEditDialogState.Number -> TextDialog(
            fieldIdentifier = state.fieldIdentifier,
            title = state.title,
            initialText = state.currentValue?.toString().orEmpty(),
            parser = if (state.type == PropertyEditDialogState.Number.Type.DECIMAL) DecimalParser() else IntegerParser,
            textLimits = PropertyEditDialogState.TextLimits(maxLines = 1, newLineAllowed = false),
            keyboardType = if (state.type == PropertyEditDialogState.Number.Type.DECIMAL) KeyboardType.Decimal else KeyboardType.Number,
            onDismissRequest = onDismissDialog,
            onEffect = onEditPropertyEffect,
        )
        is PropertyEditDialogState.Date -> DateDialog(state, onDismissDialog, onEditPropertyEffect)
        is PropertyEditDialogState.Text -> TextDialog(
            fieldIdentifier = state.fieldIdentifier,
            title = state.title,
            initialText = state.currentValue.orEmpty(),
            parser = TextParser(state.regex),
            textLimits = state.textLimits,
            keyboardType = KeyboardType.Text,
            onDismissRequest = onDismissDialog,
            onEffect = onEditPropertyEffect,
        )
        is PropertyEditDialogState.Requester -> EditRequesterDialog(state, onDismissDialog, onEditPropertyEffect)
        is PropertyEditDialogState.Sla -> SlaDialog(state.slas, onDismissDialog)
        is PropertyEditDialogState.CcsDialog -> CcsDialog(state, onDismissDialog, onEditPropertyEffect)
        is PropertyEditDialogState.FollowerDialog -> FollowersDialog(state, onDismissDialog, onEditPropertyEffect)
    }
}

/** Whole numbers, spaces ignored; anything else does not parse. */
private object IntegerParser : FieldValueParser {
    /**
     * Strips every whitespace character, tabs and newlines included, then parses as a BigInteger,
     * so size never overflows. For example, " 1 234 " becomes 1234, "-7" becomes -7, and "12.5" or
     * an empty string gives null.
     */
    override fun parse(text: String): FieldValue? =
        text.filterNot { it.isWhitespace() }.toBigIntegerOrNull()?.let { FieldValue.BigIntegerValue(it) }
}
