/*
 * Holds which ticket menu actions are visible, and whether follow or unfollow is offered.
 */
package com.zendesk.ticketdetails.internal.model.edit

internal data class OptionsMenuState(
    val followState: FollowState?,
    val deleteVisible: Boolean,
    val markAsSpamVisible: Boolean,
    val shareVisible: Boolean,
) {
    enum class FollowState {
        SHOW_FOLLOW,
        SHOW_UNFOLLOW,
    }
}
