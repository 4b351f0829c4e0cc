package com.zendesk.conversations.model

/**
 * Channel used to respond to a message.
 */
public sealed class ResponseChannel {

    /**
     * Any channel included in the specified source.
     *
     * @property sourceId The ID of the channel source.
     */
    public data class AnyChannel(val sourceId: String?) : ResponseChannel()

    /**
     * X Corp mention, identified by screen name and ID.
     */
    public data class XCorpMention(val screenName: String, val id: String) : ResponseChannel()

    /**
     * X Corp favorite, identified by ID.
     */
    public data class XCorpFavorite(val id: String) : ResponseChannel()

    /**
     * X Corp direct message.
     */
    public object XCorpDirectMessage : ResponseChannel()

    /**
     * Native messaging conversations.
     */
    public object NativeMessaging : ResponseChannel()

    /**
     * Public reply.
     */
    public object Public : ResponseChannel()

    /**
     * Facebook Messenger messages.
     */
    public object FacebookMessenger : ResponseChannel()

    /**
     * Facebook private message.
     */
    public object FacebookPrivateMessage : ResponseChannel()

    /**
     * Facebook wall post.
     */
    public object FacebookWallPost : ResponseChannel()

    /**
     * Instagram direct message.
     */
    public object InstagramDirectMessage : ResponseChannel()

    /**
     * WhatsApp messages.
     */
    public object Whatsapp : ResponseChannel()

    /**
     * Email messages.
     */
    public object Email : ResponseChannel()

    /**
     * Twilio SMS messages.
     */
    public object TwilioSms : ResponseChannel()

    /**
     * MessageBird SMS messages.
     */
    public object MessageBirdSms : ResponseChannel()

    /**
     * LINE messages.
     */
    public object Line : ResponseChannel()

    /**
     * WeChat messages.
     */
    public object WeChat : ResponseChannel()

    /**
     * Conversations API requests.
     */
    public object SunshineConversationsApi : ResponseChannel()

    /**
     * Google Play Console messages.
     */
    public data class GooglePlay(val sourceId: String?) : ResponseChannel()

    /**
     * Apple Business Chat.
     */
    public object AppleBusinessChat : ResponseChannel()

    /**
     * Telegram messages.
     */
    public object Telegram : ResponseChannel()

    /**
     * Mailgun messages.
     */
    public object Mailgun : ResponseChannel()

    /**
     * Viber messages.
     */
    public object Viber : ResponseChannel()

    /**
     * KakaoTalk messages.
     */
    public object KakaoTalk : ResponseChannel()

    /**
     * X Corp direct messages via Sunshine Conversations.
     */
    public object SunshineXCorpDirectMessage : ResponseChannel()

    /**
     * Business messaging through Slack Connect.
     */
    public object BusinessMessagingSlackConnect : ResponseChannel()

    /**
     * Google RCS messages.
     */
    public object GoogleRcs : ResponseChannel()

    /**
     * Google Business messages.
     */
    public object GoogleBusinessMessages : ResponseChannel()

    /**
     * Internal note.
     */
    public object InternalNote : ResponseChannel()
}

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
