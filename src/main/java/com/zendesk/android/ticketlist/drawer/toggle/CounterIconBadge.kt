/*
 * Draws a 16dp circular badge in the theme's primary color with a count centered inside, switching
 * to a string resource once the count reaches 100 so the text fits.
 */
package com.zendesk.android.ticketlist.drawer.toggle

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendesk.android.R

@Composable
fun CounterIconBadge(
    count: Int,
    modifier: Modifier = Modifier,
) {
    // The size is applied after the caller's modifier, so it overrides any earlier size. Merging
    // descendants makes accessibility services read the circle and its number as one element.
    Surface(
        modifier =
            modifier
                .size(16.dp)
                .semantics(mergeDescendants = true) {},
        shape = CircleShape,
        color = MaterialTheme.colors.primary,
    ) {
        // Filling the whole circle lets center alignment put the text at the circle's middle.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // A count of 42 shows "42", while 100 or more shows the resource string. A negative
            // count also falls in the first branch and shows, for example, "-3".
            val text = if (count < 100) count.toString() else stringResource(R.string.more_than_ninety_nine)
            Text(
                text = text,
                fontSize = 10.sp,
                letterSpacing = 0.sp,
                // No extra font padding so the number stays centered in the small badge
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
    }
}
