/*
 * Draws the speech-bubble drawable as a Material Icon; the null content description marks it as
 * decorative for accessibility services.
 */
package com.zendesk.sideconversations.internal.sideconversationlist

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zendesk.android.sideconversations.R

private val speechBubbleIcon = @Composable {
    Icon(
        painterResource(id = R.drawable.speech_bubble_80dp),
        contentDescription = null
    )
}
