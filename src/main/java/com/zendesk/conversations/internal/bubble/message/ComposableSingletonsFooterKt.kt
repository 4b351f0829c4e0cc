/*
 * Draws the send status icon in a message footer. The object keeps the lambda in one field, so
 * every caller shares the same instance.
 */
package com.zendesk.conversations.internal.bubble.message

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendesk.conversations.model.SendStatusIcon

internal object `ComposableSingletons$FooterKt` {
    // Shows the send status icon, if there is one.
    internal val `lambda$1967515006`: @Composable (SendStatusIcon?) -> Unit = { sendStatusIcon ->
        sendStatusIcon?.let {
            // Both the painter and the tint come from the same icon value. The null content
            // description keeps screen readers from announcing it. The 4 dp end padding keeps it
            // apart from whatever follows.
            Icon(
                painter = it.toPainter(),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(14.dp),
                tint = it.toIconTint(),
            )
        }
    }
}
