/*
 * Shows an editable text dialog for one field, re-checking every edit against length limits,
 * blankness and a parser. The text and its validation result are stored together in one remembered
 * state, so they always change together. A separate flag keeps parse errors hidden until the user
 * tries to submit unparsable text. Submitting turns a valid value into a SetValue effect with the
 * parsed value, and turns blank input into a SetValue with null.
 */
package com.zendesk.ticketdetails.internal.dialog

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import com.zendesk.compose.dialog.SupportDialog
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.ticketdetails.internal.model.dialog.PropertyEditDialogState
import com.zendesk.ticketdetails.internal.model.edit.ValueSet

@Composable
internal fun TextDialog(
    fieldIdentifier: FieldIdentifier,
    title: String,
    initialText: String,
    parser: FieldValueParser,
    textLimits: PropertyEditDialogState.TextLimits,
    keyboardType: KeyboardType,
    onDismissRequest: () -> Unit,
    onEffect: (EditPropertyEffect) -> Unit
) {
    // The initial result is computed once from initialText. Because remember has no keys, later
    // changes to initialText, parser or textLimits do not reset the text or its result.
    var dialogState by remember {
        mutableStateOf(
            DialogState(
                initialText,
                computeResultState(initialText, parser, textLimits)
            )
        )
    }
    // This is set only by a submit attempt on ParseError. Every edit clears it, so the error stays
    // hidden until the next attempt.
    var canShowValidationError by remember { mutableStateOf(false) }

    // For example, with ParseError the first OK press is enabled. After that press the flag
    // becomes true, and OK stays disabled until the text changes.
    val canSubmit = dialogState.result.canSubmit(canShowValidationError)
    // The callback is keyed only on fieldIdentifier and onEffect. It reads dialogState through the
    // state delegate when it is called, so it always acts on the latest result.
    val onSubmit: () -> Unit =
        remember(fieldIdentifier, onEffect) {
            {
                when (val result = dialogState.result) {
                    is InputValidationState.Valid -> {
                        onEffect(EditPropertyEffect.SetValue(fieldIdentifier, ValueSet.Value(result.value)))
                    }
                    InputValidationState.EmptyInput -> {
                        onEffect(EditPropertyEffect.SetValue(fieldIdentifier, null))
                    }
                    InputValidationState.LengthError -> {
                        // do nothing
                    }
                    InputValidationState.ParseError -> {
                        // Here the first submit reveals the error instead of emitting an effect,
                        // which also disables further submits.
                        canShowValidationError = true
                    }
                }
            }
        }

    SupportDialog(
        onDismissRequest = onDismissRequest,
        title = {
            Text(title)
        },
        text = {
            TextDialogBody(
                title = title,
                text = dialogState.text,
                error = dialogState.toError(canShowValidationError),
                maxLines = textLimits.maxLines,
                maxLength = textLimits.maxLength,
                keyboardType = keyboardType,
                onValueChange = { newText ->
                    canShowValidationError = false
                    val fixedText = newText.fixNewLines(textLimits)
                    dialogState = DialogState(
                        text = fixedText,
                        result = computeResultState(fixedText, parser, textLimits)
                    )
                },
                onDone = {
                    if (canSubmit) {
                        // The same canSubmit check as the OK button applies here, so the keyboard
                        // action cannot submit while the button is disabled.
                        onSubmit()
                    }
                }
            )
        },
        confirmButton = {
            TextButton(
                onClick = onSubmit,
                enabled = canSubmit
            ) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(
                onClick = { onDismissRequest() }
            ) {
                Text(stringResource(android.R.string.cancel))
            }
        }
    )
}

/**
 * Length errors show at once, while parse errors show only after a failed submit.
 */
@Composable
private fun DialogState.toError(canShowValidationError: Boolean): TextDialogBodyError? = when (result) {
    InputValidationState.EmptyInput -> null
    InputValidationState.LengthError -> TextDialogBodyError.Length
    InputValidationState.ParseError -> if (canShowValidationError) {
        TextDialogBodyError.Validation
    } else {
        null
    }
    is InputValidationState.Valid -> null
}

/**
 * Blank input can be submitted because it clears the field.
 */
@Composable
private fun InputValidationState.canSubmit(canShowValidationError: Boolean): Boolean = when (this) {
    InputValidationState.EmptyInput -> true
    InputValidationState.LengthError -> false
    InputValidationState.ParseError -> !canShowValidationError
    is InputValidationState.Valid -> true
}

/**
 * When new lines are not allowed, only the platform line separator sequence is removed, and the
 * other characters are kept.
 */
private fun String.fixNewLines(textLimits: PropertyEditDialogState.TextLimits): String {
    if (!textLimits.newLineAllowed) {
        return replace(System.lineSeparator(), "")
    }
    return this
}

/**
 * Length is checked before blankness. With minLength 1, the text "" gives LengthError rather than
 * EmptyInput, so it cannot be submitted. With no minimum, "  " gives EmptyInput.
 */
private fun computeResultState(text: String, parser: FieldValueParser, textLimits: PropertyEditDialogState.TextLimits): InputValidationState {
    if (!isLengthValid(text, textLimits)) {
        return InputValidationState.LengthError
    }
    if (text.isBlank()) {
        return InputValidationState.EmptyInput
    }
    // A null from the parser becomes ParseError.
    val value = parser.parse(text)
    return value?.let(InputValidationState::Valid) ?: InputValidationState.ParseError
}

/**
 * A null bound means that side has no limit, and both bounds are inclusive. For example, minLength
 * 2 and maxLength 5 accept text of length 2 through 5.
 */
private fun isLengthValid(text: String, textLimits: PropertyEditDialogState.TextLimits): Boolean =
    with(textLimits) {
        (minLength == null || text.length >= minLength) &&
            (maxLength == null || text.length <= maxLength)
    }
