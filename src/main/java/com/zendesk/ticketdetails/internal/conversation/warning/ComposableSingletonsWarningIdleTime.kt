/*
 * Holds two cached composable lambdas: the first renders WarningIdleTime for a fixed idle-time
 * warning, and the second places that same first lambda inside a Surface.
 */
package com.zendesk.ticketdetails.internal.conversation.warning

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.ticketdetails.internal.model.edit.ConversationWarning

object `ComposableSingletons$WarningIdleTimeKt` {
    internal val `lambda$25677105`: @Composable () -> Unit = composableLambdaInstance(25677105, false, @Composable {
        // The fixed sample input is an idle time of 7 days on the FacebookMessenger response
        // channel.
        WarningIdleTime(ConversationWarning.IdleTime.Days(7L, ResponseChannel.FacebookMessenger))
    }) as @Composable () -> Unit

    // Preview content wrapped in a Surface with default styling
    internal val `lambda$_1394361875`: @Composable () -> Unit = composableLambdaInstance(-1394361875, false, @Composable {
        // Passes the lambda held above as content instead of building a new one.
        Surface(content = `lambda$25677105`)
    }) as @Composable () -> Unit
}
