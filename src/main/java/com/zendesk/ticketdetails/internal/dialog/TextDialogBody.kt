/*
 * Draws a dialog's text input with a bottom border, plus a footer row that can hold a validation
 * message and a character counter. The caller owns the text. Each edit goes out through
 * onValueChange, and the field shows whatever text is passed back in. The keyboard's done action
 * calls onDone. A preview runs parameter sets from a provider through the same composable inside
 * the app theme.
 */
package com.zendesk.ticketdetails.internal.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.core.text.BidiFormatter

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.compose.border.drawBottomBorder
import com.zendesk.compose.text.SupportTextField
import com.zendesk.ticketdetails.R

@Composable
fun TextDialogBody(
    title: String,
    text: String,
    error: TextDialogBodyError?,
    maxLines: Int,
    maxLength: Int?,
    keyboardType: KeyboardType = KeyboardType.Text,
    onValueChange: (String) -> Unit = { },
    onDone: () -> Unit = { },
) {
    // The column's height stays between 60 and 200 dp, so a multi-line field can grow only up to
    // that cap.
    Column(modifier = Modifier.heightIn(min = 60.dp, max = 200.dp)) {
        // Any non-null error, not just a validation one, turns both the border and the counter to
        // the error color.
        val borderColor = if (error != null) {
            MaterialTheme.colors.error
        } else {
            MaterialTheme.colors.primary
        }
        val characterCounterTextColor = if (error != null) {
            MaterialTheme.colors.error
        } else {
            // Color.Unspecified lets the counter fall back to the caption style's own color when
            // there is no error.
            Color.Unspecified
        }
        // The field is single-line only when maxLines is 1, so maxLines = 3 gives a wrapping
        // field. The field itself gets no length limit, because maxLength is used only by the
        // counter.
        SupportTextField(
            text,
            { newText -> onValueChange(newText) },
            modifier = Modifier
                .testTag("textField")
                .heightIn(min = SupportTextField.inputMinHeight)
                .drawBottomBorder(borderColor),
            singleLine = maxLines == 1,
            maxLines = maxLines,
            keyboardOptions = SupportTextField.keyboardOptions.copy(keyboardType = keyboardType),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
        )
        // Arrangement.End keeps the counter at the right edge when no validation message takes
        // space before it.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            (error as? TextDialogBodyError.Validation)?.let {
                // Weight 1f gives the message all the width the counter leaves free.
                Box(modifier = Modifier.weight(1f)) {
                    // The message is built from the title, not from any data in the error.
                    TextDialogValidationError(title)
                }
            }
            // A null maxLength shows no counter.
            maxLength?.let {
                CharacterCounter(
                    characters = text.length,
                    maxCharacters = maxLength,
                    textColor = characterCounterTextColor,
                )
            }
        }
    }
}

@Composable
private fun CharacterCounter(
    characters: Int,
    maxCharacters: Int,
    textColor: Color,
) {
    // unicodeWrap isolates the formatted count so that it shows correctly inside right-to-left
    // text.
    val counter = BidiFormatter.getInstance().unicodeWrap(stringResource(R.string.character_counter_pattern, characters, maxCharacters))
    Text(
        text = counter,
        color = textColor,
        maxLines = 1,
        style = MaterialTheme.typography.caption,
    )
}

@ColorModePreviews
@Composable
private fun TextDialogBodyPreview(
    @PreviewParameter(TextDialogBodyPreviewParameterProvider::class) parameters: TextDialogBodyPreviewParameters,
) {
    SupportTheme {
        Surface {
            // The preview keeps the default keyboard type and no-op callbacks, so typing in it
            // changes nothing.
            TextDialogBody(
                title = parameters.title,
                text = parameters.text,
                error = parameters.error,
                maxLines = parameters.maxLines,
                maxLength = parameters.maxLength,
            )
        }
    }
}
