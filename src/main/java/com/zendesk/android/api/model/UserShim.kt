/*
 * Defines UserShim, a parcelable holder for id, name, email, phone, photo and role. It can be
 * built from api2 users, group members, a bare email, UserInfo or repository users, and converted
 * to UserInfo. Its equals compares only id, name and email, and id and name are checked only when
 * set on the receiver. hashCode mixes the same three fields. Parcelling writes each field in
 * order, with presence flags before the nullable id and role, and CREATOR reads them back in the
 * same order.
 */
package com.zendesk.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.zendesk.api2.model.enums.Role
import com.zendesk.api2.model.group.GroupMember
import com.zendesk.api2.model.user.User
import kotlin.jvm.JvmStatic
import com.zendesk.android.user.model.UserInfo
import com.zendesk.support.messagemodel.toUriOrNull

/*
Common representation of agent users, end users and group members.
 */
@Deprecated("Use UserInfo as it has correct equals method.")
data class UserShim(
    val id: Long? = null,
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val photoResource: String? = null,
    val role: Role? = null,
) : Parcelable {

    companion object {
        @Deprecated(
            "Use UserInfo as it has correct equals method.",
            ReplaceWith("UserInfo.createFromUser(user)", "com.zendesk.android.user.model.UserInfo")
        )
        @JvmStatic
        fun createFromUser(user: User): UserShim {
            // The photo is the content URL of the user's photo, or null when the user has no
            // photo.
            return UserShim(user.id, user.name, user.email, user.phone, user.photo?.contentUrl, user.role)
        }

        @Deprecated(
            "Use UserInfo as it has correct equals method.",
            ReplaceWith("UserInfo.createFromGroupMember(groupMember)", "com.zendesk.android.user.model.UserInfo")
        )
        @JvmStatic
        fun createFromGroupMember(groupMember: GroupMember): UserShim {
            // Group members carry no phone, so the phone is always null here; the photo value is
            // passed through unchanged.
            return UserShim(groupMember.id, groupMember.name, groupMember.email, null, groupMember.photo, groupMember.role)
        }

        @Deprecated(
            "Use UserInfo as it has correct equals method.",
            ReplaceWith("UserInfo.createFromEmail(email = email)", "com.zendesk.android.user.model.UserInfo")
        )
        @JvmStatic
        fun createFromEmail(email: String?): UserShim {
            // Every field except email stays null, so equals on such a shim matches any user with
            // the same email.
            return UserShim(email = email)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserShim> {
            override fun createFromParcel(parcel: Parcel): UserShim {
                return UserShim(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Role.valueOf(parcel.readString())
                )
            }

            override fun newArray(size: Int): Array<UserShim?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun isAgent(): Boolean {
        // Administrators count as agents, and a null role gives false.
        return role == Role.AGENT || role == Role.ADMINISTRATOR
    }

    @Deprecated("Use UserInfo as it has correct equals method.")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserShim
        // A null id or name on this object is skipped. E.g. a shim with id null and email "x"
        // equals one with id 5 and email "x", but the reverse call compares 5 with null and
        // returns false.
        if (id != null && id != other.id) return false
        if (name != null && name != other.name) return false
        // Without an email two users are never considered equal
        if (email == null || email != other.email) return false

        return true
    }

    @Deprecated("Use UserInfo as it has correct equals method.")
    override fun hashCode(): Int {
        // The id starts the result at 0 when null, and a null name or email is skipped; e.g. with
        // only email set the result is 31 * 0 + the email hash, which is just the email hash.
        var result = id?.hashCode() ?: 0
        if (name != null) result = 31 * result + name.hashCode()
        if (email != null) result = 31 * result + email.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The presence flag lets createFromParcel tell a missing id apart from a stored one.
            if (id != null) {
                writeInt(1)
                writeLong(id)
            } else {
                writeInt(0)
            }
            writeString(name)
            writeString(email)
            writeString(phone)
            writeString(photoResource)
            // The role uses the same flag scheme and is written by its enum name.
            if (role != null) {
                writeInt(1)
                writeString(role.name)
            } else {
                writeInt(0)
            }
        }
    }
}

/**
 * photoResource maps to UserInfo's photoUrl, and every other field keeps its name.
 */
fun UserShim.toUserInfo() =
    UserInfo(
            id = id,
            name = name,
            email = email,
            phone = phone,
            photoUrl = photoResource,
            role = role
    )

fun UserInfo.toUserShim() =
    UserShim(
        id = id,
        name = name,
        email = email,
        phone = phone,
        photoResource = photoUrl,
        role = role
    )

/**
 * The photo is kept only when toUriOrNull returns a value for its content resource, and is then
 * stored as a string; otherwise it is null.
 */
fun com.zendesk.repository.model.user.User.toUserShim() = UserShim(
    id,
    name,
    email,
    phone,
    photo?.contentResource?.toUriOrNull()?.toString(),
    role.toRole()
)

/**
 * Maps repository roles to api2 roles; ADMIN becomes ADMINISTRATOR, which isAgent treats as an
 * agent.
 */
private fun com.zendesk.repository.model.user.Role.toRole() = when (this) {
    com.zendesk.repository.model.user.Role.END_USER -> Role.END_USER
    com.zendesk.repository.model.user.Role.ADMIN -> Role.ADMINISTRATOR
    com.zendesk.repository.model.user.Role.AGENT -> Role.AGENT
    com.zendesk.repository.model.user.Role.SYSTEM -> Role.SYSTEM
}

/**
 * Builds the same shim as createFromUser, written as an extension on the api2 user.
 */
fun com.zendesk.api2.model.user.User.toUserShim() = UserShim(
    id,
    name,
    email,
    phone,
    photo?.contentUrl,
    role
)
