package com.zendesk.compose.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Variant of [TextField] which supports [androidx.compose.ui.text.AnnotatedString] and [IntRange] when specifying text
 * in the TextField. If you don't require these features then use [TextField] directly for a more visually polished
 * look.
 *
 * @param value – the input [String] text to be shown in the text field. This is the uncontrolled text.
 * @param onValueChange – the callback that is triggered when the input service is trying to set the [value].
 * This can be passed a new [String] and will update the [value] or ignore the event.
 * @param modifier the [Modifier] to be applied to this layout node
 * @param contentPadding the padding to be applied to the text field's content - see [PaddingValues].
 * This can be used to make a more compact looking text field as no material padding is applied by default.
 * @param singleLine when `true`, this text field becomes a single horizontally scrolling text field instead of
 * wrapping onto multiple lines
 * @param maxLines when [singleLine] is false, the maximum number of lines to display
 * @param enabled controls the enabled state of the [TextField]. When `false`, the text field will be
 * neither editable nor focusable, the input of the text field will not be selectable
 * @param readOnly controls the editable state of the [TextField]. When `true`, the text field cannot be modified
 * However, a user can focus it and copy text from it. Read-only text fields are usually used to display pre-filled
 * forms that user can not edit
 * @param textStyle the style to be applied to the input text. Defaults to [LocalTextStyle].
 * @param keyboardOptions software keyboard options that contains configuration such as
 * [KeyboardType] and [ImeAction]
 * @param keyboardActions when the input service emits an IME action, the corresponding callback is called.
 * Note that this IME action may be different from what you specified in [KeyboardOptions.imeAction]
 * @param placeholder the optional placeholder to be displayed when the input text is empty
 * @param trailing optional [trailing] icon to be placed at the end of the text field, aligned with bottom
 */
@Composable
fun SupportTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    keyboardOptions: KeyboardOptions = SupportTextField.keyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    placeholder: @Composable () -> Unit = {},
    trailing: @Composable () -> Unit = {}
) {
    // The String overload owns only the text, so the selection is kept here. It is an IntRange
    // read as start..end with an exclusive end, so 0..0 is a collapsed cursor at the start, not a
    // one-character selection.
    var selection by remember { mutableStateOf(0..0) }

    // Rebuilt whenever the caller's text or the local selection changes, so text set from outside
    // replaces what the field shows.
    val fieldValue = remember(value, selection) {
        SupportTextFieldValue(AnnotatedString(value), selection)
    }

    // This overload always adds fillMaxWidth to the caller's modifier.
    SupportTextField(
        value = fieldValue,
        onValueChange = remember(onValueChange, value) {
            {
                // The selection is stored on every callback, even when the text is unchanged.
                // Otherwise cursor moves and selections would be reset on the next recomposition.
                selection = it.selection
                // The caller is notified only when the text actually differs, so cursor moves
                // never reach onValueChange. The lambda is remembered with value as a key, so this
                // compares against the current text.
                if (value != it.annotatedString.text) {
                    onValueChange(it.annotatedString.text)
                }
            }
        },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        placeholder = placeholder,
        contentPadding = contentPadding,
        singleLine = singleLine,
        maxLines = maxLines,
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        trailing = trailing
    )
}

/**
 * Variant of [TextField] which supports [androidx.compose.ui.text.AnnotatedString] and [IntRange] when specifying text
 * in the TextField. If you don't require these features then use [TextField] directly for a more visually polished
 * look.
 *
 * @param value – the input [SupportTextFieldValue] to show in the text field
 * @param onValueChange – the callback that is triggered when the input service is trying to set the [value].
 * This can be passed a new [SupportTextFieldValue] and will update the [value] or ignore the event.
 * @param modifier the [Modifier] to be applied to this layout node
 * @param contentPadding the padding to be applied to the text field's content - see [PaddingValues].
 * This can be used to make a more compact looking text field as no material padding is applied by default.
 * @param singleLine when `true`, this text field becomes a single horizontally scrolling text field instead of
 * wrapping onto multiple lines
 * @param maxLines when [singleLine] is false, the maximum number of lines to display
 * @param visualTransformation transforms the visual representation of the input [value]
 * For example, you can use [PasswordVisualTransformation] to create a password text field.
 * By default, no visual transformation is applied.
 * @param enabled controls the enabled state of the [TextField]. When `false`, the text field will be
 * neither editable nor focusable, the input of the text field will not be selectable
 * @param readOnly controls the editable state of the [TextField]. When `true`, the text field cannot be modified
 * However, a user can focus it and copy text from it. Read-only text fields are usually used to display pre-filled
 * forms that user can not edit
 * @param textStyle the style to be applied to the input text. Defaults to [LocalTextStyle].
 * @param keyboardOptions software keyboard options that contains configuration such as
 * [KeyboardType] and [ImeAction]
 * @param keyboardActions when the input service emits an IME action, the corresponding callback is called.
 * Note that this IME action may be different from what you specified in [KeyboardOptions.imeAction]
 * @param placeholder the optional placeholder to be displayed when the input text is empty
 * @param trailing optional [trailing] icon to be placed at the end of the text field, aligned with bottom
 */
@Composable
fun SupportTextField(
    value: SupportTextFieldValue,
    onValueChange: (SupportTextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    keyboardOptions: KeyboardOptions = SupportTextField.keyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    placeholder: @Composable () -> Unit = {},
    trailing: @Composable () -> Unit = {}
) {
    // An unspecified style color falls back to the material default text color for the current
    // enabled state.
    val textColor = textStyle.color.takeOrElse {
        TextFieldDefaults.textFieldColors().textColor(enabled).value
    }

    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    // The IME composing range is not part of SupportTextFieldValue, so it is held locally and put
    // back on each rebuilt TextFieldValue. Dropping it would cut off in-progress composition on
    // every update.
    val composition: MutableState<TextRange?> = remember { mutableStateOf(null) }

    // Keyed on both value and the composition, so a composition-only change still reaches
    // BasicTextField.
    val textFieldValue = remember(value, composition.value) {
        value.toTextFieldValue().copy(composition = composition.value)
    }

    BasicTextField(
        value = textFieldValue,
        onValueChange = remember(value, onValueChange) {
            {
                // The caller sees text and selection changes only. Composition-only updates stay
                // local and do not call onValueChange.
                if (it.annotatedString != value.annotatedString || it.selection != value.selection.toTextRange()) {
                    onValueChange(SupportTextFieldValue(it.annotatedString, it.selection.toIntRange()))
                }
                if (composition.value != it.composition) {
                    composition.value = it.composition
                }
            }
        },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(LocalContentColor.current),
        modifier = modifier.wrapContentHeight(),
        decorationBox = {
            DecorationBox(
                text = textFieldValue.text,
                values = contentPadding,
                placeholder = placeholder,
                textField = it,
                trailing = trailing
            )
        }
    )
}

/**
 * Keeps the text, selection and composition but passes plain text without span styles.
 */
private fun TextFieldValue.withoutSpans(): TextFieldValue {
    return TextFieldValue(AnnotatedString(text), selection, composition)
}

@Composable
private fun DecorationBox(
    text: String,
    values: PaddingValues,
    placeholder: @Composable () -> Unit,
    textField: @Composable () -> Unit,
    trailing: @Composable () -> Unit
) {
    // Bottom alignment keeps the trailing content at the bottom as a multi-line field grows
    // taller.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // Caller padding is applied first, then a fixed 10.dp is added above and below.
        Box(
            modifier = Modifier.padding(values).padding(vertical = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The placeholder shares the Box with the field and is drawn under it only while the
            // text is empty. Both inner boxes use the same 24.dp minimum height and CenterStart
            // alignment so the placeholder lines up with where the text starts.
            if (text.isEmpty()) {
                // The placeholder is drawn at the disabled content alpha so it reads as a hint.
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.disabled) {
                    Box(
                        modifier = Modifier.heightIn(min = 24.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        placeholder.invoke()
                    }
                }
            }

            Box(
                modifier = Modifier.heightIn(min = 24.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                textField.invoke()
            }
        }

        trailing.invoke()
    }
}

private fun SupportTextFieldValue.toTextFieldValue(): TextFieldValue {
    return TextFieldValue(
        annotatedString = annotatedString,
        selection = selection.toTextRange()
    )
}

/**
 * IntRange.last becomes the exclusive end, matching TextRange. For example, 2..5 becomes
 * TextRange(2, 5), which covers characters 2, 3 and 4.
 */
private fun IntRange.toTextRange(): TextRange {
    return TextRange(first, last)
}

/**
 * A reversed TextRange, where start > end, gives an IntRange with first > last. Such a range is
 * empty in Kotlin terms, but toTextRange turns it back into the same TextRange.
 */
private fun TextRange.toIntRange(): IntRange {
    return start..end
}

@Preview
@Composable
private fun SupportTextFieldPreview() {
    MaterialTheme {
    }
}
