package com.zendesk.android.user.edit

/**
 * Represents the state of the toolbar action for submitting.
 *
 * @param changesCount number of changes to submit.
 * @param enabled flag indicating if the toolbar action is enabled
 */
data class SubmitActionState(
    val changesCount: Int,
    val enabled: Boolean
)
