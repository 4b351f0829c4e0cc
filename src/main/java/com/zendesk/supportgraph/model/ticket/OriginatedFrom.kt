/*
 * Models where a ticket came from as a closed set of cases. Cases that carry no data are singleton
 * objects, and four cases are data classes that carry a list of EmailCc values. Because the class
 * is sealed, a `when` over it can be exhaustive, so callers must pick a case before they can read
 * any CC list.
 */
package com.zendesk.supportgraph.model.ticket

import com.zendesk.supportgraph.model.EmailCc

/**
 * Every subclass is declared here, so adding a case makes each exhaustive `when` over this type
 * fail to compile until it handles the new case.
 */
sealed class OriginatedFrom {
    object AnotherZendeskAccount : OriginatedFrom()
    object Trigger : OriginatedFrom()
    object Automation : OriginatedFrom()
    object ChangedSLAPolicy : OriginatedFrom()
    object ChangedGroupSLAPolicy : OriginatedFrom()
    object Macro : OriginatedFrom()
    /**
     * Data class equality compares the emailCcs lists, so two follow-ups with equal CC lists are
     * equal, while object cases are single shared instances.
     */
    data class TicketFollowUp(val emailCcs: List<EmailCc>) : OriginatedFrom()
    object TicketProblem : OriginatedFrom()
    object TicketMerge : OriginatedFrom()
    object SystemInteraction : OriginatedFrom()
    object AdminSetting : OriginatedFrom()
    object ChannelTwitterInteraction : OriginatedFrom()
    object ChannelFacebookInteraction : OriginatedFrom()
    object ChannelAnyInteraction : OriginatedFrom()
    object MobileSdkInteraction : OriginatedFrom()
    object SmsInteraction : OriginatedFrom()
    /**
     * Only this case and TicketFollowUp, ApiInteraction and EmailInteraction carry CCs; a caller
     * reading CCs must match these four.
     */
    data class WebInteraction(val emailCcs: List<EmailCc>) : OriginatedFrom()
    object HelpCenterInteraction : OriginatedFrom()
    object HelpCenterFormSubmission : OriginatedFrom()
    data class ApiInteraction(val emailCcs: List<EmailCc>) : OriginatedFrom()
    object ChatInteraction : OriginatedFrom()
    data class EmailInteraction(val emailCcs: List<EmailCc>) : OriginatedFrom()
    object MailgunInteraction : OriginatedFrom()
    object TalkPartnerInteraction : OriginatedFrom()
    object NativeMessagingInteraction : OriginatedFrom()
    object TwilioSmsInteraction : OriginatedFrom()
    object FacebookMessengerInteraction : OriginatedFrom()
    object SideConversationInteraction : OriginatedFrom()
    object WhatsAppInteraction : OriginatedFrom()
    object WebWidgetInteraction : OriginatedFrom()
    object AppleBusinessChatInteraction : OriginatedFrom()
    object TelegramInteraction : OriginatedFrom()
    object LineInteraction : OriginatedFrom()
    object WeChatInteraction : OriginatedFrom()
    object ViberInteraction : OriginatedFrom()
    object GoogleRichCommunicationServicesInteraction : OriginatedFrom()
    object GoogleBusinessMessagesInteraction : OriginatedFrom()
    object MessageBirdSmsInteraction : OriginatedFrom()
    object SunshineConversationsApiInteraction : OriginatedFrom()
    object SunshineConversationsTwitterDirectMessageInteraction : OriginatedFrom()
    object TalkInteraction : OriginatedFrom()
    object ChatTranscriptInteraction : OriginatedFrom()
    object ThinChannelTwitterInteraction : OriginatedFrom()
    object ThinChannelFacebookInteraction : OriginatedFrom()
    object ThinChannelAnyInteraction : OriginatedFrom()
    object ThinTrigger : OriginatedFrom()
    object ThinMacro : OriginatedFrom()
    object ThinAutomation : OriginatedFrom()
    /**
     * Unlike TicketFollowUp, this thin variant carries no CC list.
     */
    object ThinTicketFollowUp : OriginatedFrom()
    object ThinTicketProblem : OriginatedFrom()
    object BusinessMessagingSlackConnectInteraction : OriginatedFrom()
    object InstagramDirectMessageInteraction : OriginatedFrom()
    object KakaoTalkInteraction : OriginatedFrom()
    object NotImplementedOriginatedFrom : OriginatedFrom()

    object SampleTicket : OriginatedFrom()
}
