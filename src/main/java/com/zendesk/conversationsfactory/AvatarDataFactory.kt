/*
 * Builds AvatarData for ticket participants, either from a full User or from a plain name with an
 * optional avatar URI. A TicketActor is routed to one of these two paths by its subtype. Both
 * paths use the private getInitials helpers to get a single-character initial, and both use the
 * filled generic style and the same user glyph placeholder. Only the User path can turn on the
 * staff indicator.
 */
package com.zendesk.conversationsfactory

import com.zendesk.avatar.AvatarData
import com.zendesk.avatar.GenericData
import com.zendesk.conversationsfactory.model.TicketActor
import com.zendesk.repository.model.user.Role
import com.zendesk.repository.model.user.User
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.util.StringUtils
import java.net.URI
import javax.inject.Inject

internal class AvatarDataFactory @Inject constructor() {

    fun create(ticketActor: TicketActor): AvatarData {
        return when (ticketActor) {
            is TicketActor.Simple -> create(ticketActor.name, ticketActor.avatarResource)
            is TicketActor.User -> create(ticketActor.userWithRoles.user)
        }
    }

    fun create(user: User): AvatarData {
        // A photo is used only when its content resource is a Url; a missing photo or any other
        // resource kind leaves photoResource null, so the initials or the placeholder are shown
        // instead.
        val imageUri = (user.photo?.contentResource as? AttachmentResource.Url)?.uri
        val avatarData = GenericData(getInitials(user), GenericData.Style.FILLED)
        // Only the AGENT and ADMIN roles get the staff icon.
        val showStaffIndicator = user.role == Role.AGENT || user.role == Role.ADMIN
        return AvatarData(
            photoResource = imageUri,
            genericData = avatarData,
            showAgentIcon = showStaffIndicator,
            placeholderResource = R.drawable.glyph_avatar_user
        )
    }

    fun create(name: String, avatarResource: URI?): AvatarData {
        val imageUrl = avatarResource
        val avatarData = GenericData(getInitials(name), GenericData.Style.FILLED)
        // Arguments are positional here; a simple actor never shows the staff indicator.
        return AvatarData(
            imageUrl,
            avatarData,
            false,
            R.drawable.glyph_avatar_user
        )
    }
}

/**
 * Returns the first character, or an empty string when the name is empty or starts with an
 * ideographic character; for example, "Ana" gives "A".
 */
private fun getInitials(initials: String): String {
    return if (initials.isNotEmpty() && !StringUtils.startsWithIdeographic(initials)) {
        initials.getFirst()
    } else {
        ""
    }
}

/**
 * Tries the email before an ideographic name, then the name, then the email. An empty name with
 * email "x@y" gives "x", while an ideographic name with no email still yields its first character.
 */
private fun getInitials(initials: User): String {
    val email = initials.email
    return when {
        StringUtils.startsWithIdeographic(initials.name) && !email.isNullOrEmpty() -> email.getFirst()
        initials.name.isNotEmpty() -> initials.name.getFirst()
        !email.isNullOrEmpty() -> email.getFirst()
        else -> ""
    }
}

/**
 * first() throws on an empty string, which is why every caller checks for emptiness before calling
 * this.
 */
private fun String.getFirst() = first().toString()
