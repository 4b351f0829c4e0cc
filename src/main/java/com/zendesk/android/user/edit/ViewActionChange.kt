package com.zendesk.android.user.edit

/**
 * The result of mapping a view action: either a plain state/effect update or a request to submit.
 */
sealed class ViewActionChange {
    /**
     * Carries the new [state] and an optional [effect].
     */
    data class Regular(
        val state: EditUserProfileState,
        val effect: EditProfileEffect?
    ) : ViewActionChange()

    /**
     * Only built from a Loaded state, so a submit always has editable data.
     */
    data class Submit(val state: EditUserProfileState.Loaded) : ViewActionChange()
}
