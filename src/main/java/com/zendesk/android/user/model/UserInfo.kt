/*
 * Holds a parcelable snapshot of a user's id, contact details, photo URL and role, with every
 * field nullable and defaulting to null. The companion factories build it from an API User, a
 * GroupMember or a bare email, and Java callers can reach them as static methods.
 */
package com.zendesk.android.user.model

import android.os.Parcelable
import com.zendesk.api2.model.enums.Role
import com.zendesk.api2.model.group.GroupMember
import com.zendesk.api2.model.user.User
import kotlinx.parcelize.Parcelize

/**
 * Simple user model containing basic user information and the associated role
 */
@Parcelize
data class UserInfo(
    val id: Long? = null,
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val photoUrl: String? = null,
    val role: Role? = null
) : Parcelable {
    /**
     * A null role, as in instances made from an email alone, gives false.
     */
    val isAgent: Boolean
        get() = role == Role.AGENT || role == Role.ADMINISTRATOR

    companion object {
        @JvmStatic
        fun createFromUser(user: User): UserInfo {
            return UserInfo(
                id = user.id,
                name = user.name,
                email = user.email,
                phone = user.phone,
                photoUrl = user.photo?.contentUrl,
                role = user.role
            )
        }

        /**
         * Phone stays null, and the member's photo value is taken directly as the photo URL.
         */
        @JvmStatic
        fun createFromGroupMember(groupMember: GroupMember): UserInfo {
            return UserInfo(
                id = groupMember.id,
                name = groupMember.name,
                email = groupMember.email,
                photoUrl = groupMember.photo,
                role = groupMember.role
            )
        }

        /**
         * Only the email is set, so id, name and role stay null and isAgent is false.
         */
        @JvmStatic
        fun createFromEmail(email: String?): UserInfo {
            return UserInfo(email = email)
        }
    }
}
