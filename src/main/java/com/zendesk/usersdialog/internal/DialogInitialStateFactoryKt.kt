/*
 * Maps each users dialog destination kind to the most users it may hold: CC dialogs are capped and
 * all others are unbounded.
 */
package com.zendesk.usersdialog.internal

import com.zendesk.android.navigation.Destination

private const val MAX_CC_USERS_LIMIT = 99

/**
 * The when is exhaustive over the four destination kinds, so a new kind will not compile until it
 * is given a limit here.
 */
internal fun Destination.UsersDialog<*>.maxUsersLimit(): Int =
    when (this) {
        is Destination.UsersDialog.SideConversationCcs,
        is Destination.UsersDialog.TicketConversationCcs,
        -> MAX_CC_USERS_LIMIT
        is Destination.UsersDialog.SideConversationRecipients,
        is Destination.UsersDialog.TicketConversationFollowers,
        -> Int.MAX_VALUE
    }
