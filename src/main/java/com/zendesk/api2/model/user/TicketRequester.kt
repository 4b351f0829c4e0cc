package com.zendesk.api2.model.user

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

/**
 * Only name, phone and email pass between User and this class, so other User data is dropped.
 */
data class TicketRequester(
        @SerializedName("name") val name: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("email") val email: String?
) {
    companion object {
        /**
         * Get a [TicketRequester] from a [User].
         * Returns null if the [user] is null.
         */
        @JvmStatic
        fun fromUser(user: User?): TicketRequester? {
            return user?.let { u -> TicketRequester(u.name, u.phone, u.email) }
        }

        /**
         * Get a [User] from a [TicketRequester].
         * Returns null if the [requester] is null.
         */
        @JvmStatic
        fun toUser(requester: TicketRequester?): User? {
            return requester?.let { r ->
                val user = User()
                user.name = r.name
                user.phone = r.phone
                user.email = r.email
                // This returns from toUser itself, since let is inline; other User fields keep
                // their defaults.
                return user
            }
        }
    }
}
