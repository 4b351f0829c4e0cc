/*
 * Sorts each ResponseChannel by two yes-or-no traits: whether a reply may mention users, and
 * whether the channel counts as social messaging. Both functions are exhaustive `when` expressions
 * with no else branch, so every subtype has to be assigned explicitly. The two traits are not
 * opposites; NativeMessaging, for example, allows no mentions and is also social messaging.
 */
@file:JvmName("ResponseChannelKt")

package com.zendesk.ticketdetails.internal.model.channel

/**
 * Returns true only for Public, Email and InternalNote. Every other channel returns false,
 * including data-class channels whatever their ids.
 */
fun ResponseChannel.canMentionUsers(): Boolean =
    when (this) {
        ResponseChannel.Public,
        ResponseChannel.Email,
        ResponseChannel.InternalNote,
        -> true

        ResponseChannel.XCorpDirectMessage,
        is ResponseChannel.XCorpFavorite,
        is ResponseChannel.AnyChannel,
        is ResponseChannel.GooglePlay,
        ResponseChannel.FacebookPrivateMessage,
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
        -> false

        // SunshineConversationsApi and XCorpMention sit in a separate branch but give the same
        // false as the group above.
        ResponseChannel.SunshineConversationsApi,
        is ResponseChannel.XCorpMention,
        -> false
    }

/**
 * Data-class cases are matched with `is`, so a GooglePlay or AnyChannel with any sourceId, null
 * included, gives the same answer.
 */
fun ResponseChannel.isSocialMessagingChannel(): Boolean =
    when (this) {
        is ResponseChannel.XCorpFavorite,
        is ResponseChannel.AnyChannel,
        ResponseChannel.FacebookPrivateMessage,
        ResponseChannel.FacebookWallPost,
        is ResponseChannel.GooglePlay,
        ResponseChannel.InternalNote,
        ResponseChannel.Public,
        ResponseChannel.Email,
        ResponseChannel.XCorpDirectMessage,
        is ResponseChannel.XCorpMention,
        -> false

        // XCorpDirectMessage returns false above, while SunshineXCorpDirectMessage returns true
        // here.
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
        ResponseChannel.NativeMessaging,
        -> true
    }
