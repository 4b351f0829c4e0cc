/*
 * Maps each ResponseChannel subtype to the label, icon and mention colour shown for it in the
 * bottom bar. All three are extensions that read from composition, so they can only be called from
 * composable code. Each uses an exhaustive when with no else branch. Adding a ResponseChannel
 * subtype therefore fails to compile until it gets a branch in every one of the three mappings.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zendesk.apptheme.theme.SupportColors
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.channel.ResponseChannel

/**
 * Builds the channel's label by looking up a localized string resource, so the text follows the
 * device locale. Subtypes matched with is are types, and XCorpMention carries data of its own. The
 * bare names are singleton objects matched by equality.
 */
@Composable
internal fun ResponseChannel.toUserReadableText(): String {
    // Because the when is used as the return value, it must cover every subtype, and the compiler
    // enforces this.
    return when (this) {
        ResponseChannel.Public -> stringResource(id = R.string.reply_type_public_reply)
        ResponseChannel.InternalNote -> stringResource(id = R.string.reply_type_internal_note)
        // XCorpDirectMessage and SunshineXCorpDirectMessage resolve to the same resource, so the
        // user sees the same label for both.
        ResponseChannel.XCorpDirectMessage -> stringResource(id = R.string.reply_type_option_twitter_direct_message)
        is ResponseChannel.XCorpMention ->
            stringResource(
                id = R.string.twitter_mention_as,
                screenName,
            )
        is ResponseChannel.XCorpFavorite -> stringResource(id = R.string.ticket_via_source_twitter_favorite)
        is ResponseChannel.AnyChannel -> stringResource(id = R.string.reply_type_public_reply)
        is ResponseChannel.GooglePlay -> stringResource(id = R.string.google_play)
        ResponseChannel.FacebookWallPost -> stringResource(id = R.string.facebook_wall)
        ResponseChannel.FacebookPrivateMessage -> stringResource(id = R.string.facebook_message)
        ResponseChannel.NativeMessaging -> stringResource(id = R.string.native_messaging)
        ResponseChannel.Whatsapp -> stringResource(id = R.string.whatsapp)
        ResponseChannel.FacebookMessenger -> stringResource(id = R.string.facebook_messenger)
        ResponseChannel.InstagramDirectMessage -> stringResource(id = R.string.instagram_direct_message)
        ResponseChannel.WeChat -> stringResource(id = R.string.wechat)
        ResponseChannel.SunshineXCorpDirectMessage -> stringResource(id = R.string.reply_type_option_twitter_direct_message)
        ResponseChannel.TwilioSms -> stringResource(id = R.string.twilio_sms)
        ResponseChannel.Telegram -> stringResource(id = R.string.telegram)
        ResponseChannel.Viber -> stringResource(id = R.string.viber)
        ResponseChannel.AppleBusinessChat -> stringResource(id = R.string.apple_business_chat)
        ResponseChannel.BusinessMessagingSlackConnect -> stringResource(id = R.string.business_messaging_slack_connect)
        ResponseChannel.GoogleBusinessMessages -> stringResource(id = R.string.google_business_messages)
        ResponseChannel.GoogleRcs -> stringResource(id = R.string.google_rcs)
        ResponseChannel.KakaoTalk -> stringResource(id = R.string.kakaotalk)
        ResponseChannel.Line -> stringResource(id = R.string.line)
        ResponseChannel.Mailgun -> stringResource(id = R.string.mailgun)
        ResponseChannel.MessageBirdSms -> stringResource(id = R.string.message_bird_sms)
        ResponseChannel.SunshineConversationsApi -> stringResource(id = R.string.sunshine_conversations_api)
        // Email uses a ticket-via resource rather than a reply-type one. Public and AnyChannel
        // share the public-reply label.
        ResponseChannel.Email -> stringResource(id = R.string.ticket_via_channel_email)
    }
}

/**
 * Resolves the channel to a drawable id first, then loads it with a single painterResource call.
 * Keeping the lookup outside the when means only one composable resource call is made per
 * invocation.
 */
@Composable
internal fun ResponseChannel.toIcon(): Painter {
    // Several channels share an icon. Public, AnyChannel and Email all use the email icon. Every
    // X-prefixed variant, including SunshineXCorpDirectMessage, uses the same X icon, and both
    // Facebook variants use ic_fb.
    val icon = when (this) {
        ResponseChannel.Public -> R.drawable.email_channel_icon_40dp
        ResponseChannel.InternalNote -> R.drawable.internal_note_channel_icon_40dp
        ResponseChannel.XCorpDirectMessage -> R.drawable.x_corp_channel_icon_40dp
        is ResponseChannel.XCorpMention -> R.drawable.x_corp_channel_icon_40dp
        is ResponseChannel.XCorpFavorite -> R.drawable.x_corp_channel_icon_40dp
        is ResponseChannel.AnyChannel -> R.drawable.email_channel_icon_40dp
        is ResponseChannel.GooglePlay -> R.drawable.ic_play
        ResponseChannel.FacebookWallPost -> R.drawable.ic_fb
        ResponseChannel.FacebookPrivateMessage -> R.drawable.ic_fb
        ResponseChannel.NativeMessaging -> R.drawable.ic_native_messaging
        ResponseChannel.Whatsapp -> R.drawable.ic_whatsapp
        ResponseChannel.FacebookMessenger -> R.drawable.ic_facebook_messenger
        ResponseChannel.InstagramDirectMessage -> R.drawable.ic_instagram
        ResponseChannel.WeChat -> R.drawable.ic_wechat
        ResponseChannel.SunshineXCorpDirectMessage -> R.drawable.x_corp_channel_icon_40dp
        ResponseChannel.TwilioSms -> R.drawable.ic_twillio
        ResponseChannel.Telegram -> R.drawable.ic_telegram
        ResponseChannel.Viber -> R.drawable.ic_viber
        ResponseChannel.AppleBusinessChat -> R.drawable.ic_apple_business_chat
        ResponseChannel.BusinessMessagingSlackConnect -> R.drawable.ic_business_messaging_slack_connect
        ResponseChannel.GoogleBusinessMessages -> R.drawable.ic_google_business
        ResponseChannel.GoogleRcs -> R.drawable.ic_google_rcs
        ResponseChannel.KakaoTalk -> R.drawable.ic_talk
        ResponseChannel.Line -> R.drawable.ic_line
        ResponseChannel.Mailgun -> R.drawable.ic_mailgun
        ResponseChannel.MessageBirdSms -> R.drawable.ic_messagebird
        ResponseChannel.SunshineConversationsApi -> R.drawable.ic_sunshine
        ResponseChannel.Email -> R.drawable.email_channel_icon_40dp
    }
    // painterResource must run inside composition, which is why toIcon is marked @Composable.
    return painterResource(id = icon)
}

/**
 * Gives the colour for mentions typed in the reply field for the current channel. Only
 * InternalNote gets a distinct colour.
 */
internal val ResponseChannel.mentionColor: Color
    /**
     * The getter is composable because MaterialTheme.colors reads the current theme from
     * composition. The result therefore follows light or dark theme changes.
     */
    @Composable
    get() =
        when (this) {
            // Every non-internal channel is listed explicitly instead of using else. This keeps
            // the when exhaustive, so a new subtype must be assigned a colour rather than silently
            // falling back to primary.
            ResponseChannel.Public,
            ResponseChannel.XCorpDirectMessage,
            is ResponseChannel.XCorpMention,
            is ResponseChannel.XCorpFavorite,
            is ResponseChannel.AnyChannel,
            is ResponseChannel.GooglePlay,
            ResponseChannel.FacebookWallPost,
            ResponseChannel.NativeMessaging,
            ResponseChannel.Whatsapp,
            ResponseChannel.FacebookMessenger,
            ResponseChannel.InstagramDirectMessage,
            ResponseChannel.WeChat,
            ResponseChannel.SunshineXCorpDirectMessage,
            ResponseChannel.TwilioSms,
            ResponseChannel.Telegram,
            ResponseChannel.Viber,
            ResponseChannel.AppleBusinessChat,
            ResponseChannel.BusinessMessagingSlackConnect,
            ResponseChannel.GoogleBusinessMessages,
            ResponseChannel.GoogleRcs,
            ResponseChannel.KakaoTalk,
            ResponseChannel.Line,
            ResponseChannel.Mailgun,
            ResponseChannel.MessageBirdSms,
            ResponseChannel.SunshineConversationsApi,
            ResponseChannel.Email,
            ResponseChannel.FacebookPrivateMessage,
            -> MaterialTheme.colors.primary
            // InternalNote takes a fixed colour from SupportColors instead of the theme, so its
            // mentions look different from those in public replies.
            ResponseChannel.InternalNote -> SupportColors.internalNoteMentionColor
        }
