/*
 * Describes, as a static tree of Apollo compiled selections, which fields are selected from an
 * originatedFrom value whose concrete type can be any of the types named in __root. __root selects
 * __typename first and then adds one inline fragment per concrete type. Each fragment lists
 * exactly that type as its only possible type and points at a private list holding the fields for
 * that type. Some lists nest further: the toCCs lists pass recipient fields on to
 * ccRecipientSelections.__root, and the ticket lists select only an id. Kotlin runs an object's
 * property initializers top to bottom, so each list must be declared above any list that
 * references it; a reference to a list declared later would still be null while the object is
 * being built.
 */
package com.zendesk.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zendesk.graphql.type.CCRecipient
import com.zendesk.graphql.type.GraphQLID
import com.zendesk.graphql.type.GraphQLInt
import com.zendesk.graphql.type.GraphQLString
import com.zendesk.graphql.type.Problem
import com.zendesk.graphql.type.ThinTicket
import com.zendesk.graphql.type.Ticket

/**
 * Holds only immutable lists built once at initialization; __root is the only public member, so
 * callers reach every per-type list through it. Example: for a value whose __typename is "Macro",
 * only the Macro fragment matches, so the effective selection is __typename plus id. A __typename
 * that no fragment names leaves just __typename.
 */
object originatedFromSelections {
  /**
   * AdminSetting branch: id and name are both declared non-null, unlike the nullable single fields
   * selected by many branches below.
   */
  private val onAdminSetting: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The only field selected for AnotherZendeskAccount is the field named "_", a nullable Int
   * returned under the response key "emptyField". The same selection recurs for ChatInteraction,
   * HelpCenterFormSubmission, SampleTicket, SideConversationInteraction, SmsInteraction and the
   * three ThinChannel types.
   */
  private val onAnotherZendeskAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_",
      type = GraphQLInt.type
    ).alias("emptyField").build()
  )

  /**
   * Per-recipient selection for ApiInteraction.toCCs. __typename is selected so each element's
   * concrete type is known, and the CCRecipient fragment, possible only for Agent, Customer and
   * Envelope, pulls in the fields defined by ccRecipientSelections.__root. It must stay above
   * onApiInteraction, which reads it during initialization.
   */
  private val __toCCs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CCRecipient",
      possibleTypes = listOf("Agent", "Customer", "Envelope")
    ).selections(ccRecipientSelections.__root).build()
  )

  /**
   * toCCs is a non-null list of non-null CCRecipient entries, so an empty list matches the type
   * but a null list or a null element does not; each entry is read with __toCCs.
   */
  private val onApiInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "toCCs",
      type = CCRecipient.type.notNull().list().notNull()
    ).selections(__toCCs).build()
  )

  /**
   * conversationId is a nullable ID here and in each of the nineteen branches that select it, so a
   * null value matches the declared type.
   */
  private val onAppleBusinessChatInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Automation selects id and title, both non-null; compare onThinAutomation further down, which
   * selects only title.
   */
  private val onAutomation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same single nullable conversationId as onAppleBusinessChatInteraction; each branch owns its
   * own list, so editing one leaves the others unchanged.
   */
  private val onBusinessMessagingSlackConnectInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * ChangedGroupSLAPolicy selects only a non-null title.
   */
  private val onChangedGroupSLAPolicy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Separate list from onChangedGroupSLAPolicy with identical content; each of the two fragments
   * in __root refers to its own list.
   */
  private val onChangedSLAPolicy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The Channel interaction types select externalId as a non-null String, not the nullable
   * conversationId used by the messaging branches.
   */
  private val onChannelAnyInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "externalId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Identical to onChannelAnyInteraction: a single non-null externalId.
   */
  private val onChannelFacebookInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "externalId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Identical to onChannelAnyInteraction; the ThinChannelTwitterInteraction branch selects only
   * the aliased "_" field instead.
   */
  private val onChannelTwitterInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "externalId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * ChatInteraction selects only the nullable Int field "_" under the alias emptyField, as
   * onAnotherZendeskAccount does.
   */
  private val onChatInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_",
      type = GraphQLInt.type
    ).alias("emptyField").build()
  )

  /**
   * ChatTranscriptInteraction selects a nullable conversationId.
   */
  private val onChatTranscriptInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Same content as __toCCs, kept as a separate list for EmailInteraction. A change to recipient
   * selection has to be made in __toCCs, __toCCs1, __toCCs2 and __toCCs3 alike to keep the four
   * branches consistent.
   */
  private val __toCCs1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CCRecipient",
      possibleTypes = listOf("Agent", "Customer", "Envelope")
    ).selections(ccRecipientSelections.__root).build()
  )

  /**
   * Example: a value with __typename "EmailInteraction" whose toCCs holds one Agent and one
   * Customer yields __typename, then toCCs with two entries. Each entry carries its own __typename
   * plus the ccRecipientSelections fields, because both types are in the fragment's possibleTypes.
   */
  private val onEmailInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "toCCs",
      type = CCRecipient.type.notNull().list().notNull()
    ).selections(__toCCs1).build()
  )

  /**
   * FacebookMessengerInteraction selects a nullable conversationId.
   */
  private val onFacebookMessengerInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * GoogleBusinessMessagesInteraction selects a nullable conversationId.
   */
  private val onGoogleBusinessMessagesInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * GoogleRichCommunicationServicesInteraction selects a nullable conversationId.
   */
  private val onGoogleRichCommunicationServicesInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * HelpCenterFormSubmission selects only the aliased field, so its response carries __typename
   * and emptyField.
   */
  private val onHelpCenterFormSubmission: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_",
      type = GraphQLInt.type
    ).alias("emptyField").build()
  )

  /**
   * client is a nullable String; HelpCenterInteraction, MobileSdkInteraction, SystemInteraction
   * and WebWidgetInteraction are the branches that select it.
   */
  private val onHelpCenterInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "client",
      type = GraphQLString.type
    ).build()
  )

  /**
   * InstagramDirectMessageInteraction selects a nullable conversationId.
   */
  private val onInstagramDirectMessageInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * KakaoTalkInteraction selects a nullable conversationId.
   */
  private val onKakaoTalkInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * LineInteraction selects a nullable conversationId.
   */
  private val onLineInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Macro selects only a non-null id, while ThinMacro selects only a non-null title, so the two
   * branches share no field besides __typename.
   */
  private val onMacro: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * MailgunInteraction selects a nullable conversationId.
   */
  private val onMailgunInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * MessageBirdSmsInteraction selects a nullable conversationId.
   */
  private val onMessageBirdSmsInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * MobileSdkInteraction selects a nullable client.
   */
  private val onMobileSdkInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "client",
      type = GraphQLString.type
    ).build()
  )

  /**
   * NativeMessagingInteraction selects a nullable conversationId.
   */
  private val onNativeMessagingInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * NotImplementedOriginatedFrom is the only branch that selects channel, and it also selects rel;
   * both are nullable Strings.
   */
  private val onNotImplementedOriginatedFrom: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rel",
      type = GraphQLString.type
    ).build()
  )

  /**
   * SampleTicket selects only "_" aliased as emptyField.
   */
  private val onSampleTicket: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_",
      type = GraphQLInt.type
    ).alias("emptyField").build()
  )

  /**
   * SideConversationInteraction selects only "_" aliased as emptyField.
   */
  private val onSideConversationInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_",
      type = GraphQLInt.type
    ).alias("emptyField").build()
  )

  /**
   * SmsInteraction selects only "_" aliased as emptyField, while MessageBirdSmsInteraction and
   * TwilioSmsInteraction select conversationId.
   */
  private val onSmsInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_",
      type = GraphQLInt.type
    ).alias("emptyField").build()
  )

  /**
   * SunshineConversationsApiInteraction selects a nullable conversationId.
   */
  private val onSunshineConversationsApiInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * SunshineConversationsTwitterDirectMessageInteraction selects a nullable conversationId.
   */
  private val onSunshineConversationsTwitterDirectMessageInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * SystemInteraction selects a nullable client.
   */
  private val onSystemInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "client",
      type = GraphQLString.type
    ).build()
  )

  /**
   * TalkInteraction and TalkPartnerInteraction each select only the nullable rel field.
   */
  private val onTalkInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rel",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Same nullable rel selection as onTalkInteraction, held in its own list.
   */
  private val onTalkPartnerInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rel",
      type = GraphQLString.type
    ).build()
  )

  /**
   * TelegramInteraction selects a nullable conversationId.
   */
  private val onTelegramInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * ThinAutomation omits the id that onAutomation selects and keeps the non-null title.
   */
  private val onThinAutomation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * ThinChannelAnyInteraction selects only "_" aliased as emptyField, where ChannelAnyInteraction
   * selects externalId.
   */
  private val onThinChannelAnyInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_",
      type = GraphQLInt.type
    ).alias("emptyField").build()
  )

  /**
   * ThinChannelFacebookInteraction selects only "_" aliased as emptyField.
   */
  private val onThinChannelFacebookInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_",
      type = GraphQLInt.type
    ).alias("emptyField").build()
  )

  /**
   * ThinChannelTwitterInteraction selects only "_" aliased as emptyField.
   */
  private val onThinChannelTwitterInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_",
      type = GraphQLInt.type
    ).alias("emptyField").build()
  )

  /**
   * ThinMacro selects only a non-null title.
   */
  private val onThinMacro: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Nested selection for ThinTicketFollowUp.ticket: only the non-null id of the ThinTicket.
   */
  private val __ticket: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * ticket is a non-null ThinTicket; this list is declared after __ticket because it reads that
   * list when initialized.
   */
  private val onThinTicketFollowUp: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ticket",
      type = ThinTicket.type.notNull()
    ).selections(__ticket).build()
  )

  /**
   * Same content as __ticket, used by ThinTicketProblem; __ticket2, __mergedFrom and __mergedTo
   * also hold this single id selection.
   */
  private val __ticket1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * ThinTicketProblem types ticket as ThinTicket, while onTicketProblem below types the same field
   * as Problem.
   */
  private val onThinTicketProblem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ticket",
      type = ThinTicket.type.notNull()
    ).selections(__ticket1).build()
  )

  /**
   * ThinTrigger selects title only, whereas onTrigger selects id and title.
   */
  private val onThinTrigger: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Third copy of the toCCs recipient selection, used by TicketFollowUp; it must stay above
   * onTicketFollowUp.
   */
  private val __toCCs2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CCRecipient",
      possibleTypes = listOf("Agent", "Customer", "Envelope")
    ).selections(ccRecipientSelections.__root).build()
  )

  /**
   * TicketFollowUp selects the non-null toCCs list, as ApiInteraction, EmailInteraction and
   * WebInteraction do; ThinTicketFollowUp instead selects a ticket id.
   */
  private val onTicketFollowUp: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "toCCs",
      type = CCRecipient.type.notNull().list().notNull()
    ).selections(__toCCs2).build()
  )

  /**
   * Per-element selection for mergedFrom: each merged-from Ticket contributes only its id.
   */
  private val __mergedFrom: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Selection for mergedTo: only its id, applied when mergedTo is not null.
   */
  private val __mergedTo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * mergedFrom is a non-null list of non-null Tickets, while mergedTo is a single nullable Ticket.
   * Example: a value with two mergedFrom entries yields a list of two objects, each holding only
   * an id. A null mergedTo matches its type, but a null mergedFrom does not.
   */
  private val onTicketMerge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mergedFrom",
      type = Ticket.type.notNull().list().notNull()
    ).selections(__mergedFrom).build(),
    CompiledField.Builder(
      name = "mergedTo",
      type = Ticket.type
    ).selections(__mergedTo).build()
  )

  /**
   * Selection for TicketProblem.ticket, holding only the non-null id.
   */
  private val __ticket2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * ticket here is a non-null Problem rather than a ThinTicket; only its id is selected, through
   * __ticket2.
   */
  private val onTicketProblem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ticket",
      type = Problem.type.notNull()
    ).selections(__ticket2).build()
  )

  /**
   * Trigger selects both id and title, the same pair as onAutomation.
   */
  private val onTrigger: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * TwilioSmsInteraction selects a nullable conversationId.
   */
  private val onTwilioSmsInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * ViberInteraction selects a nullable conversationId.
   */
  private val onViberInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * WeChatInteraction selects a nullable conversationId.
   */
  private val onWeChatInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Fourth copy of the toCCs recipient selection, used by WebInteraction; it must stay above
   * onWebInteraction.
   */
  private val __toCCs3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CCRecipient",
      possibleTypes = listOf("Agent", "Customer", "Envelope")
    ).selections(ccRecipientSelections.__root).build()
  )

  /**
   * WebInteraction reads toCCs with __toCCs3, while WebWidgetInteraction, the next branch, selects
   * only client.
   */
  private val onWebInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "toCCs",
      type = CCRecipient.type.notNull().list().notNull()
    ).selections(__toCCs3).build()
  )

  /**
   * WebWidgetInteraction selects a nullable client.
   */
  private val onWebWidgetInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "client",
      type = GraphQLString.type
    ).build()
  )

  /**
   * WhatsAppInteraction selects a nullable conversationId. A new concrete type needs both a list
   * like this one and a matching fragment in __root; otherwise only its __typename is selected.
   */
  private val onWhatsAppInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLID.type
    ).build()
  )

  // Declared last so every per-type selection list above is already initialized.
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AdminSetting",
      possibleTypes = listOf("AdminSetting")
    ).selections(onAdminSetting).build(),
    CompiledFragment.Builder(
      typeCondition = "AnotherZendeskAccount",
      possibleTypes = listOf("AnotherZendeskAccount")
    ).selections(onAnotherZendeskAccount).build(),
    CompiledFragment.Builder(
      typeCondition = "ApiInteraction",
      possibleTypes = listOf("ApiInteraction")
    ).selections(onApiInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "AppleBusinessChatInteraction",
      possibleTypes = listOf("AppleBusinessChatInteraction")
    ).selections(onAppleBusinessChatInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "Automation",
      possibleTypes = listOf("Automation")
    ).selections(onAutomation).build(),
    CompiledFragment.Builder(
      typeCondition = "BusinessMessagingSlackConnectInteraction",
      possibleTypes = listOf("BusinessMessagingSlackConnectInteraction")
    ).selections(onBusinessMessagingSlackConnectInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "ChangedGroupSLAPolicy",
      possibleTypes = listOf("ChangedGroupSLAPolicy")
    ).selections(onChangedGroupSLAPolicy).build(),
    CompiledFragment.Builder(
      typeCondition = "ChangedSLAPolicy",
      possibleTypes = listOf("ChangedSLAPolicy")
    ).selections(onChangedSLAPolicy).build(),
    CompiledFragment.Builder(
      typeCondition = "ChannelAnyInteraction",
      possibleTypes = listOf("ChannelAnyInteraction")
    ).selections(onChannelAnyInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "ChannelFacebookInteraction",
      possibleTypes = listOf("ChannelFacebookInteraction")
    ).selections(onChannelFacebookInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "ChannelTwitterInteraction",
      possibleTypes = listOf("ChannelTwitterInteraction")
    ).selections(onChannelTwitterInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatInteraction",
      possibleTypes = listOf("ChatInteraction")
    ).selections(onChatInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatTranscriptInteraction",
      possibleTypes = listOf("ChatTranscriptInteraction")
    ).selections(onChatTranscriptInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "EmailInteraction",
      possibleTypes = listOf("EmailInteraction")
    ).selections(onEmailInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "FacebookMessengerInteraction",
      possibleTypes = listOf("FacebookMessengerInteraction")
    ).selections(onFacebookMessengerInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "GoogleBusinessMessagesInteraction",
      possibleTypes = listOf("GoogleBusinessMessagesInteraction")
    ).selections(onGoogleBusinessMessagesInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "GoogleRichCommunicationServicesInteraction",
      possibleTypes = listOf("GoogleRichCommunicationServicesInteraction")
    ).selections(onGoogleRichCommunicationServicesInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "HelpCenterFormSubmission",
      possibleTypes = listOf("HelpCenterFormSubmission")
    ).selections(onHelpCenterFormSubmission).build(),
    CompiledFragment.Builder(
      typeCondition = "HelpCenterInteraction",
      possibleTypes = listOf("HelpCenterInteraction")
    ).selections(onHelpCenterInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "InstagramDirectMessageInteraction",
      possibleTypes = listOf("InstagramDirectMessageInteraction")
    ).selections(onInstagramDirectMessageInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "KakaoTalkInteraction",
      possibleTypes = listOf("KakaoTalkInteraction")
    ).selections(onKakaoTalkInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "LineInteraction",
      possibleTypes = listOf("LineInteraction")
    ).selections(onLineInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "Macro",
      possibleTypes = listOf("Macro")
    ).selections(onMacro).build(),
    CompiledFragment.Builder(
      typeCondition = "MailgunInteraction",
      possibleTypes = listOf("MailgunInteraction")
    ).selections(onMailgunInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "MessageBirdSmsInteraction",
      possibleTypes = listOf("MessageBirdSmsInteraction")
    ).selections(onMessageBirdSmsInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "MobileSdkInteraction",
      possibleTypes = listOf("MobileSdkInteraction")
    ).selections(onMobileSdkInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "NativeMessagingInteraction",
      possibleTypes = listOf("NativeMessagingInteraction")
    ).selections(onNativeMessagingInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "NotImplementedOriginatedFrom",
      possibleTypes = listOf("NotImplementedOriginatedFrom")
    ).selections(onNotImplementedOriginatedFrom).build(),
    CompiledFragment.Builder(
      typeCondition = "SampleTicket",
      possibleTypes = listOf("SampleTicket")
    ).selections(onSampleTicket).build(),
    CompiledFragment.Builder(
      typeCondition = "SideConversationInteraction",
      possibleTypes = listOf("SideConversationInteraction")
    ).selections(onSideConversationInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "SmsInteraction",
      possibleTypes = listOf("SmsInteraction")
    ).selections(onSmsInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "SunshineConversationsApiInteraction",
      possibleTypes = listOf("SunshineConversationsApiInteraction")
    ).selections(onSunshineConversationsApiInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "SunshineConversationsTwitterDirectMessageInteraction",
      possibleTypes = listOf("SunshineConversationsTwitterDirectMessageInteraction")
    ).selections(onSunshineConversationsTwitterDirectMessageInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "SystemInteraction",
      possibleTypes = listOf("SystemInteraction")
    ).selections(onSystemInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "TalkInteraction",
      possibleTypes = listOf("TalkInteraction")
    ).selections(onTalkInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "TalkPartnerInteraction",
      possibleTypes = listOf("TalkPartnerInteraction")
    ).selections(onTalkPartnerInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "TelegramInteraction",
      possibleTypes = listOf("TelegramInteraction")
    ).selections(onTelegramInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "ThinAutomation",
      possibleTypes = listOf("ThinAutomation")
    ).selections(onThinAutomation).build(),
    CompiledFragment.Builder(
      typeCondition = "ThinChannelAnyInteraction",
      possibleTypes = listOf("ThinChannelAnyInteraction")
    ).selections(onThinChannelAnyInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "ThinChannelFacebookInteraction",
      possibleTypes = listOf("ThinChannelFacebookInteraction")
    ).selections(onThinChannelFacebookInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "ThinChannelTwitterInteraction",
      possibleTypes = listOf("ThinChannelTwitterInteraction")
    ).selections(onThinChannelTwitterInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "ThinMacro",
      possibleTypes = listOf("ThinMacro")
    ).selections(onThinMacro).build(),
    CompiledFragment.Builder(
      typeCondition = "ThinTicketFollowUp",
      possibleTypes = listOf("ThinTicketFollowUp")
    ).selections(onThinTicketFollowUp).build(),
    CompiledFragment.Builder(
      typeCondition = "ThinTicketProblem",
      possibleTypes = listOf("ThinTicketProblem")
    ).selections(onThinTicketProblem).build(),
    CompiledFragment.Builder(
      typeCondition = "ThinTrigger",
      possibleTypes = listOf("ThinTrigger")
    ).selections(onThinTrigger).build(),
    CompiledFragment.Builder(
      typeCondition = "TicketFollowUp",
      possibleTypes = listOf("TicketFollowUp")
    ).selections(onTicketFollowUp).build(),
    CompiledFragment.Builder(
      typeCondition = "TicketMerge",
      possibleTypes = listOf("TicketMerge")
    ).selections(onTicketMerge).build(),
    CompiledFragment.Builder(
      typeCondition = "TicketProblem",
      possibleTypes = listOf("TicketProblem")
    ).selections(onTicketProblem).build(),
    CompiledFragment.Builder(
      typeCondition = "Trigger",
      possibleTypes = listOf("Trigger")
    ).selections(onTrigger).build(),
    CompiledFragment.Builder(
      typeCondition = "TwilioSmsInteraction",
      possibleTypes = listOf("TwilioSmsInteraction")
    ).selections(onTwilioSmsInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "ViberInteraction",
      possibleTypes = listOf("ViberInteraction")
    ).selections(onViberInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "WeChatInteraction",
      possibleTypes = listOf("WeChatInteraction")
    ).selections(onWeChatInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "WebInteraction",
      possibleTypes = listOf("WebInteraction")
    ).selections(onWebInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "WebWidgetInteraction",
      possibleTypes = listOf("WebWidgetInteraction")
    ).selections(onWebWidgetInteraction).build(),
    CompiledFragment.Builder(
      typeCondition = "WhatsAppInteraction",
      possibleTypes = listOf("WhatsAppInteraction")
    ).selections(onWhatsAppInteraction).build()
  )
}
