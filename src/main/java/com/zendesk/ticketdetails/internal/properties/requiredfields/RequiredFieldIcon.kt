/*
 * Shows a small asterisk icon that fades in and out through AnimatedVisibility as the visible flag
 * changes, placed and sized by the caller's modifier.
 */
package com.zendesk.ticketdetails.internal.properties.requiredfields

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zendesk.ticketdetails.R

@Composable
internal fun RequiredFieldIcon(visible: Boolean, modifier: Modifier = Modifier) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
    ) {
        // The null content description means accessibility services skip the icon.
        Icon(painter = painterResource(R.drawable.zd_asterisk_small), contentDescription = null)
    }
}
