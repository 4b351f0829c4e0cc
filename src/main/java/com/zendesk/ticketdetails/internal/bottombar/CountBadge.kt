package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.compose.color.applyElevationOverlay
import com.zendesk.ticketdetails.R

/**
 * This component has the purpose to display a small circular badge that contains a non-negative number.
 *
 * @param count the number to be displayed in the badge; numbers between 0 and 9 are displayed as the digit,
 * any number bigger than 9 displays the [R.string.more_than_nine] text
 * @param textModifier the modifier applied to the text of the number on the label
 */
@Composable
fun CountBadge(count: Int, textModifier: Modifier = Modifier) {
    // A negative count throws IllegalArgumentException during composition.
    require(count >= 0)

    // This surface colour fills the 2dp outer ring, and in dark theme it also colours the text, so
    // the digit matches the ring.
    val elevatedBackground = applyElevationOverlay(
        color = MaterialTheme.colors.surface,
    )

    // white at 63% opacity composited over the primary color
    val foregroundColor = Color.White
        .copy(alpha = 0.63f)
        .compositeOver(MaterialTheme.colors.primary)

    // Modifier order matters. The first background fills the whole circle, padding insets it by
    // 2dp, and the second background fills the 20dp inner circle. The badge measures 20 + 2 × 2 =
    // 24dp.
    Box(
        modifier = Modifier
            .background(
                color = elevatedBackground,
                shape = CircleShape,
            )
            .padding(2.dp)
            .background(
                color = foregroundColor,
                shape = CircleShape,
            )
            .size(20.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Any count of 10 or more shows more_than_nine. maxLines keeps the label on one line
        // inside the 20dp circle.
        BasicText(
            text = if (count > 9) stringResource(R.string.more_than_nine) else "$count",
            modifier = textModifier,
            style = TextStyle(
                color = if (MaterialTheme.colors.isLight) {
                    // In light theme the text uses primary, which stands out against the lighter
                    // white-over-primary fill.
                    MaterialTheme.colors.primary
                } else {
                    elevatedBackground
                },
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
            ),
            maxLines = 1,
        )
    }
}

/**
 * 3593 exercises the over-nine branch.
 */
@Preview
@Composable
private fun SubmitButtonPreview() {
    SupportTheme {
        CountBadge(
            count = 3593,
        )
    }
}
