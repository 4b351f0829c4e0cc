package com.zendesk.android.api.model

import com.zendesk.android.user.model.UserInfo
import com.zendesk.api2.model.enums.Role
import com.zendesk.repository.model.user.User
import com.zendesk.support.messagemodel.toUriOrNull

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
 * A missing photo or content resource, or a null from toUriOrNull, leaves photoResource null.
 */
fun User.toUserShim() = UserShim(
    id,
    name,
    email,
    phone,
    photo?.contentResource?.toUriOrNull()?.toString(),
    role.toRole()
)

/**
 * No else branch, so adding a repository Role value fails to compile until it is mapped here.
 */
private fun com.zendesk.repository.model.user.Role.toRole() = when (this) {
    com.zendesk.repository.model.user.Role.END_USER -> Role.END_USER
    com.zendesk.repository.model.user.Role.ADMIN -> Role.ADMINISTRATOR
    com.zendesk.repository.model.user.Role.AGENT -> Role.AGENT
    com.zendesk.repository.model.user.Role.SYSTEM -> Role.SYSTEM
}

fun com.zendesk.api2.model.user.User.toUserShim() = UserShim(
    id,
    name,
    email,
    phone,
    photo?.contentUrl,
    role
)
