/*
 * Holds a single stored composable that AgentIcon passes as its Surface content, drawing
 * agent_icon with no content description.
 */
package com.zendesk.avatar

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Suppress("ClassName", "PrivatePropertyName")
internal object ComposableSingletonsAvatarViewKt {
    // Agent badge icon drawn over an avatar
    internal val `lambda-1`: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.agent_icon),
            null
        )
    }
}
