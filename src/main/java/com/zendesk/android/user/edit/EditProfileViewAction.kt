/*
 * Every input the edit screen sends to the view model: row clicks, dialog results for text, date
 * and tags, discard confirmation, submit and back. The text result allows a null value.
 */
package com.zendesk.android.user.edit

import com.zendesk.android.user.property.UserProperty
import java.time.LocalDate

sealed class EditProfileViewAction {
    data class UserPropertyClicked(val property: UserProperty) : EditProfileViewAction()
    data class UserPropertyTextUpdated(val userProperty: UserProperty, val value: String?) : EditProfileViewAction()
    data class UserPropertyDateUpdated(val userProperty: UserProperty, val localDate: LocalDate) : EditProfileViewAction()
    data class UserPropertyTagsUpdated(val userProperty: UserProperty, val tags: List<String>) : EditProfileViewAction()
    object DiscardConfirmed : EditProfileViewAction()
    object Submit : EditProfileViewAction()
    object BackPressed : EditProfileViewAction()
}
