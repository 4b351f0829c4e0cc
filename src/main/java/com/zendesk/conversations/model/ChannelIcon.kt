/*
 * Names the channel kinds that have icons and maps each one to a drawable resource for display.
 */
package com.zendesk.conversations.model

import androidx.annotation.DrawableRes
import com.zendesk.conversations.R

enum class ChannelIcon {
    GENERIC, SMS, X_CORP, FACEBOOK, TALK, EMAIL, WHATSAPP, LINE, WECHAT
}

/**
 * The annotation lets lint check that the result is used where a drawable resource ID is expected.
 */
@DrawableRes
fun ChannelIcon.getDrawableResourceId() = when (this) {
    ChannelIcon.GENERIC -> R.drawable.ic_channel_generic
    ChannelIcon.SMS -> R.drawable.ic_channel_sms
    ChannelIcon.X_CORP -> R.drawable.ic_channel_xcorp
    ChannelIcon.FACEBOOK -> R.drawable.ic_channel_facebook
    ChannelIcon.TALK -> R.drawable.ic_channel_talk
    ChannelIcon.EMAIL -> R.drawable.ic_channel_email
    ChannelIcon.WHATSAPP -> R.drawable.ic_channel_whatsapp
    ChannelIcon.LINE -> R.drawable.ic_channel_line
    ChannelIcon.WECHAT -> R.drawable.ic_channel_wechat
}
