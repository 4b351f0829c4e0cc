/*
 * Holds the part of a response that says where an item came from: the object's __typename plus one
 * nullable branch per possible origin type, each branch carrying only the few fields selected for
 * that type. Apollo's response parsing fills a branch when the object's runtime type satisfies
 * that branch's type condition and leaves the other branches null. Callers therefore find the
 * origin by reading __typename or by testing which on-prefixed property is non-null. The nested
 * classes are immutable value holders whose only behaviour is data-class equals, hashCode, copy
 * and toString.
 */
package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Equality and hashCode cover __typename and every branch, so two values that differ only in which
 * branch is set are unequal. When every branch is null, __typename is the only field left to
 * identify the origin.
 */
public data class OriginatedFrom(
  public val __typename: String,
  public val onAdminSetting: OnAdminSetting?,
  public val onAnotherZendeskAccount: OnAnotherZendeskAccount?,
  public val onApiInteraction: OnApiInteraction?,
  public val onAppleBusinessChatInteraction: OnAppleBusinessChatInteraction?,
  public val onAutomation: OnAutomation?,
  public val onBusinessMessagingSlackConnectInteraction: OnBusinessMessagingSlackConnectInteraction?,
  public val onChangedGroupSLAPolicy: OnChangedGroupSLAPolicy?,
  public val onChangedSLAPolicy: OnChangedSLAPolicy?,
  public val onChannelAnyInteraction: OnChannelAnyInteraction?,
  public val onChannelFacebookInteraction: OnChannelFacebookInteraction?,
  public val onChannelTwitterInteraction: OnChannelTwitterInteraction?,
  public val onChatInteraction: OnChatInteraction?,
  public val onChatTranscriptInteraction: OnChatTranscriptInteraction?,
  public val onEmailInteraction: OnEmailInteraction?,
  public val onFacebookMessengerInteraction: OnFacebookMessengerInteraction?,
  public val onGoogleBusinessMessagesInteraction: OnGoogleBusinessMessagesInteraction?,
  public val onGoogleRichCommunicationServicesInteraction:
      OnGoogleRichCommunicationServicesInteraction?,
  public val onHelpCenterFormSubmission: OnHelpCenterFormSubmission?,
  public val onHelpCenterInteraction: OnHelpCenterInteraction?,
  public val onInstagramDirectMessageInteraction: OnInstagramDirectMessageInteraction?,
  public val onKakaoTalkInteraction: OnKakaoTalkInteraction?,
  public val onLineInteraction: OnLineInteraction?,
  public val onMacro: OnMacro?,
  public val onMailgunInteraction: OnMailgunInteraction?,
  public val onMessageBirdSmsInteraction: OnMessageBirdSmsInteraction?,
  public val onMobileSdkInteraction: OnMobileSdkInteraction?,
  public val onNativeMessagingInteraction: OnNativeMessagingInteraction?,
  public val onNotImplementedOriginatedFrom: OnNotImplementedOriginatedFrom?,
  public val onSampleTicket: OnSampleTicket?,
  public val onSideConversationInteraction: OnSideConversationInteraction?,
  public val onSmsInteraction: OnSmsInteraction?,
  public val onSunshineConversationsApiInteraction: OnSunshineConversationsApiInteraction?,
  public val onSunshineConversationsTwitterDirectMessageInteraction:
      OnSunshineConversationsTwitterDirectMessageInteraction?,
  public val onSystemInteraction: OnSystemInteraction?,
  public val onTalkInteraction: OnTalkInteraction?,
  public val onTalkPartnerInteraction: OnTalkPartnerInteraction?,
  public val onTelegramInteraction: OnTelegramInteraction?,
  public val onThinAutomation: OnThinAutomation?,
  public val onThinChannelAnyInteraction: OnThinChannelAnyInteraction?,
  public val onThinChannelFacebookInteraction: OnThinChannelFacebookInteraction?,
  public val onThinChannelTwitterInteraction: OnThinChannelTwitterInteraction?,
  public val onThinMacro: OnThinMacro?,
  public val onThinTicketFollowUp: OnThinTicketFollowUp?,
  public val onThinTicketProblem: OnThinTicketProblem?,
  public val onThinTrigger: OnThinTrigger?,
  public val onTicketFollowUp: OnTicketFollowUp?,
  public val onTicketMerge: OnTicketMerge?,
  public val onTicketProblem: OnTicketProblem?,
  public val onTrigger: OnTrigger?,
  public val onTwilioSmsInteraction: OnTwilioSmsInteraction?,
  public val onViberInteraction: OnViberInteraction?,
  public val onWeChatInteraction: OnWeChatInteraction?,
  public val onWebInteraction: OnWebInteraction?,
  public val onWebWidgetInteraction: OnWebWidgetInteraction?,
  public val onWhatsAppInteraction: OnWhatsAppInteraction?,
) : Fragment.Data {
  // The CC list is non-null but may be empty, and its entries are ToCC3 rather than a type shared
  // with the email, API or follow-up branches.
  public data class OnWebInteraction(
    public val toCCs: List<ToCC3>,
  )

  public data class OnWebWidgetInteraction(
    public val client: String?,
  )

  // Same list shape as OnWebInteraction, but its entries are ToCC1, so lists from the two branches
  // never compare equal even with identical recipients.
  public data class OnEmailInteraction(
    public val toCCs: List<ToCC1>,
  )

  // Holds nothing but a nullable emptyField, so the presence of a non-null
  // OnSideConversationInteraction is itself the signal for this origin. Several branches below
  // have this same shape and work the same way.
  public data class OnSideConversationInteraction(
    public val emptyField: Int?,
  )

  // Both channel and rel are nullable, so code reading this branch must handle the case where it
  // is set but carries neither value.
  public data class OnNotImplementedOriginatedFrom(
    public val channel: String?,
    public val rel: String?,
  )

  // Both id and title are non-null here, whereas OnThinTrigger carries only the title, so code
  // needing the id must check this branch.
  public data class OnTrigger(
    public val id: String,
    public val title: String,
  )

  public data class OnAutomation(
    public val id: String,
    public val title: String,
  )

  public data class OnMobileSdkInteraction(
    public val client: String?,
  )

  public data class OnChatInteraction(
    public val emptyField: Int?,
  )

  // conversationId is nullable, so a matched messaging branch can still lack an id. The many
  // messaging branches below share this one-field shape but are distinct classes, and instances of
  // different classes never compare equal.
  public data class OnFacebookMessengerInteraction(
    public val conversationId: String?,
  )

  public data class OnInstagramDirectMessageInteraction(
    public val conversationId: String?,
  )

  public data class OnSmsInteraction(
    public val emptyField: Int?,
  )

  public data class OnTwilioSmsInteraction(
    public val conversationId: String?,
  )

  public data class OnMessageBirdSmsInteraction(
    public val conversationId: String?,
  )

  public data class OnNativeMessagingInteraction(
    public val conversationId: String?,
  )

  public data class OnSunshineConversationsApiInteraction(
    public val conversationId: String?,
  )

  public data class OnSunshineConversationsTwitterDirectMessageInteraction(
    public val conversationId: String?,
  )

  public data class OnAppleBusinessChatInteraction(
    public val conversationId: String?,
  )

  // Entries are ToCC, the fourth CC entry class alongside ToCC1, ToCC2 and ToCC3.
  public data class OnApiInteraction(
    public val toCCs: List<ToCC>,
  )

  public data class OnMailgunInteraction(
    public val conversationId: String?,
  )

  // Unlike the messaging branches, externalId is non-null, and the two channel branches that
  // follow keep that guarantee.
  public data class OnChannelTwitterInteraction(
    public val externalId: String,
  )

  public data class OnChannelFacebookInteraction(
    public val externalId: String,
  )

  public data class OnChannelAnyInteraction(
    public val externalId: String,
  )

  public data class OnLineInteraction(
    public val conversationId: String?,
  )

  public data class OnKakaoTalkInteraction(
    public val conversationId: String?,
  )

  public data class OnWhatsAppInteraction(
    public val conversationId: String?,
  )

  public data class OnViberInteraction(
    public val conversationId: String?,
  )

  public data class OnGoogleBusinessMessagesInteraction(
    public val conversationId: String?,
  )

  public data class OnGoogleRichCommunicationServicesInteraction(
    public val conversationId: String?,
  )

  public data class OnBusinessMessagingSlackConnectInteraction(
    public val conversationId: String?,
  )

  public data class OnTelegramInteraction(
    public val conversationId: String?,
  )

  public data class OnChatTranscriptInteraction(
    public val conversationId: String?,
  )

  // rel is the only selected field for talk origins and may be null.
  public data class OnTalkInteraction(
    public val rel: String?,
  )

  public data class OnTalkPartnerInteraction(
    public val rel: String?,
  )

  public data class OnWeChatInteraction(
    public val conversationId: String?,
  )

  // Each of the three problem and follow-up ticket branches wraps its own ticket class, although
  // all three hold just an id.
  public data class OnTicketProblem(
    public val ticket: Ticket2,
  )

  public data class OnThinTicketProblem(
    public val ticket: Ticket1,
  )

  // The full follow-up branch selects CC entries (ToCC2), while OnThinTicketFollowUp selects the
  // source ticket instead, so the two expose no common field.
  public data class OnTicketFollowUp(
    public val toCCs: List<ToCC2>,
  )

  public data class OnThinTicketFollowUp(
    public val ticket: Ticket,
  )

  // mergedFrom is non-null but may be empty, while mergedTo may be null. A merge can therefore
  // report sources without a target, or a target with no sources.
  public data class OnTicketMerge(
    public val mergedFrom: List<MergedFrom>,
    public val mergedTo: MergedTo?,
  )

  public data class MergedFrom(
    public val id: String,
  )

  public data class MergedTo(
    public val id: String,
  )

  public data class OnSampleTicket(
    public val emptyField: Int?,
  )

  // title is non-null for both SLA policy branches.
  public data class OnChangedSLAPolicy(
    public val title: String,
  )

  public data class OnChangedGroupSLAPolicy(
    public val title: String,
  )

  // client is nullable for the system and help center branches.
  public data class OnSystemInteraction(
    public val client: String?,
  )

  public data class OnHelpCenterInteraction(
    public val client: String?,
  )

  public data class OnHelpCenterFormSubmission(
    public val emptyField: Int?,
  )

  public data class OnAnotherZendeskAccount(
    public val emptyField: Int?,
  )

  // OnMacro exposes only the id, and OnThinMacro only the title, so neither branch alone gives
  // both.
  public data class OnMacro(
    public val id: String,
  )

  public data class OnThinMacro(
    public val title: String,
  )

  public data class OnThinTrigger(
    public val title: String,
  )

  public data class OnThinAutomation(
    public val title: String,
  )

  public data class OnThinChannelFacebookInteraction(
    public val emptyField: Int?,
  )

  public data class OnThinChannelTwitterInteraction(
    public val emptyField: Int?,
  )

  public data class OnThinChannelAnyInteraction(
    public val emptyField: Int?,
  )

  // Both id and name are non-null when an admin setting is the origin.
  public data class OnAdminSetting(
    public val id: String,
    public val name: String,
  )

  // Ticket, Ticket1 and Ticket2 share one shape, but data-class equals also compares the class, so
  // Ticket("42") is not equal to Ticket1("42").
  public data class Ticket(
    public val id: String,
  )

  public data class Ticket1(
    public val id: String,
  )

  public data class Ticket2(
    public val id: String,
  )

  // __typename records the concrete type of this CC entry, and ccRecipient is always present. The
  // same holds for ToCC1 through ToCC3, which differ from this class only by name.
  public data class ToCC(
    public val __typename: String,
    public val ccRecipient: CcRecipient,
  )

  public data class ToCC1(
    public val __typename: String,
    public val ccRecipient: CcRecipient,
  )

  public data class ToCC2(
    public val __typename: String,
    public val ccRecipient: CcRecipient,
  )

  public data class ToCC3(
    public val __typename: String,
    public val ccRecipient: CcRecipient,
  )
}
