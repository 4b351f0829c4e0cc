package com.zendesk.conversations.model

/**
 * Only Public, Email and InternalNote allow mentions. Every other channel is listed rather than
 * left to an else branch, so a new ResponseChannel case fails to compile until it is classified
 * here.
 */
fun ResponseChannel.canMentionUsers(): Boolean = when (this) {
    ResponseChannel.Public,
    ResponseChannel.Email,
    ResponseChannel.InternalNote -> true
    is ResponseChannel.AnyChannel,
    ResponseChannel.AppleBusinessChat,
    ResponseChannel.BusinessMessagingSlackConnect,
    ResponseChannel.FacebookMessenger,
    ResponseChannel.FacebookPrivateMessage,
    ResponseChannel.FacebookWallPost,
    ResponseChannel.GoogleBusinessMessages,
    is ResponseChannel.GooglePlay,
    ResponseChannel.GoogleRcs,
    ResponseChannel.InstagramDirectMessage,
    ResponseChannel.KakaoTalk,
    ResponseChannel.Line,
    ResponseChannel.Mailgun,
    ResponseChannel.MessageBirdSms,
    ResponseChannel.NativeMessaging,
    ResponseChannel.SunshineConversationsApi,
    ResponseChannel.SunshineXCorpDirectMessage,
    ResponseChannel.Telegram,
    ResponseChannel.TwilioSms,
    ResponseChannel.Viber,
    ResponseChannel.Whatsapp,
    ResponseChannel.WeChat,
    ResponseChannel.XCorpDirectMessage,
    is ResponseChannel.XCorpFavorite,
    is ResponseChannel.XCorpMention -> false
}

/**
 * This is not the inverse of canMentionUsers. Public, Email and InternalNote are false here, and
 * no channel is true in both functions.
 */
fun ResponseChannel.isSocialMessagingChannel(): Boolean = when (this) {
    is ResponseChannel.AnyChannel,
    ResponseChannel.FacebookPrivateMessage,
    ResponseChannel.FacebookWallPost,
    ResponseChannel.InternalNote,
    ResponseChannel.Public,
    ResponseChannel.XCorpDirectMessage,
    ResponseChannel.Email,
    is ResponseChannel.XCorpFavorite,
    is ResponseChannel.XCorpMention,
    is ResponseChannel.GooglePlay -> false
    // XCorpDirectMessage is false above while SunshineXCorpDirectMessage is true here, so keep the
    // two apart when editing.
    ResponseChannel.AppleBusinessChat,
    ResponseChannel.BusinessMessagingSlackConnect,
    ResponseChannel.FacebookMessenger,
    ResponseChannel.GoogleBusinessMessages,
    ResponseChannel.GoogleRcs,
    ResponseChannel.InstagramDirectMessage,
    ResponseChannel.KakaoTalk,
    ResponseChannel.Line,
    ResponseChannel.Mailgun,
    ResponseChannel.MessageBirdSms,
    ResponseChannel.SunshineConversationsApi,
    ResponseChannel.SunshineXCorpDirectMessage,
    ResponseChannel.Telegram,
    ResponseChannel.TwilioSms,
    ResponseChannel.Viber,
    ResponseChannel.WeChat,
    ResponseChannel.Whatsapp,
    ResponseChannel.NativeMessaging -> true
}
