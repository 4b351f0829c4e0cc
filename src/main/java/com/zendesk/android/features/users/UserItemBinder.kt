/*
 * Fills one user row: the avatar comes from the user, and the name and email are passed through
 * TextFormatUtil.semiBoldQueryInText with the optional match string and the view's current text
 * colour.
 */
package com.zendesk.android.features.users

import com.zendesk.android.databinding.ItemUserBinding
import com.zendesk.android.util.TextFormatUtil
import com.zendesk.api2.model.user.User

class UserItemBinder {

    companion object {

        fun bind(binding: ItemUserBinding, user: User, match: String = "") {
            with(binding) {
                itemUserAvatar.setUpWithUser(user)

                with(itemUserName) {
                    // A null or empty name shows as empty text, while a missing or empty email
                    // below falls back to a dash.
                    val nameText: String = user.name?.takeIf { name -> name.isNotEmpty() } ?: ""
                    text = TextFormatUtil.semiBoldQueryInText(
                        nameText,
                        match,
                        currentTextColor,
                    )
                }

                with(itemUserEmail) {
                    val emailText: String = user.email?.takeIf { email -> email.isNotEmpty() } ?: "-"
                    text = TextFormatUtil.semiBoldQueryInText(
                        emailText,
                        match,
                        currentTextColor,
                    )
                }
            }
        }
    }
}
