package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds the adapters for the OriginatedFrom fragment and its nested Ticket and ToCC types.
 */
class OriginatedFromImpl_ResponseAdapter {
  /**
   * Handles the fragment whose fields depend on the concrete type. One nullable member exists per
   * possible inline fragment.
   */
  object OriginatedFrom : Adapter<com.zendesk.graphql.fragment.OriginatedFrom> {
    /**
     * Builds the fragment from the type name plus one result per inline fragment. Each On* adapter
     * decides for itself whether its branch applies, so any of them may return null.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom {
      // This reads a string value without first matching a field name. The reader must already be
      // on the __typename value when this method is called. Any other position makes the string
      // read fail or consume the wrong value.
      val __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
      // Every inline-fragment adapter below reads from the same reader, and Kotlin evaluates named
      // arguments in the order written. Reordering these arguments therefore changes which adapter
      // sees the reader in which state. The constructor parameter order does not control this.
      return com.zendesk.graphql.fragment.OriginatedFrom(
          __typename = __typename,
          onAdminSetting = OnAdminSetting.fromJson(reader, customScalarAdapters),
          onAnotherZendeskAccount = OnAnotherZendeskAccount.fromJson(reader, customScalarAdapters),
          onApiInteraction = OnApiInteraction.fromJson(reader, customScalarAdapters),
          onAppleBusinessChatInteraction = OnAppleBusinessChatInteraction.fromJson(reader, customScalarAdapters),
          onAutomation = OnAutomation.fromJson(reader, customScalarAdapters),
          onBusinessMessagingSlackConnectInteraction = OnBusinessMessagingSlackConnectInteraction.fromJson(reader,
              customScalarAdapters),
          onChangedGroupSLAPolicy = OnChangedGroupSLAPolicy.fromJson(reader, customScalarAdapters),
          onChangedSLAPolicy = OnChangedSLAPolicy.fromJson(reader, customScalarAdapters),
          onChannelAnyInteraction = OnChannelAnyInteraction.fromJson(reader, customScalarAdapters),
          onChannelFacebookInteraction = OnChannelFacebookInteraction.fromJson(reader, customScalarAdapters),
          onChannelTwitterInteraction = OnChannelTwitterInteraction.fromJson(reader, customScalarAdapters),
          onChatInteraction = OnChatInteraction.fromJson(reader, customScalarAdapters),
          onChatTranscriptInteraction = OnChatTranscriptInteraction.fromJson(reader, customScalarAdapters),
          onEmailInteraction = OnEmailInteraction.fromJson(reader, customScalarAdapters),
          onFacebookMessengerInteraction = OnFacebookMessengerInteraction.fromJson(reader, customScalarAdapters),
          onGoogleBusinessMessagesInteraction = OnGoogleBusinessMessagesInteraction.fromJson(reader, customScalarAdapters),
          onGoogleRichCommunicationServicesInteraction =
          OnGoogleRichCommunicationServicesInteraction.fromJson(reader, customScalarAdapters),
          onHelpCenterFormSubmission = OnHelpCenterFormSubmission.fromJson(reader, customScalarAdapters),
          onHelpCenterInteraction = OnHelpCenterInteraction.fromJson(reader, customScalarAdapters),
          onInstagramDirectMessageInteraction = OnInstagramDirectMessageInteraction.fromJson(reader, customScalarAdapters),
          onKakaoTalkInteraction = OnKakaoTalkInteraction.fromJson(reader, customScalarAdapters),
          onLineInteraction = OnLineInteraction.fromJson(reader, customScalarAdapters),
          onMacro = OnMacro.fromJson(reader, customScalarAdapters),
          onMailgunInteraction = OnMailgunInteraction.fromJson(reader, customScalarAdapters),
          onMessageBirdSmsInteraction = OnMessageBirdSmsInteraction.fromJson(reader, customScalarAdapters),
          onMobileSdkInteraction = OnMobileSdkInteraction.fromJson(reader, customScalarAdapters),
          onNativeMessagingInteraction = OnNativeMessagingInteraction.fromJson(reader, customScalarAdapters),
          onNotImplementedOriginatedFrom = OnNotImplementedOriginatedFrom.fromJson(reader, customScalarAdapters),
          onSampleTicket = OnSampleTicket.fromJson(reader, customScalarAdapters),
          onSideConversationInteraction = OnSideConversationInteraction.fromJson(reader, customScalarAdapters),
          onSmsInteraction = OnSmsInteraction.fromJson(reader, customScalarAdapters),
          onSunshineConversationsApiInteraction = OnSunshineConversationsApiInteraction.fromJson(reader, customScalarAdapters),
          onSunshineConversationsTwitterDirectMessageInteraction =
          OnSunshineConversationsTwitterDirectMessageInteraction.fromJson(reader, customScalarAdapters),
          onSystemInteraction = OnSystemInteraction.fromJson(reader, customScalarAdapters),
          onTalkInteraction = OnTalkInteraction.fromJson(reader, customScalarAdapters),
          onTalkPartnerInteraction = OnTalkPartnerInteraction.fromJson(reader, customScalarAdapters),
          onTelegramInteraction = OnTelegramInteraction.fromJson(reader, customScalarAdapters),
          onThinAutomation = OnThinAutomation.fromJson(reader, customScalarAdapters),
          onThinChannelAnyInteraction = OnThinChannelAnyInteraction.fromJson(reader, customScalarAdapters),
          onThinChannelFacebookInteraction = OnThinChannelFacebookInteraction.fromJson(reader, customScalarAdapters),
          onThinChannelTwitterInteraction = OnThinChannelTwitterInteraction.fromJson(reader, customScalarAdapters),
          onThinMacro = OnThinMacro.fromJson(reader, customScalarAdapters),
          onThinTicketFollowUp = OnThinTicketFollowUp.fromJson(reader, customScalarAdapters),
          onThinTicketProblem = OnThinTicketProblem.fromJson(reader, customScalarAdapters),
          onThinTrigger = OnThinTrigger.fromJson(reader, customScalarAdapters),
          onTicketFollowUp = OnTicketFollowUp.fromJson(reader, customScalarAdapters),
          onTicketMerge = OnTicketMerge.fromJson(reader, customScalarAdapters),
          onTicketProblem = OnTicketProblem.fromJson(reader, customScalarAdapters),
          onTrigger = OnTrigger.fromJson(reader, customScalarAdapters),
          onTwilioSmsInteraction = OnTwilioSmsInteraction.fromJson(reader, customScalarAdapters),
          onViberInteraction = OnViberInteraction.fromJson(reader, customScalarAdapters),
          onWeChatInteraction = OnWeChatInteraction.fromJson(reader, customScalarAdapters),
          onWebInteraction = OnWebInteraction.fromJson(reader, customScalarAdapters),
          onWebWidgetInteraction = OnWebWidgetInteraction.fromJson(reader, customScalarAdapters),
          onWhatsAppInteraction = OnWhatsAppInteraction.fromJson(reader, customScalarAdapters)
      )
    }

    /**
     * Writes the type name and the fields of each present inline fragment, all into one object
     * that the caller has already opened. This method never begins or ends an object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zendesk.graphql.fragment.OriginatedFrom) {
      // The name has to be written before the value that follows it.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null inline fragment writes nothing. When several fragments are non-null, each writes
      // its fields one after another into the same object.
      if (value.onAdminSetting != null) {
        OnAdminSetting.toJson(writer, customScalarAdapters, value.onAdminSetting)
      }
      if (value.onAnotherZendeskAccount != null) {
        OnAnotherZendeskAccount.toJson(writer, customScalarAdapters, value.onAnotherZendeskAccount)
      }
      if (value.onApiInteraction != null) {
        OnApiInteraction.toJson(writer, customScalarAdapters, value.onApiInteraction)
      }
      if (value.onAppleBusinessChatInteraction != null) {
        OnAppleBusinessChatInteraction.toJson(writer, customScalarAdapters, value.onAppleBusinessChatInteraction)
      }
      if (value.onAutomation != null) {
        OnAutomation.toJson(writer, customScalarAdapters, value.onAutomation)
      }
      if (value.onBusinessMessagingSlackConnectInteraction != null) {
        OnBusinessMessagingSlackConnectInteraction.toJson(writer, customScalarAdapters,
            value.onBusinessMessagingSlackConnectInteraction)
      }
      if (value.onChangedGroupSLAPolicy != null) {
        OnChangedGroupSLAPolicy.toJson(writer, customScalarAdapters, value.onChangedGroupSLAPolicy)
      }
      if (value.onChangedSLAPolicy != null) {
        OnChangedSLAPolicy.toJson(writer, customScalarAdapters, value.onChangedSLAPolicy)
      }
      if (value.onChannelAnyInteraction != null) {
        OnChannelAnyInteraction.toJson(writer, customScalarAdapters, value.onChannelAnyInteraction)
      }
      if (value.onChannelFacebookInteraction != null) {
        OnChannelFacebookInteraction.toJson(writer, customScalarAdapters, value.onChannelFacebookInteraction)
      }
      if (value.onChannelTwitterInteraction != null) {
        OnChannelTwitterInteraction.toJson(writer, customScalarAdapters, value.onChannelTwitterInteraction)
      }
      if (value.onChatInteraction != null) {
        OnChatInteraction.toJson(writer, customScalarAdapters, value.onChatInteraction)
      }
      if (value.onChatTranscriptInteraction != null) {
        OnChatTranscriptInteraction.toJson(writer, customScalarAdapters, value.onChatTranscriptInteraction)
      }
      if (value.onEmailInteraction != null) {
        OnEmailInteraction.toJson(writer, customScalarAdapters, value.onEmailInteraction)
      }
      if (value.onFacebookMessengerInteraction != null) {
        OnFacebookMessengerInteraction.toJson(writer, customScalarAdapters, value.onFacebookMessengerInteraction)
      }
      if (value.onGoogleBusinessMessagesInteraction != null) {
        OnGoogleBusinessMessagesInteraction.toJson(writer, customScalarAdapters,
            value.onGoogleBusinessMessagesInteraction)
      }
      if (value.onGoogleRichCommunicationServicesInteraction != null) {
        OnGoogleRichCommunicationServicesInteraction.toJson(writer, customScalarAdapters,
            value.onGoogleRichCommunicationServicesInteraction)
      }
      if (value.onHelpCenterFormSubmission != null) {
        OnHelpCenterFormSubmission.toJson(writer, customScalarAdapters, value.onHelpCenterFormSubmission)
      }
      if (value.onHelpCenterInteraction != null) {
        OnHelpCenterInteraction.toJson(writer, customScalarAdapters, value.onHelpCenterInteraction)
      }
      if (value.onInstagramDirectMessageInteraction != null) {
        OnInstagramDirectMessageInteraction.toJson(writer, customScalarAdapters,
            value.onInstagramDirectMessageInteraction)
      }
      if (value.onKakaoTalkInteraction != null) {
        OnKakaoTalkInteraction.toJson(writer, customScalarAdapters, value.onKakaoTalkInteraction)
      }
      if (value.onLineInteraction != null) {
        OnLineInteraction.toJson(writer, customScalarAdapters, value.onLineInteraction)
      }
      if (value.onMacro != null) {
        OnMacro.toJson(writer, customScalarAdapters, value.onMacro)
      }
      if (value.onMailgunInteraction != null) {
        OnMailgunInteraction.toJson(writer, customScalarAdapters, value.onMailgunInteraction)
      }
      if (value.onMessageBirdSmsInteraction != null) {
        OnMessageBirdSmsInteraction.toJson(writer, customScalarAdapters, value.onMessageBirdSmsInteraction)
      }
      if (value.onMobileSdkInteraction != null) {
        OnMobileSdkInteraction.toJson(writer, customScalarAdapters, value.onMobileSdkInteraction)
      }
      if (value.onNativeMessagingInteraction != null) {
        OnNativeMessagingInteraction.toJson(writer, customScalarAdapters, value.onNativeMessagingInteraction)
      }
      if (value.onNotImplementedOriginatedFrom != null) {
        OnNotImplementedOriginatedFrom.toJson(writer, customScalarAdapters, value.onNotImplementedOriginatedFrom)
      }
      if (value.onSampleTicket != null) {
        OnSampleTicket.toJson(writer, customScalarAdapters, value.onSampleTicket)
      }
      if (value.onSideConversationInteraction != null) {
        OnSideConversationInteraction.toJson(writer, customScalarAdapters, value.onSideConversationInteraction)
      }
      if (value.onSmsInteraction != null) {
        OnSmsInteraction.toJson(writer, customScalarAdapters, value.onSmsInteraction)
      }
      if (value.onSunshineConversationsApiInteraction != null) {
        OnSunshineConversationsApiInteraction.toJson(writer, customScalarAdapters,
            value.onSunshineConversationsApiInteraction)
      }
      if (value.onSunshineConversationsTwitterDirectMessageInteraction != null) {
        OnSunshineConversationsTwitterDirectMessageInteraction.toJson(writer, customScalarAdapters,
            value.onSunshineConversationsTwitterDirectMessageInteraction)
      }
      if (value.onSystemInteraction != null) {
        OnSystemInteraction.toJson(writer, customScalarAdapters, value.onSystemInteraction)
      }
      if (value.onTalkInteraction != null) {
        OnTalkInteraction.toJson(writer, customScalarAdapters, value.onTalkInteraction)
      }
      if (value.onTalkPartnerInteraction != null) {
        OnTalkPartnerInteraction.toJson(writer, customScalarAdapters, value.onTalkPartnerInteraction)
      }
      if (value.onTelegramInteraction != null) {
        OnTelegramInteraction.toJson(writer, customScalarAdapters, value.onTelegramInteraction)
      }
      if (value.onThinAutomation != null) {
        OnThinAutomation.toJson(writer, customScalarAdapters, value.onThinAutomation)
      }
      if (value.onThinChannelAnyInteraction != null) {
        OnThinChannelAnyInteraction.toJson(writer, customScalarAdapters, value.onThinChannelAnyInteraction)
      }
      if (value.onThinChannelFacebookInteraction != null) {
        OnThinChannelFacebookInteraction.toJson(writer, customScalarAdapters, value.onThinChannelFacebookInteraction)
      }
      if (value.onThinChannelTwitterInteraction != null) {
        OnThinChannelTwitterInteraction.toJson(writer, customScalarAdapters, value.onThinChannelTwitterInteraction)
      }
      if (value.onThinMacro != null) {
        OnThinMacro.toJson(writer, customScalarAdapters, value.onThinMacro)
      }
      if (value.onThinTicketFollowUp != null) {
        OnThinTicketFollowUp.toJson(writer, customScalarAdapters, value.onThinTicketFollowUp)
      }
      if (value.onThinTicketProblem != null) {
        OnThinTicketProblem.toJson(writer, customScalarAdapters, value.onThinTicketProblem)
      }
      if (value.onThinTrigger != null) {
        OnThinTrigger.toJson(writer, customScalarAdapters, value.onThinTrigger)
      }
      if (value.onTicketFollowUp != null) {
        OnTicketFollowUp.toJson(writer, customScalarAdapters, value.onTicketFollowUp)
      }
      if (value.onTicketMerge != null) {
        OnTicketMerge.toJson(writer, customScalarAdapters, value.onTicketMerge)
      }
      if (value.onTicketProblem != null) {
        OnTicketProblem.toJson(writer, customScalarAdapters, value.onTicketProblem)
      }
      if (value.onTrigger != null) {
        OnTrigger.toJson(writer, customScalarAdapters, value.onTrigger)
      }
      if (value.onTwilioSmsInteraction != null) {
        OnTwilioSmsInteraction.toJson(writer, customScalarAdapters, value.onTwilioSmsInteraction)
      }
      if (value.onViberInteraction != null) {
        OnViberInteraction.toJson(writer, customScalarAdapters, value.onViberInteraction)
      }
      if (value.onWeChatInteraction != null) {
        OnWeChatInteraction.toJson(writer, customScalarAdapters, value.onWeChatInteraction)
      }
      if (value.onWebInteraction != null) {
        OnWebInteraction.toJson(writer, customScalarAdapters, value.onWebInteraction)
      }
      if (value.onWebWidgetInteraction != null) {
        OnWebWidgetInteraction.toJson(writer, customScalarAdapters, value.onWebWidgetInteraction)
      }
      if (value.onWhatsAppInteraction != null) {
        OnWhatsAppInteraction.toJson(writer, customScalarAdapters, value.onWhatsAppInteraction)
      }
    }
  }

  /**
   * Reads and writes a Ticket that carries only its "id" field.
   */
  object Ticket : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.Ticket> {
    /**
     * A name's index in this list is the number selectName returns. Adding or reordering names
     * means the when branches in fromJson must change to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * This throws if the object lacks an "id".
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.Ticket {
      // This stays null until "id" is read, and the null is what the check below detects.
      var id: String? = null

      // The loop ends only through the else branch. The reader must eventually report something
      // other than index 0.
      while (true) {
        // selectName returns the position of the matched name in RESPONSE_NAMES. Any result other
        // than 0 ends the loop, so reading stops on the first result that is not "id".
        when (reader.selectName(RESPONSE_NAMES)) {
          // If "id" is selected more than once before the loop ends, the last value read replaces
          // the earlier ones.
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing "id" makes the !! throw NullPointerException, so a Ticket is never built without
      // an id.
      return com.zendesk.graphql.fragment.OriginatedFrom.Ticket(
          id = id!!
      )
    }

    /**
     * Writes only the id field, into an object that the caller opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zendesk.graphql.fragment.OriginatedFrom.Ticket) {
      // The field name must come before its value for the JSON to be well formed.
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * This behaves exactly like Ticket, apart from the target type. Any change to one of Ticket,
   * Ticket1 or Ticket2 probably belongs in all three.
   */
  object Ticket1 : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.Ticket1> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.Ticket1 {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.zendesk.graphql.fragment.OriginatedFrom.Ticket1(
          id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zendesk.graphql.fragment.OriginatedFrom.Ticket1) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * This also behaves exactly like Ticket. Only the target type is different.
   */
  object Ticket2 : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.Ticket2> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.Ticket2 {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.zendesk.graphql.fragment.OriginatedFrom.Ticket2(
          id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zendesk.graphql.fragment.OriginatedFrom.Ticket2) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Combines the object's __typename with the CcRecipient fragment, which is read from the same
   * JSON object.
   */
  object ToCC : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.ToCC> {
    /**
     * Only __typename is matched here. Every other field of this object is read by CcRecipient
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This reads the object twice. The first pass is for __typename and the second, after the
     * rewind, is for CcRecipient. The reader therefore has to support rewind.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.ToCC {
      // This stays null unless the loop selects __typename, which the !! below checks.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If __typename appears more than once, the last value read is kept.
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The CcRecipient fragment reads the same object again from its start
      reader.rewind()
      // The existing rewind must stay between the __typename loop and this call. Without it,
      // CcRecipient would start where the loop stopped and miss the fields before that point.
      val ccRecipient = CcRecipientImpl_ResponseAdapter.CcRecipient.fromJson(reader, customScalarAdapters)

      // If __typename never appeared in the object, the !! throws NullPointerException.
      return com.zendesk.graphql.fragment.OriginatedFrom.ToCC(
          __typename = __typename!!,
          ccRecipient = ccRecipient
      )
    }

    /**
     * Writes __typename first and then the CcRecipient fields, all inside one object that the
     * caller supplies.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zendesk.graphql.fragment.OriginatedFrom.ToCC) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // CcRecipient writes its fields straight after __typename, with no object of its own. They
      // become part of the object the caller opened.
      CcRecipientImpl_ResponseAdapter.CcRecipient.toJson(writer, customScalarAdapters, value.ccRecipient)
    }
  }

  /**
   * This behaves exactly like ToCC, apart from the target type. A change to one probably belongs
   * in both.
   */
  object ToCC1 : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.ToCC1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.ToCC1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The CcRecipient fragment reads the same object again from its start
      reader.rewind()
      // As in ToCC, this depends on the rewind above. CcRecipient must start reading from the
      // beginning of the same object.
      val ccRecipient = CcRecipientImpl_ResponseAdapter.CcRecipient.fromJson(reader, customScalarAdapters)

      // If __typename is absent, the !! throws NullPointerException here as well.
      return com.zendesk.graphql.fragment.OriginatedFrom.ToCC1(
          __typename = __typename!!,
          ccRecipient = ccRecipient
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zendesk.graphql.fragment.OriginatedFrom.ToCC1) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // CcRecipient writes its fields into the same object that holds __typename, so the caller
      // must open and close that object.
      CcRecipientImpl_ResponseAdapter.CcRecipient.toJson(writer, customScalarAdapters, value.ccRecipient)
    }
  }
}
