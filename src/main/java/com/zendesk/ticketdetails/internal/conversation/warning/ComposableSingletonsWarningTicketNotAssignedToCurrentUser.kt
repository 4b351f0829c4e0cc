/*
 * Holds one cached composable lambda that renders ConversationWarningDescription with the
 * not-assigned description text.
 */
package com.zendesk.ticketdetails.internal.conversation.warning

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.zendesk.ticketdetails.R

object `ComposableSingletons$WarningTicketNotAssignedToCurrentUserKt` {
    internal val `lambda$_68822602`: @Composable () -> Unit = composableLambdaInstance(-68822602, false, @Composable {
        // stringResource looks up the text during composition, so the shown string follows the
        // current locale and configuration.
        ConversationWarningDescription(
            text = stringResource(R.string.channel_issue_warning_agent_not_assigned_description),
        )
    }) as @Composable () -> Unit
}
