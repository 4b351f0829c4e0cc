/*
 * Renders one ticket property as a Compose row with a label, a value and a trailing control,
 * chosen by the kind of PropertyElement.Value. TicketProperties builds the row's modifiers.
 * TicketPropertyInfo and EndIcon then split the value kinds between them: Text shows its string
 * and optionally a copy button, Checkbox shows only a Switch, and Sla shows only a badge. User
 * input leaves this code only as EditTicketViewModel.ViewAction values passed to onViewAction,
 * either from onPropertyClick on a row tap or from the Switch directly. A highlighted row plays
 * one scripted press ripple and then reports PropertyHighlightEmitted.
 */
package com.zendesk.ticketdetails.internal.properties

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.compose.provider.ProvideContentAlpha
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel
import com.zendesk.ticketdetails.internal.model.edit.ValueSet
import com.zendesk.ticketdetails.internal.properties.requiredfields.RequiredFieldIcon

import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.milliseconds

@Composable
internal fun TicketProperties(
    element: PropertyElement,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit
) {
    // Rows that are not editable get no click handler, so tapping them sends nothing; EndIcon also
    // disables their Switch.
    val clickModifier = if (element.info.isEditable) {
        Modifier.clickable {
            onPropertyClick(element.value, onViewAction)
        }
    } else {
        Modifier
    }

    // Changed properties get a tint of the primary colour at 24% alpha behind the whole row.
    val changedModifier = if (element.info.isChanged) {
        Modifier.background(MaterialTheme.colors.primary.copy(alpha = 0.24f))
    } else {
        Modifier
    }

    // remember keeps one interaction source across recompositions, and the indication below reads
    // from it, so presses emitted by the effect show as a ripple on this row.
    val source = remember { MutableInteractionSource() }

    // Simulates a press ripple once to draw attention to a highlighted property
    LaunchedEffect(element.info.isHighlighted) {
        // The effect is keyed on isHighlighted, so it runs again only when that flag changes, and
        // a false value returns before anything is emitted.
        if (!element.info.isHighlighted) return@LaunchedEffect
        // Timing: the press is emitted 300 ms after the flag turns true and released at about 600
        // ms.
        delay(300.milliseconds)
        val press = PressInteraction.Press(Offset.Zero)
        source.emit(press)
        delay(300.milliseconds)
        source.emit(PressInteraction.Release(press))
        // Sent only after the release, so the action follows a full press-and-release sequence.
        onViewAction(EditTicketViewModel.ViewAction.PropertyHighlightEmitted)
    }

    val indication = Modifier.indication(source, LocalIndication.current)

    Row(
        modifier = indication
            .then(clickModifier)
            .then(changedModifier)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .heightIn(min = 40.dp)
            .testTag("ticketPropertyField"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the info column all remaining width, leaving EndIcon its natural size
        // at the row's end.
        TicketPropertyInfo(
            element = element,
            modifier = Modifier.weight(1f)
        )
        EndIcon(element, onViewAction)
    }
}

/**
 * Maps a row tap to an action. A Checkbox toggles by sending the negation of its current value, so
 * true becomes ChangeValue with BooleanValue(false). Text sends PropertyClick with its own field
 * identifier. Sla always uses FieldIdentifier.Static.Sla.
 */
private fun onPropertyClick(
    value: PropertyElement.Value,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit
) {
    when (value) {
        is PropertyElement.Value.Checkbox -> {
            val valueSet = ValueSet.Value(FieldValue.BooleanValue(!value.value))
            onViewAction(EditTicketViewModel.ViewAction.ChangeValue(value.fieldIdentifier, valueSet))
        }
        is PropertyElement.Value.Text -> {
            onViewAction(EditTicketViewModel.ViewAction.PropertyClick(value.fieldIdentifier))
        }
        is PropertyElement.Value.Sla -> {
            onViewAction(EditTicketViewModel.ViewAction.PropertyClick(FieldIdentifier.Static.Sla))
        }
    }
}

@Composable
private fun TicketPropertyInfo(
    element: PropertyElement,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        TicketPropertyTitle(element.info)
        TicketPropertyValue(
            value = element.value,
            modifier = Modifier.padding(top = 2.dp)
        )
        // The icon is always composed under the value, and only the markRequired flag decides
        // whether it shows.
        RequiredFieldIcon(
            visible = element.info.markRequired,
            modifier = Modifier.testTag("requiredFieldIcon")
        )
    }
}

@Composable
private fun TicketPropertyTitle(info: PropertyElement.Info) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Labels are drawn at medium content alpha in caption style, so they read as secondary to
        // the value.
        ProvideContentAlpha(ContentAlpha.medium) {
            Text(
                text = info.label,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

@Composable
private fun EndIcon(
    element: PropertyElement,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        when (val value = element.value) {
            is PropertyElement.Value.Checkbox -> {
                // The Switch passes its new checked state as the argument, so it sends the same
                // ChangeValue shape as a row tap without negating anything itself.
                Switch(
                    checked = value.value,
                    onCheckedChange = {
                        onViewAction(
                            EditTicketViewModel.ViewAction.ChangeValue(
                                value.fieldIdentifier,
                                ValueSet.Value(FieldValue.BooleanValue(it))
                            )
                        )
                    },
                    modifier = Modifier.testTag("checkboxField"),
                    enabled = element.info.isEditable
                )
            }
            is PropertyElement.Value.Text -> {
                // The copy button appears only when the value asks for it; otherwise a Text row
                // has no trailing control.
                if (value.copyValueButton) {
                    CopyButton(value.value)
                }
            }
            is PropertyElement.Value.Sla -> {
                SlaBadge(slaState = value.state, modifier = Modifier.testTag("slaField"))
            }
        }
    }
}

@Composable
private fun CopyButton(
    text: String,
) {
    val clipboardManager = LocalClipboardManager.current
    ProvideContentAlpha(ContentAlpha.medium) {
        // Copies the raw value string as an AnnotatedString with no styling.
        IconButton(
            onClick = { clipboardManager.setText(AnnotatedString(text)) },
            content = { CopyToClipboardIcon() }
        )
    }
}

@Composable
private fun TicketPropertyValue(
    value: PropertyElement.Value,
    modifier: Modifier = Modifier
) {
    // Only Text values show content in the column; Checkbox and Sla appear only through EndIcon.
    when (value) {
        is PropertyElement.Value.Text -> {
            Text(
                text = value.value,
                modifier = modifier,
                style = MaterialTheme.typography.body2
            )
        }
        is PropertyElement.Value.Checkbox, is PropertyElement.Value.Sla -> Unit
    }
}

/**
 * Renders once per property supplied by PropertyPreviewParameterProvider, with an action handler
 * that ignores every action.
 */
@Preview
@Composable
private fun TicketPropertiesViewTicketIdPreview(
    @PreviewParameter(PropertyPreviewParameterProvider::class) property: PropertyElement
) {
    SupportTheme {
        Surface {
            TicketProperties(property, {})
        }
    }
}

/**
 * contentDescription is null, so the icon carries no accessibility label of its own.
 */
@Composable
private fun CopyToClipboardIcon() = Icon(Icons.Outlined.ContentCopy, contentDescription = null)
