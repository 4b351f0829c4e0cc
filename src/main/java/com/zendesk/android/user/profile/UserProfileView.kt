/*
 * Display contract a profile screen is driven through: loading state, name, email, avatar, user
 * property list, edit-option visibility and a clipboard-copy confirmation.
 */
package com.zendesk.android.user.profile

import com.zendesk.android.api.model.UserShim
import com.zendesk.android.ui.widget.avatar.AvatarView
import com.zendesk.android.user.property.UserProperty

interface UserProfileView {
    fun showLoading(show: Boolean)
    fun showEmail(email: String)
    fun showName(name: String)
    fun showAvatar(userAvatarDataSource: AvatarView.DefaultDrawableDataSource<UserShim>?)
    fun enableEditUserOption(show: Boolean)
    fun showUserProperties(userProperties: List<UserProperty>)
    fun showCopiedToClipboardMessage()
}
