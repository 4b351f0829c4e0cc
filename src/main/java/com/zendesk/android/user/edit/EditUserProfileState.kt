/*
 * Every state the edit screen renders. Loaded carries the editable properties plus the submit
 * count and flag. The submit states drive the menu icon animation, and ReloadingAfterFailedSubmit
 * carries the errors to show.
 */
package com.zendesk.android.user.edit

import com.zendesk.android.user.property.UserProperty

sealed class EditUserProfileState {
    object Loading : EditUserProfileState()
    data class LoadingWithData(val userName: String) : EditUserProfileState()
    object LoadingError : EditUserProfileState()
    object SubmitInProgress : EditUserProfileState()
    object SubmitSuccess : EditUserProfileState()
    data class Loaded(
        val userName: String,
        val userEmail: String?,
        val userProperties: List<UserProperty>,
        val changesCount: Int,
        val submitEnabled: Boolean,
    ) : EditUserProfileState()
    data class ReloadingAfterFailedSubmit(val errors: List<String>) : EditUserProfileState()
}
