/*
 * Lists the channels a ticket reply can be sent through as a closed set of subtypes, so any `when`
 * over a ResponseChannel without an else branch must name every case. Most cases are singleton
 * objects with no data. GooglePlay, AnyChannel, XCorpFavorite and XCorpMention are data classes
 * carrying identifiers, so two values of one of those compare equal only when their fields match.
 */
package com.zendesk.ticketdetails.internal.model.channel

/**
 * Adding a subtype stops both exhaustive `when` functions in ResponseChannelKt from compiling
 * until the new case is placed in one of their branches.
 */
sealed class ResponseChannel {

    object Email : ResponseChannel()

    object Public : ResponseChannel()

    object InternalNote : ResponseChannel()

    /**
     * [sourceId] may be null.
     */
    data class GooglePlay(val sourceId: String?) : ResponseChannel()

    /**
     * [sourceId] may be null.
     */
    data class AnyChannel(val sourceId: String?) : ResponseChannel()

    object FacebookPrivateMessage : ResponseChannel()

    object FacebookWallPost : ResponseChannel()

    object NativeMessaging : ResponseChannel()

    object Whatsapp : ResponseChannel()

    object FacebookMessenger : ResponseChannel()

    object InstagramDirectMessage : ResponseChannel()

    object WeChat : ResponseChannel()

    object SunshineXCorpDirectMessage : ResponseChannel()

    object TwilioSms : ResponseChannel()

    object XCorpDirectMessage : ResponseChannel()

    data class XCorpFavorite(val id: String) : ResponseChannel()

    /**
     * [screenName] the screen name of the user that is being mentioned.
     */
    data class XCorpMention(
        val screenName: String,
        val id: String,
    ) : ResponseChannel()
    object Telegram : ResponseChannel()
    object Viber : ResponseChannel()
    object AppleBusinessChat : ResponseChannel()
    object BusinessMessagingSlackConnect : ResponseChannel()
    object GoogleBusinessMessages : ResponseChannel()
    object GoogleRcs : ResponseChannel()
    object KakaoTalk : ResponseChannel()
    object Line : ResponseChannel()
    object Mailgun : ResponseChannel()
    object MessageBirdSms : ResponseChannel()
    object SunshineConversationsApi : ResponseChannel()
}
