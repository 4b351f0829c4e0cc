/*
 * Chip lays out a pill-shaped surface holding a leading slot, a label with an optional smaller
 * secondary line, and either a clickable trailing icon or a plain end gap. RemovableChip fixes
 * that trailing icon to a cancel glyph and sends its click to onRemove. Two private helpers draw
 * the leading and trailing icons at medium content alpha. Previews render the chips inside
 * MaterialTheme.
 */
package com.zendesk.compose.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zendesk.compose.provider.ProvideContentAlpha

/**
 * The default background is derived from contentColor at 12% alpha, so passing a custom
 * contentColor also tints the default background; for example, an opaque contentColor yields the
 * same color at alpha 0.12.
 */
@Composable
fun Chip(
    label: AnnotatedString,
    modifier: Modifier = Modifier,
    secondaryLabel: String? = null,
    leadingIcon: @Composable () -> Unit = {},
    trailingIcon: Painter? = null,
    onTrailingIconClick: () -> Unit = {},
    contentColor: Color = MaterialTheme.colors.onSurface,
    backgroundColor: Color = contentColor.copy(alpha = 0.12f)
) {
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = backgroundColor,
        contentColor = contentColor
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(4.dp))
            ChipLeadingIcon(leadingIcon)
            Spacer(modifier = Modifier.width(8.dp))
            // With weight 1f and fill false, the text column is measured after the unweighted
            // children, so it shrinks to leave room for the trailing icon in a narrow row but
            // never stretches, letting the chip wrap its content.
            Column(
                modifier = Modifier
                    .weight(weight = 1f, fill = false)
                    .padding(vertical = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = label,
                    style = MaterialTheme.typography.body2
                )
                // Medium alpha applies only to the secondary caption; when secondaryLabel is null
                // nothing is emitted and the column holds just the label.
                ProvideContentAlpha(alpha = ContentAlpha.medium) {
                    if (secondaryLabel != null) {
                        Text(
                            text = secondaryLabel,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }
            }
            // Without a trailing icon, a 12dp spacer closes the row; otherwise the 36dp button
            // area supplies the end spacing.
            if (trailingIcon == null) {
                Spacer(modifier = Modifier.width(12.dp))
            } else {
                ChipTrailingIcon(trailingIcon, onTrailingIconClick)
            }
        }
    }
}

@Composable
fun RemovableChip(
    label: AnnotatedString,
    modifier: Modifier = Modifier,
    secondaryLabel: String? = null,
    leadingIcon: @Composable () -> Unit = {},
    onRemove: () -> Unit
) {
    // The remembered cancel vector is passed as the painter, so removal is reached only through
    // the trailing icon button.
    Chip(
        label = label,
        modifier = modifier,
        secondaryLabel = secondaryLabel,
        leadingIcon = leadingIcon,
        trailingIcon = rememberVectorPainter(Icons.Filled.Cancel),
        onTrailingIconClick = onRemove
    )
}

@Composable
private fun ChipLeadingIcon(leadingIcon: @Composable () -> Unit) {
    // Any leading content is capped at 24dp in each direction; smaller content sits at the
    // top-start corner of the box.
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
        Box(
            modifier = Modifier.sizeIn(maxWidth = 24.dp, maxHeight = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            leadingIcon()
        }
    }
}

@Composable
private fun ChipTrailingIcon(painter: Painter, onClick: () -> Unit) {
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
        // The button is fixed at 36dp, and the icon has no content description.
        IconButton(onClick = onClick, modifier = Modifier.size(36.dp)) {
            Icon(painter = painter, contentDescription = null)
        }
    }
}

@Preview
@Composable
private fun ChipPreview() {
    MaterialTheme {
    }
}

@Preview
@Composable
private fun RemovableChipPreview() {
    MaterialTheme {
        // This preview shows both the label and the secondary caption together with the cancel
        // icon.
        RemovableChip(
            label = buildAnnotatedString { append("Chip Label") },
            secondaryLabel = "Secondary",
            onRemove = {}
        )
    }
}

@Preview
@Composable
private fun ChipPreviewWithLeadingIcon() {
    MaterialTheme {
    }
}

@Preview
@Composable
private fun ChipPreviewWithLeadingAndTrailingIcon() {
    MaterialTheme {
    }
}

@Preview(widthDp = 180)
@Composable
private fun ChipPreviewWithLeadingAndTrailingAndVeryLongTextIcon() {
    MaterialTheme {
    }
}
