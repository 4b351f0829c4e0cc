/*
 * Turns a GraphQL fragment describing where a ticket came from into the domain OriginatedFrom
 * model. The fragment exposes one nullable "on..." field per possible origin, so findCandidate
 * first picks the populated one and mapToOriginatedFrom then dispatches on its runtime type. Most
 * origins map to a fixed domain value with no data copied. Four origins (API, email, ticket
 * follow-up and web) also carry CC recipients, which the private map extensions build through the
 * injected CCRecipientMapper. A fragment whose populated field is not handled, or that has none
 * populated, ends in an IllegalStateException.
 */
package com.zendesk.supportgraph.internal.mapper.ticket

import com.zendesk.graphql.fragment.OriginatedFrom as GraphQLOriginatedFrom
import com.zendesk.supportgraph.model.ticket.OriginatedFrom

/**
 * The only collaborator, ccRecipientMapper, is read solely by the four map extensions at the
 * bottom; every other branch returns a domain value without touching it.
 */
class OriginatedFromMapper(
    private val ccRecipientMapper: CCRecipientMapper
) {
    /**
     * Returns the domain origin for the first populated sub-fragment in findCandidate's order.
     * Example: with onEmailInteraction set and toCCs holding two entries, one of which the
     * recipient mapper turns into null, the result is an EmailInteraction holding one recipient.
     * If no sub-fragment is populated, candidate is null, matches no "is" branch, and falls into
     * the throwing else.
     */
    fun mapToOriginatedFrom(originatedFromGraphQL: GraphQLOriginatedFrom): OriginatedFrom {
        // Typed as Any? because the candidates have unrelated generated types. Each "is" check
        // below smart-casts candidate, so the branch body can call the overload of map() that
        // matches its type.
        val candidate: Any? = findCandidate(originatedFromGraphQL)
        return when (candidate) {
            is GraphQLOriginatedFrom.OnAdminSetting -> {
                OriginatedFrom.AdminSetting
            }
            is GraphQLOriginatedFrom.OnAnotherZendeskAccount -> {
                OriginatedFrom.AnotherZendeskAccount
            }
            is GraphQLOriginatedFrom.OnApiInteraction -> {
                // Because candidate is smart-cast here, map() resolves to the OnApiInteraction
                // extension. That extension is what copies the CC list.
                candidate.map()
            }
            is GraphQLOriginatedFrom.OnAppleBusinessChatInteraction -> {
                OriginatedFrom.AppleBusinessChatInteraction
            }
            is GraphQLOriginatedFrom.OnAutomation -> {
                OriginatedFrom.Automation
            }
            is GraphQLOriginatedFrom.OnBusinessMessagingSlackConnectInteraction -> {
                OriginatedFrom.BusinessMessagingSlackConnectInteraction
            }
            is GraphQLOriginatedFrom.OnChangedGroupSLAPolicy -> {
                OriginatedFrom.ChangedGroupSLAPolicy
            }
            is GraphQLOriginatedFrom.OnChangedSLAPolicy -> {
                OriginatedFrom.ChangedSLAPolicy
            }
            is GraphQLOriginatedFrom.OnChannelAnyInteraction -> {
                OriginatedFrom.ChannelAnyInteraction
            }
            is GraphQLOriginatedFrom.OnChannelFacebookInteraction -> {
                OriginatedFrom.ChannelFacebookInteraction
            }
            is GraphQLOriginatedFrom.OnChannelTwitterInteraction -> {
                OriginatedFrom.ChannelTwitterInteraction
            }
            is GraphQLOriginatedFrom.OnChatInteraction -> {
                OriginatedFrom.ChatInteraction
            }
            is GraphQLOriginatedFrom.OnChatTranscriptInteraction -> {
                OriginatedFrom.ChatTranscriptInteraction
            }
            is GraphQLOriginatedFrom.OnEmailInteraction -> {
                // Same pattern as the API branch: the email variant keeps its CC recipients
                // instead of collapsing to a fixed value.
                candidate.map()
            }
            is GraphQLOriginatedFrom.OnFacebookMessengerInteraction -> {
                OriginatedFrom.FacebookMessengerInteraction
            }
            is GraphQLOriginatedFrom.OnGoogleBusinessMessagesInteraction -> {
                OriginatedFrom.GoogleBusinessMessagesInteraction
            }
            is GraphQLOriginatedFrom.OnGoogleRichCommunicationServicesInteraction -> {
                OriginatedFrom.GoogleRichCommunicationServicesInteraction
            }
            is GraphQLOriginatedFrom.OnHelpCenterFormSubmission -> {
                OriginatedFrom.HelpCenterFormSubmission
            }
            is GraphQLOriginatedFrom.OnHelpCenterInteraction -> {
                OriginatedFrom.HelpCenterInteraction
            }
            is GraphQLOriginatedFrom.OnInstagramDirectMessageInteraction -> {
                OriginatedFrom.InstagramDirectMessageInteraction
            }
            is GraphQLOriginatedFrom.OnKakaoTalkInteraction -> {
                OriginatedFrom.KakaoTalkInteraction
            }
            is GraphQLOriginatedFrom.OnLineInteraction -> {
                OriginatedFrom.LineInteraction
            }
            is GraphQLOriginatedFrom.OnMacro -> {
                OriginatedFrom.Macro
            }
            is GraphQLOriginatedFrom.OnMailgunInteraction -> {
                OriginatedFrom.MailgunInteraction
            }
            is GraphQLOriginatedFrom.OnMessageBirdSmsInteraction -> {
                OriginatedFrom.MessageBirdSmsInteraction
            }
            is GraphQLOriginatedFrom.OnMobileSdkInteraction -> {
                OriginatedFrom.MobileSdkInteraction
            }
            is GraphQLOriginatedFrom.OnNativeMessagingInteraction -> {
                OriginatedFrom.NativeMessagingInteraction
            }
            is GraphQLOriginatedFrom.OnNotImplementedOriginatedFrom -> {
                // An origin the backend marks as not implemented is still mapped to its domain
                // counterpart rather than rejected. Only the else branch throws.
                OriginatedFrom.NotImplementedOriginatedFrom
            }
            is GraphQLOriginatedFrom.OnSampleTicket -> {
                OriginatedFrom.SampleTicket
            }
            is GraphQLOriginatedFrom.OnSideConversationInteraction -> {
                OriginatedFrom.SideConversationInteraction
            }
            is GraphQLOriginatedFrom.OnSmsInteraction -> {
                OriginatedFrom.SmsInteraction
            }
            is GraphQLOriginatedFrom.OnSunshineConversationsApiInteraction -> {
                OriginatedFrom.SunshineConversationsApiInteraction
            }
            is GraphQLOriginatedFrom.OnSunshineConversationsTwitterDirectMessageInteraction -> {
                OriginatedFrom.SunshineConversationsTwitterDirectMessageInteraction
            }
            is GraphQLOriginatedFrom.OnSystemInteraction -> {
                OriginatedFrom.SystemInteraction
            }
            is GraphQLOriginatedFrom.OnTalkInteraction -> {
                OriginatedFrom.TalkInteraction
            }
            is GraphQLOriginatedFrom.OnTalkPartnerInteraction -> {
                OriginatedFrom.TalkPartnerInteraction
            }
            is GraphQLOriginatedFrom.OnTelegramInteraction -> {
                OriginatedFrom.TelegramInteraction
            }
            is GraphQLOriginatedFrom.OnThinAutomation -> {
                // Each "Thin" variant maps to its own domain value and is never folded into the
                // full variant of the same name. Callers can therefore tell the two apart.
                OriginatedFrom.ThinAutomation
            }
            is GraphQLOriginatedFrom.OnThinChannelAnyInteraction -> {
                OriginatedFrom.ThinChannelAnyInteraction
            }
            is GraphQLOriginatedFrom.OnThinChannelFacebookInteraction -> {
                OriginatedFrom.ThinChannelFacebookInteraction
            }
            is GraphQLOriginatedFrom.OnThinChannelTwitterInteraction -> {
                OriginatedFrom.ThinChannelTwitterInteraction
            }
            is GraphQLOriginatedFrom.OnThinMacro -> {
                OriginatedFrom.ThinMacro
            }
            is GraphQLOriginatedFrom.OnThinTicketFollowUp -> {
                // Unlike the full follow-up branch below, the thin follow-up carries no CC
                // recipients.
                OriginatedFrom.ThinTicketFollowUp
            }
            is GraphQLOriginatedFrom.OnThinTicketProblem -> {
                OriginatedFrom.ThinTicketProblem
            }
            is GraphQLOriginatedFrom.OnThinTrigger -> {
                OriginatedFrom.ThinTrigger
            }
            is GraphQLOriginatedFrom.OnTicketFollowUp -> {
                // Follow-up origins keep their CCs through the OnTicketFollowUp map extension.
                candidate.map()
            }
            is GraphQLOriginatedFrom.OnTicketMerge -> {
                OriginatedFrom.TicketMerge
            }
            is GraphQLOriginatedFrom.OnTicketProblem -> {
                OriginatedFrom.TicketProblem
            }
            is GraphQLOriginatedFrom.OnTrigger -> {
                OriginatedFrom.Trigger
            }
            is GraphQLOriginatedFrom.OnTwilioSmsInteraction -> {
                OriginatedFrom.TwilioSmsInteraction
            }
            is GraphQLOriginatedFrom.OnViberInteraction -> {
                OriginatedFrom.ViberInteraction
            }
            is GraphQLOriginatedFrom.OnWeChatInteraction -> {
                OriginatedFrom.WeChatInteraction
            }
            is GraphQLOriginatedFrom.OnWebInteraction -> {
                // The web variant is the last of the four origins whose domain value is built from
                // data rather than returned as a fixed value.
                candidate.map()
            }
            is GraphQLOriginatedFrom.OnWebWidgetInteraction -> {
                OriginatedFrom.WebWidgetInteraction
            }
            is GraphQLOriginatedFrom.OnWhatsAppInteraction -> {
                OriginatedFrom.WhatsAppInteraction
            }
            else -> throw IllegalStateException("Not supported originated from type ${originatedFromGraphQL.__typename}")
        }
    }

    /**
     * Collects every sub-fragment, drops the nulls with listOfNotNull, and returns the first one
     * left, or null when none is set. List order decides the winner only if more than one field is
     * populated. For example, if both onAutomation and onThinAutomation were set, Automation would
     * be returned because it is listed first. A new origin must be added both here and as a branch
     * above. If it is missing from this list it is never selected. If it is missing from the when,
     * it reaches the else branch and throws.
     */
    private fun findCandidate(originatedFrom: GraphQLOriginatedFrom): Any? = listOfNotNull(
        originatedFrom.onAdminSetting,
        originatedFrom.onAnotherZendeskAccount,
        originatedFrom.onApiInteraction,
        originatedFrom.onAppleBusinessChatInteraction,
        originatedFrom.onAutomation,
        originatedFrom.onBusinessMessagingSlackConnectInteraction,
        originatedFrom.onChangedGroupSLAPolicy,
        originatedFrom.onChangedSLAPolicy,
        originatedFrom.onChannelAnyInteraction,
        originatedFrom.onChannelFacebookInteraction,
        originatedFrom.onChannelTwitterInteraction,
        originatedFrom.onChatInteraction,
        originatedFrom.onChatTranscriptInteraction,
        originatedFrom.onEmailInteraction,
        originatedFrom.onFacebookMessengerInteraction,
        originatedFrom.onGoogleBusinessMessagesInteraction,
        originatedFrom.onGoogleRichCommunicationServicesInteraction,
        originatedFrom.onHelpCenterFormSubmission,
        originatedFrom.onHelpCenterInteraction,
        originatedFrom.onInstagramDirectMessageInteraction,
        originatedFrom.onKakaoTalkInteraction,
        originatedFrom.onLineInteraction,
        originatedFrom.onMacro,
        originatedFrom.onMailgunInteraction,
        originatedFrom.onMessageBirdSmsInteraction,
        originatedFrom.onMobileSdkInteraction,
        originatedFrom.onNativeMessagingInteraction,
        originatedFrom.onNotImplementedOriginatedFrom,
        originatedFrom.onSampleTicket,
        originatedFrom.onSideConversationInteraction,
        originatedFrom.onSmsInteraction,
        originatedFrom.onSunshineConversationsApiInteraction,
        originatedFrom.onSunshineConversationsTwitterDirectMessageInteraction,
        originatedFrom.onSystemInteraction,
        originatedFrom.onTalkInteraction,
        originatedFrom.onTalkPartnerInteraction,
        originatedFrom.onTelegramInteraction,
        originatedFrom.onThinAutomation,
        originatedFrom.onThinChannelAnyInteraction,
        originatedFrom.onThinChannelFacebookInteraction,
        originatedFrom.onThinChannelTwitterInteraction,
        originatedFrom.onThinMacro,
        originatedFrom.onThinTicketFollowUp,
        originatedFrom.onThinTicketProblem,
        originatedFrom.onThinTrigger,
        originatedFrom.onTicketFollowUp,
        originatedFrom.onTicketMerge,
        originatedFrom.onTicketProblem,
        originatedFrom.onTrigger,
        originatedFrom.onTwilioSmsInteraction,
        originatedFrom.onViberInteraction,
        originatedFrom.onWeChatInteraction,
        originatedFrom.onWebInteraction,
        originatedFrom.onWebWidgetInteraction,
        originatedFrom.onWhatsAppInteraction,
    ).firstOrNull()

    /**
     * Builds the CC list by passing each entry's ccRecipient to the recipient mapper. mapNotNull
     * discards entries that map to null and keeps the others in their original order. An empty
     * toCCs gives an empty list, not an error.
     */
    private fun GraphQLOriginatedFrom.OnApiInteraction.map(): OriginatedFrom.ApiInteraction =
        OriginatedFrom.ApiInteraction(
            this.toCCs.mapNotNull { ccRecipientMapper.mapToCCRecipient(it.ccRecipient) }
        )

    /**
     * Same CC conversion as the API variant, applied to email origins.
     */
    private fun GraphQLOriginatedFrom.OnEmailInteraction.map(): OriginatedFrom.EmailInteraction =
        OriginatedFrom.EmailInteraction(
            this.toCCs.mapNotNull { ccRecipientMapper.mapToCCRecipient(it.ccRecipient) }
        )

    /**
     * Same CC conversion, applied to full ticket follow-ups. Thin follow-ups have no such
     * extension.
     */
    private fun GraphQLOriginatedFrom.OnTicketFollowUp.map(): OriginatedFrom.TicketFollowUp =
        OriginatedFrom.TicketFollowUp(
            this.toCCs.mapNotNull { ccRecipientMapper.mapToCCRecipient(it.ccRecipient) }
        )

    /**
     * Same CC conversion, applied to web origins. Together these four extensions are the only
     * places this class calls ccRecipientMapper.
     */
    private fun GraphQLOriginatedFrom.OnWebInteraction.map(): OriginatedFrom.WebInteraction =
        OriginatedFrom.WebInteraction(
            this.toCCs.mapNotNull { ccRecipientMapper.mapToCCRecipient(it.ccRecipient) }
        )
}
