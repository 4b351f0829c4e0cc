/*
 * Turns a repository User into the AvatarData used to draw that user. It carries an optional photo
 * URI, filled initials as the fallback and a generic user glyph as the placeholder.
 */
package com.zendesk.android.avatars.status

import com.zendesk.android.R
import com.zendesk.avatar.AvatarData
import com.zendesk.avatar.GenericData
import com.zendesk.repository.model.user.User
import com.zendesk.support.messagemodel.AttachmentResource

import javax.inject.Inject

public class AvatarDataFactory @Inject constructor() {
    /**
     * Only a Url content resource yields a photo, so any other AttachmentResource kind also leaves
     * photoResource null. The agent icon is always off here.
     */
    fun create(user: User): AvatarData {
        // A missing photo or content resource gives a null photoResource, leaving the initials
        // placeholder.
        return AvatarData(
            photoResource = (user.photo?.contentResource as? AttachmentResource.Url)?.uri,
            genericData = GenericData(
                user.initials,
                GenericData.Style.FILLED,
            ),
            showAgentIcon = false,
            placeholderResource = R.drawable.glyph_avatar_user,
        )
    }
}
