/*
 * Maps each ResponseChannel variant to three pieces of bottom-bar presentation: a readable label,
 * an icon painter and a mention colour. All three are composable extensions, so they can only be
 * read during composition, where string, drawable and theme lookups are available. Each is a
 * `when` expression with no else branch, so the compiler requires every variant to be listed.
 * Adding a ResponseChannel variant therefore fails to compile until it is handled in all three
 * places.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zendesk.apptheme.theme.SupportColors
import com.zendesk.conversations.R
import com.zendesk.conversations.model.ResponseChannel

/**
 * Resolves the label through stringResource, so the text follows the device locale and recomposes
 * with configuration changes. Several variants share one string. For example, AnyChannel and
 * Public both show the public-reply label.
 */
@Composable
internal fun ResponseChannel.toUserReadableText(): String {
    // AnyChannel, GooglePlay, XCorpMention and XCorpFavorite are matched with `is`, so they are
    // types rather than single objects. Every other branch compares against a single object.
    return when (this) {
        is ResponseChannel.AnyChannel -> stringResource(R.string.reply_type_public_reply)
        ResponseChannel.AppleBusinessChat -> stringResource(R.string.apple_business_chat)
        ResponseChannel.BusinessMessagingSlackConnect -> stringResource(R.string.business_messaging_slack_connect)
        ResponseChannel.Email -> stringResource(R.string.ticket_via_channel_email)
        ResponseChannel.FacebookMessenger -> stringResource(R.string.facebook_messenger)
        ResponseChannel.GoogleBusinessMessages -> stringResource(R.string.google_business_messages)
        is ResponseChannel.GooglePlay -> stringResource(R.string.google_play)
        ResponseChannel.GoogleRcs -> stringResource(R.string.google_rcs)
        ResponseChannel.InstagramDirectMessage -> stringResource(R.string.instagram_direct_message)
        ResponseChannel.KakaoTalk -> stringResource(R.string.kakaotalk)
        ResponseChannel.NativeMessaging -> stringResource(R.string.native_messaging)
        ResponseChannel.Telegram -> stringResource(R.string.telegram)
        ResponseChannel.TwilioSms -> stringResource(R.string.twilio_sms)
        ResponseChannel.Viber -> stringResource(R.string.viber)
        ResponseChannel.Whatsapp -> stringResource(R.string.whatsapp)
        ResponseChannel.WeChat -> stringResource(R.string.wechat)
        ResponseChannel.Line -> stringResource(R.string.line)
        ResponseChannel.Mailgun -> stringResource(R.string.mailgun)
        ResponseChannel.MessageBirdSms -> stringResource(R.string.message_bird_sms)
        ResponseChannel.SunshineConversationsApi -> stringResource(R.string.sunshine_conversations_api)
        // This shares the direct-message string with XCorpDirectMessage, so users cannot tell the
        // two channels apart by label alone.
        ResponseChannel.SunshineXCorpDirectMessage -> stringResource(R.string.reply_type_option_twitter_direct_message)
        ResponseChannel.FacebookPrivateMessage -> stringResource(R.string.facebook_message)
        ResponseChannel.InternalNote -> stringResource(R.string.reply_type_internal_note)
        ResponseChannel.FacebookWallPost -> stringResource(R.string.facebook_wall)
        // Public resolves to the same public-reply text as AnyChannel.
        ResponseChannel.Public -> stringResource(R.string.reply_type_public_reply)
        // XCorpMention, in the branch after this one, is the only label with a format argument:
        // its screenName is inserted into the mention string.
        ResponseChannel.XCorpDirectMessage -> stringResource(R.string.reply_type_option_twitter_direct_message)
        is ResponseChannel.XCorpMention -> stringResource(id = R.string.twitter_mention_as, this.screenName)
        is ResponseChannel.XCorpFavorite -> stringResource(id = R.string.ticket_via_source_twitter_favorite)
    }
}

/**
 * Picks a drawable resource id for the channel, then turns it into a Painter with one
 * painterResource call at the end.
 */
@Composable
internal fun ResponseChannel.toIcon(): Painter {
    // Keeping the `when` down to plain Int ids means painterResource is called from one place,
    // whichever branch is chosen.
    val resource = when (this) {
        is ResponseChannel.AnyChannel -> R.drawable.email_channel_icon_40dp
        ResponseChannel.AppleBusinessChat -> R.drawable.ic_apple_business_chat
        ResponseChannel.BusinessMessagingSlackConnect -> R.drawable.ic_business_messaging_slack_connect
        // AnyChannel, Email and Public all use the same email icon, so these channels look the
        // same in the bottom bar.
        ResponseChannel.Email -> R.drawable.email_channel_icon_40dp
        ResponseChannel.FacebookMessenger -> R.drawable.ic_facebook_messenger
        ResponseChannel.GoogleBusinessMessages -> R.drawable.ic_google_business
        is ResponseChannel.GooglePlay -> R.drawable.ic_play
        ResponseChannel.GoogleRcs -> R.drawable.ic_google_rcs
        ResponseChannel.InstagramDirectMessage -> R.drawable.ic_instagram
        ResponseChannel.KakaoTalk -> R.drawable.ic_talk
        ResponseChannel.NativeMessaging -> R.drawable.ic_native_messaging
        ResponseChannel.Telegram -> R.drawable.ic_telegram
        ResponseChannel.TwilioSms -> R.drawable.ic_twillio
        ResponseChannel.Viber -> R.drawable.ic_viber
        ResponseChannel.Whatsapp -> R.drawable.ic_whatsapp
        ResponseChannel.WeChat -> R.drawable.ic_wechat
        ResponseChannel.Line -> R.drawable.ic_line
        ResponseChannel.Mailgun -> R.drawable.ic_mailgun
        ResponseChannel.MessageBirdSms -> R.drawable.ic_messagebird
        ResponseChannel.SunshineConversationsApi -> R.drawable.ic_sunshine
        // SunshineXCorpDirectMessage, XCorpDirectMessage, XCorpMention and XCorpFavorite all share
        // this one icon.
        ResponseChannel.SunshineXCorpDirectMessage -> R.drawable.x_corp_channel_icon_40dp
        // Both Facebook private messages and wall posts use the same ic_fb drawable.
        ResponseChannel.FacebookPrivateMessage -> R.drawable.ic_fb
        ResponseChannel.FacebookWallPost -> R.drawable.ic_fb
        ResponseChannel.Public -> R.drawable.email_channel_icon_40dp
        ResponseChannel.InternalNote -> R.drawable.internal_note_channel_icon_40dp
        ResponseChannel.XCorpDirectMessage -> R.drawable.x_corp_channel_icon_40dp
        is ResponseChannel.XCorpMention -> R.drawable.x_corp_channel_icon_40dp
        is ResponseChannel.XCorpFavorite -> R.drawable.x_corp_channel_icon_40dp
    }
    // painterResource must run during composition, which is why toIcon itself is marked
    // @Composable.
    return painterResource(resource)
}

// Internal notes use their own mention colour; every other channel uses the theme's primary colour.
@get:Composable
internal val ResponseChannel.mentionColor: Color
    get() = when (this) {
        is ResponseChannel.AnyChannel,
        ResponseChannel.AppleBusinessChat,
        ResponseChannel.BusinessMessagingSlackConnect,
        ResponseChannel.Email,
        ResponseChannel.FacebookMessenger,
        ResponseChannel.GoogleBusinessMessages,
        is ResponseChannel.GooglePlay,
        ResponseChannel.GoogleRcs,
        ResponseChannel.InstagramDirectMessage,
        ResponseChannel.KakaoTalk,
        ResponseChannel.NativeMessaging,
        ResponseChannel.Telegram,
        ResponseChannel.TwilioSms,
        ResponseChannel.Viber,
        ResponseChannel.Whatsapp,
        ResponseChannel.WeChat,
        ResponseChannel.SunshineXCorpDirectMessage,
        ResponseChannel.Line,
        ResponseChannel.Mailgun,
        ResponseChannel.MessageBirdSms,
        ResponseChannel.SunshineConversationsApi,
        ResponseChannel.FacebookWallPost,
        ResponseChannel.Public,
        ResponseChannel.FacebookPrivateMessage,
        ResponseChannel.XCorpDirectMessage,
        is ResponseChannel.XCorpMention,
        is ResponseChannel.XCorpFavorite-> MaterialTheme.colors.primary

        // This is the only branch that does not read from MaterialTheme, so changing the theme's
        // primary colour never changes internal-note mentions.
        ResponseChannel.InternalNote -> SupportColors.internalNoteMentionColor
    }
