package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes

// Reader for the OriginatedFrom union: it reads the typename, then tests each possible type in turn
// and builds the result from whichever types matched.
public object OriginatedFromImpl_ResponseAdapter {
  /**
   * Adapter for the OriginatedFrom fragment. Only the reading side, fromJson, is defined here.
   */
  public object OriginatedFrom : Adapter<com.zendesk.graphql.fragment.OriginatedFrom> {
    /**
     * Only __typename is selected at this level. The fields of each type are read by that type's
     * own adapter after the rewind, not through this list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads one OriginatedFrom object. It first reads __typename, then reads the whole object
     * again through the adapter of each type whose check passes. When a type matches, the same
     * object is read at least twice, so the reader must be able to rewind.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom {
      // Stays null until the loop below finds the name, and is checked before any branch runs.
      var __typename: String? = null

      // Every on* holder starts null and is assigned only inside its own check below. A holder
      // that no branch sets reaches the result as null.
      var onAdminSetting: com.zendesk.graphql.fragment.OriginatedFrom.OnAdminSetting? = null
      var onAnotherZendeskAccount:
          com.zendesk.graphql.fragment.OriginatedFrom.OnAnotherZendeskAccount? = null
      var onApiInteraction: com.zendesk.graphql.fragment.OriginatedFrom.OnApiInteraction? = null
      var onAppleBusinessChatInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnAppleBusinessChatInteraction? = null
      var onAutomation: com.zendesk.graphql.fragment.OriginatedFrom.OnAutomation? = null
      var onBusinessMessagingSlackConnectInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnBusinessMessagingSlackConnectInteraction? =
          null
      var onChangedGroupSLAPolicy:
          com.zendesk.graphql.fragment.OriginatedFrom.OnChangedGroupSLAPolicy? = null
      var onChangedSLAPolicy: com.zendesk.graphql.fragment.OriginatedFrom.OnChangedSLAPolicy? = null
      var onChannelAnyInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnChannelAnyInteraction? = null
      var onChannelFacebookInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnChannelFacebookInteraction? = null
      var onChannelTwitterInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnChannelTwitterInteraction? = null
      var onChatInteraction: com.zendesk.graphql.fragment.OriginatedFrom.OnChatInteraction? = null
      var onChatTranscriptInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnChatTranscriptInteraction? = null
      var onEmailInteraction: com.zendesk.graphql.fragment.OriginatedFrom.OnEmailInteraction? = null
      var onFacebookMessengerInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnFacebookMessengerInteraction? = null
      var onGoogleBusinessMessagesInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnGoogleBusinessMessagesInteraction? = null
      var onGoogleRichCommunicationServicesInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnGoogleRichCommunicationServicesInteraction? =
          null
      var onHelpCenterFormSubmission:
          com.zendesk.graphql.fragment.OriginatedFrom.OnHelpCenterFormSubmission? = null
      var onHelpCenterInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnHelpCenterInteraction? = null
      var onInstagramDirectMessageInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnInstagramDirectMessageInteraction? = null
      var onKakaoTalkInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnKakaoTalkInteraction? = null
      var onLineInteraction: com.zendesk.graphql.fragment.OriginatedFrom.OnLineInteraction? = null
      var onMacro: com.zendesk.graphql.fragment.OriginatedFrom.OnMacro? = null
      var onMailgunInteraction: com.zendesk.graphql.fragment.OriginatedFrom.OnMailgunInteraction? =
          null
      var onMessageBirdSmsInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnMessageBirdSmsInteraction? = null
      var onMobileSdkInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnMobileSdkInteraction? = null
      var onNativeMessagingInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnNativeMessagingInteraction? = null
      var onNotImplementedOriginatedFrom:
          com.zendesk.graphql.fragment.OriginatedFrom.OnNotImplementedOriginatedFrom? = null
      var onSampleTicket: com.zendesk.graphql.fragment.OriginatedFrom.OnSampleTicket? = null
      var onSideConversationInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnSideConversationInteraction? = null
      var onSmsInteraction: com.zendesk.graphql.fragment.OriginatedFrom.OnSmsInteraction? = null
      var onSunshineConversationsApiInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnSunshineConversationsApiInteraction? = null
      var onSunshineConversationsTwitterDirectMessageInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnSunshineConversationsTwitterDirectMessageInteraction? =
          null
      var onSystemInteraction: com.zendesk.graphql.fragment.OriginatedFrom.OnSystemInteraction? =
          null
      var onTalkInteraction: com.zendesk.graphql.fragment.OriginatedFrom.OnTalkInteraction? = null
      var onTalkPartnerInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnTalkPartnerInteraction? = null
      var onTelegramInteraction: com.zendesk.graphql.fragment.OriginatedFrom.OnTelegramInteraction? =
          null
      var onThinAutomation: com.zendesk.graphql.fragment.OriginatedFrom.OnThinAutomation? = null
      var onThinChannelAnyInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnThinChannelAnyInteraction? = null
      var onThinChannelFacebookInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnThinChannelFacebookInteraction? = null
      var onThinChannelTwitterInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnThinChannelTwitterInteraction? = null
      var onThinMacro: com.zendesk.graphql.fragment.OriginatedFrom.OnThinMacro? = null
      var onThinTicketFollowUp: com.zendesk.graphql.fragment.OriginatedFrom.OnThinTicketFollowUp? =
          null
      var onThinTicketProblem: com.zendesk.graphql.fragment.OriginatedFrom.OnThinTicketProblem? =
          null
      var onThinTrigger: com.zendesk.graphql.fragment.OriginatedFrom.OnThinTrigger? = null
      var onTicketFollowUp: com.zendesk.graphql.fragment.OriginatedFrom.OnTicketFollowUp? = null
      var onTicketMerge: com.zendesk.graphql.fragment.OriginatedFrom.OnTicketMerge? = null
      var onTicketProblem: com.zendesk.graphql.fragment.OriginatedFrom.OnTicketProblem? = null
      var onTrigger: com.zendesk.graphql.fragment.OriginatedFrom.OnTrigger? = null
      var onTwilioSmsInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnTwilioSmsInteraction? = null
      var onViberInteraction: com.zendesk.graphql.fragment.OriginatedFrom.OnViberInteraction? = null
      var onWeChatInteraction: com.zendesk.graphql.fragment.OriginatedFrom.OnWeChatInteraction? =
          null
      var onWebInteraction: com.zendesk.graphql.fragment.OriginatedFrom.OnWebInteraction? = null
      var onWebWidgetInteraction:
          com.zendesk.graphql.fragment.OriginatedFrom.OnWebWidgetInteraction? = null
      var onWhatsAppInteraction: com.zendesk.graphql.fragment.OriginatedFrom.OnWhatsAppInteraction? =
          null
      // Only __typename is looked for here. The loop stops at the first name that selectName does
      // not map to index 0. So __typename has to come before any other field in the object. If it
      // comes later, the loop breaks with __typename still null and the check below throws.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is the position of "__typename" in RESPONSE_NAMES. A name added to that list
          // without a matching branch here falls to break and ends the loop.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when the object had no leading __typename.
      // No branch below can be chosen without it, since every check tests this value.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // The checks are separate ifs, not an else-if chain, so each one is tested whatever the
      // earlier ones found. Each check names one type, so a __typename such as "Macro" fills only
      // its own field (onMacro) and leaves the rest null. A __typename that no check lists fills
      // no field, and the result then carries only __typename. The adapter context's variables are
      // passed in so the expression is evaluated against the operation's variables.
      if (possibleTypes("AdminSetting").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding is needed because the loop above has already moved the reader past __typename.
        // OnAdminSetting.fromJson has to see the object from its first name, including __typename,
        // or it would start in the middle and miss fields. Every matched branch below rewinds for
        // the same reason, since an earlier branch may already have consumed the object.
        reader.rewind()
        onAdminSetting = OnAdminSetting.fromJson(reader, customScalarAdapters)
      }
      // The order of these checks does not change the result when only one matches. If a type were
      // listed in two checks, both fields would be filled, each from its own rewound read of the
      // same object.
      if (possibleTypes("AnotherZendeskAccount").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAnotherZendeskAccount = OnAnotherZendeskAccount.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ApiInteraction").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onApiInteraction = OnApiInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AppleBusinessChatInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAppleBusinessChatInteraction =
            OnAppleBusinessChatInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Automation").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAutomation = OnAutomation.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("BusinessMessagingSlackConnectInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onBusinessMessagingSlackConnectInteraction =
            OnBusinessMessagingSlackConnectInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChangedGroupSLAPolicy").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChangedGroupSLAPolicy = OnChangedGroupSLAPolicy.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChangedSLAPolicy").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChangedSLAPolicy = OnChangedSLAPolicy.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChannelAnyInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChannelAnyInteraction = OnChannelAnyInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChannelFacebookInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChannelFacebookInteraction =
            OnChannelFacebookInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChannelTwitterInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChannelTwitterInteraction =
            OnChannelTwitterInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatInteraction").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatInteraction = OnChatInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatTranscriptInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatTranscriptInteraction =
            OnChatTranscriptInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("EmailInteraction").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onEmailInteraction = OnEmailInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FacebookMessengerInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFacebookMessengerInteraction =
            OnFacebookMessengerInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("GoogleBusinessMessagesInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onGoogleBusinessMessagesInteraction =
            OnGoogleBusinessMessagesInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("GoogleRichCommunicationServicesInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onGoogleRichCommunicationServicesInteraction =
            OnGoogleRichCommunicationServicesInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("HelpCenterFormSubmission").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onHelpCenterFormSubmission =
            OnHelpCenterFormSubmission.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("HelpCenterInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onHelpCenterInteraction = OnHelpCenterInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("InstagramDirectMessageInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onInstagramDirectMessageInteraction =
            OnInstagramDirectMessageInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("KakaoTalkInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onKakaoTalkInteraction = OnKakaoTalkInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LineInteraction").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLineInteraction = OnLineInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Macro").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMacro = OnMacro.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MailgunInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMailgunInteraction = OnMailgunInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MessageBirdSmsInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMessageBirdSmsInteraction =
            OnMessageBirdSmsInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MobileSdkInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMobileSdkInteraction = OnMobileSdkInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("NativeMessagingInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onNativeMessagingInteraction =
            OnNativeMessagingInteraction.fromJson(reader, customScalarAdapters)
      }
      // NotImplementedOriginatedFrom is matched like every other entry: by its own name, not as a
      // fallback. A __typename absent from every check still leaves all fields null, this one
      // included.
      if (possibleTypes("NotImplementedOriginatedFrom").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onNotImplementedOriginatedFrom =
            OnNotImplementedOriginatedFrom.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SampleTicket").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSampleTicket = OnSampleTicket.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SideConversationInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSideConversationInteraction =
            OnSideConversationInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SmsInteraction").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSmsInteraction = OnSmsInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SunshineConversationsApiInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSunshineConversationsApiInteraction =
            OnSunshineConversationsApiInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SunshineConversationsTwitterDirectMessageInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSunshineConversationsTwitterDirectMessageInteraction =
            OnSunshineConversationsTwitterDirectMessageInteraction.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("SystemInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSystemInteraction = OnSystemInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TalkInteraction").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTalkInteraction = OnTalkInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TalkPartnerInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTalkPartnerInteraction = OnTalkPartnerInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TelegramInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTelegramInteraction = OnTelegramInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ThinAutomation").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onThinAutomation = OnThinAutomation.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ThinChannelAnyInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onThinChannelAnyInteraction = OnThinChannelAnyInteraction.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ThinChannelFacebookInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onThinChannelFacebookInteraction = OnThinChannelFacebookInteraction.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ThinChannelTwitterInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onThinChannelTwitterInteraction = OnThinChannelTwitterInteraction.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ThinMacro").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onThinMacro = OnThinMacro.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ThinTicketFollowUp").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onThinTicketFollowUp = OnThinTicketFollowUp.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ThinTicketProblem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onThinTicketProblem = OnThinTicketProblem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ThinTrigger").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onThinTrigger = OnThinTrigger.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TicketFollowUp").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTicketFollowUp = OnTicketFollowUp.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TicketMerge").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTicketMerge = OnTicketMerge.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TicketProblem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTicketProblem = OnTicketProblem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Trigger").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTrigger = OnTrigger.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TwilioSmsInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTwilioSmsInteraction = OnTwilioSmsInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ViberInteraction").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onViberInteraction = OnViberInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("WeChatInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onWeChatInteraction = OnWeChatInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("WebInteraction").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onWebInteraction = OnWebInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("WebWidgetInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onWebWidgetInteraction = OnWebWidgetInteraction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("WhatsAppInteraction").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onWhatsAppInteraction = OnWhatsAppInteraction.fromJson(reader, customScalarAdapters)
      }
      // The result always has a non-null __typename. Every on* field whose check failed is null.
      // Callers should test the field for the type they expect rather than assume one is set,
      // because an unlisted __typename leaves all of them null.
      return com.zendesk.graphql.fragment.OriginatedFrom(
        __typename = __typename,
        onAdminSetting = onAdminSetting,
        onAnotherZendeskAccount = onAnotherZendeskAccount,
        onApiInteraction = onApiInteraction,
        onAppleBusinessChatInteraction = onAppleBusinessChatInteraction,
        onAutomation = onAutomation,
        onBusinessMessagingSlackConnectInteraction = onBusinessMessagingSlackConnectInteraction,
        onChangedGroupSLAPolicy = onChangedGroupSLAPolicy,
        onChangedSLAPolicy = onChangedSLAPolicy,
        onChannelAnyInteraction = onChannelAnyInteraction,
        onChannelFacebookInteraction = onChannelFacebookInteraction,
        onChannelTwitterInteraction = onChannelTwitterInteraction,
        onChatInteraction = onChatInteraction,
        onChatTranscriptInteraction = onChatTranscriptInteraction,
        onEmailInteraction = onEmailInteraction,
        onFacebookMessengerInteraction = onFacebookMessengerInteraction,
        onGoogleBusinessMessagesInteraction = onGoogleBusinessMessagesInteraction,
        onGoogleRichCommunicationServicesInteraction =
            onGoogleRichCommunicationServicesInteraction,
        onHelpCenterFormSubmission = onHelpCenterFormSubmission,
        onHelpCenterInteraction = onHelpCenterInteraction,
        onInstagramDirectMessageInteraction = onInstagramDirectMessageInteraction,
        onKakaoTalkInteraction = onKakaoTalkInteraction,
        onLineInteraction = onLineInteraction,
        onMacro = onMacro,
        onMailgunInteraction = onMailgunInteraction,
        onMessageBirdSmsInteraction = onMessageBirdSmsInteraction,
        onMobileSdkInteraction = onMobileSdkInteraction,
        onNativeMessagingInteraction = onNativeMessagingInteraction,
        onNotImplementedOriginatedFrom = onNotImplementedOriginatedFrom,
        onSampleTicket = onSampleTicket,
        onSideConversationInteraction = onSideConversationInteraction,
        onSmsInteraction = onSmsInteraction,
        onSunshineConversationsApiInteraction = onSunshineConversationsApiInteraction,
        onSunshineConversationsTwitterDirectMessageInteraction =
            onSunshineConversationsTwitterDirectMessageInteraction,
        onSystemInteraction = onSystemInteraction,
        onTalkInteraction = onTalkInteraction,
        onTalkPartnerInteraction = onTalkPartnerInteraction,
        onTelegramInteraction = onTelegramInteraction,
        onThinAutomation = onThinAutomation,
        onThinChannelAnyInteraction = onThinChannelAnyInteraction,
        onThinChannelFacebookInteraction = onThinChannelFacebookInteraction,
        onThinChannelTwitterInteraction = onThinChannelTwitterInteraction,
        onThinMacro = onThinMacro,
        onThinTicketFollowUp = onThinTicketFollowUp,
        onThinTicketProblem = onThinTicketProblem,
        onThinTrigger = onThinTrigger,
        onTicketFollowUp = onTicketFollowUp,
        onTicketMerge = onTicketMerge,
        onTicketProblem = onTicketProblem,
        onTrigger = onTrigger,
        onTwilioSmsInteraction = onTwilioSmsInteraction,
        onViberInteraction = onViberInteraction,
        onWeChatInteraction = onWeChatInteraction,
        onWebInteraction = onWebInteraction,
        onWebWidgetInteraction = onWebWidgetInteraction,
        onWhatsAppInteraction = onWhatsAppInteraction
      )
    }
  }
}
