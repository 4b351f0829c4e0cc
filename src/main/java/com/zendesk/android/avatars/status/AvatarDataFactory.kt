package com.zendesk.android.avatars.status

import com.zendesk.android.R
import com.zendesk.avatar.AvatarData
import com.zendesk.avatar.GenericData
import com.zendesk.repository.model.user.User
import com.zendesk.support.messagemodel.toUriOrNull

import javax.inject.Inject

public class AvatarDataFactory @Inject constructor() {
    fun create(user: User): AvatarData {
        // A missing photo or content resource gives a null imageUri, leaving the initials
        // placeholder.
        return AvatarData(
            imageUri = user.photo?.contentResource?.toUriOrNull(),
            placeholder = GenericData(
                user.initials,
                GenericData.Style.FILLED,
            ),
            showBorder = false,
            borderOverlay = R.drawable.glyph_agent_icon,
        )
    }
}
