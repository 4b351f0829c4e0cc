/*
 * Defines preview content that renders the dropdown menu body from a fixed list of channels, with
 * InternalNote selected and a view action handler that does nothing, so the menu can be viewed
 * without a live view model.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.zendesk.ticketdetails.internal.model.channel.ResponseChannel
import com.zendesk.ticketdetails.internal.model.edit.ResponseChannelOption

/**
 * Preview content showing [MenuBody] with every response channel inside a `Column`.
 * Every second channel is marked as disabled.
 */
internal val ResponseTypeDropdownPreviewLambda: @Composable() () -> Unit = {
  Column {
    // Twenty-six channels in display order; only GooglePlay and the two XCorp post channels take
    // constructor arguments, filled here with null or fixed sample text.
    val channels = listOf(ResponseChannel.Public
    ,ResponseChannel.InternalNote
    ,ResponseChannel.GooglePlay(appName = null)
    ,ResponseChannel.XCorpDirectMessage
    ,ResponseChannel.XCorpMention(accountName = "sample_account", postTitle = "1")
    ,ResponseChannel.XCorpFavorite(postTitle = "1")
    ,ResponseChannel.FacebookPrivateMessage
    ,ResponseChannel.FacebookWallPost
    ,ResponseChannel.NativeMessaging
    ,ResponseChannel.Whatsapp
    ,ResponseChannel.FacebookMessenger
    ,ResponseChannel.InstagramDirectMessage
    ,ResponseChannel.WeChat
    ,ResponseChannel.SunshineXCorpDirectMessage
    ,ResponseChannel.TwilioSms
    ,ResponseChannel.Telegram
    ,ResponseChannel.Viber
    ,ResponseChannel.AppleBusinessChat
    ,ResponseChannel.BusinessMessagingSlackConnect
    ,ResponseChannel.GoogleBusinessMessages
    ,ResponseChannel.GoogleRcs
    ,ResponseChannel.KakaoTalk
    ,ResponseChannel.Line
    ,ResponseChannel.Mailgun
    ,ResponseChannel.MessageBirdSms
    ,ResponseChannel.SunshineConversationsApi
    )

    // mapIndexed passes index % 2 == 1 as each option's second argument, so odd positions get
    // true: index 0 (Public) gets false, and index 1 (InternalNote, the selected channel) gets
    // true.
    MenuBody(
        channels = channels.mapIndexed { index, channel ->
            ResponseChannelOption(channel, index % 2 == 1)
        },
        selectedChannel = ResponseChannel.InternalNote, // Here, you can customize which channel is selected
        onDismiss = ResponseTypeDropdownDismissLambda,
        onViewAction = ResponseTypeDropdownNoOpLambda
    )
  }
}
