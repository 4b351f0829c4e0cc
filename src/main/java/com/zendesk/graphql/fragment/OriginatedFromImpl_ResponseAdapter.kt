/*
 * Converts the OriginatedFrom GraphQL fragment between JSON and Kotlin objects through Apollo
 * Kotlin's Adapter interface. The top-level OriginatedFrom adapter first reads only __typename. It
 * then rewinds the reader and passes the same JSON object to the one inline-fragment adapter whose
 * type name matches, storing that result in the matching on* field. The per-type adapters read
 * fields from an object their caller has already opened. Nested objects and arrays go through
 * obj(), list() and nullable() wrappers, and the ToCC adapters rewind a second time so the
 * CcRecipient adapter can re-read each element. Writing mirrors reading: __typename first, then
 * the fields of whichever inline fragment is set, flat in one object.
 */
package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Namespace object with no state of its own. The nested adapters are singletons whose only field
 * is a constant name list, so one instance serves any number of parses.
 */
object OriginatedFromImpl_ResponseAdapter {
  /**
   * Adapter for one element of OnTicketMerge's mergedFrom array. OnTicketMerge reaches it through
   * MergedFrom.obj().list(), so the obj() wrapper has already entered the element object when
   * fromJson starts, and it leaves the object after fromJson returns.
   */
  object MergedFrom : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.MergedFrom> {
    /**
     * selectName reports a match as its index in this list, so position 0 here is what branch 0
     * below tests. A new name needs a new branch with the next index, or its value is read but
     * never stored.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Reads fields until selectName returns -1 at the end of the object. Names not in
     * RESPONSE_NAMES are skipped together with their values, so extra fields sent by the server do
     * not break the read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.MergedFrom {
      // Starts as null so that an object without id can be detected when the result is built.
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a non-null JSON string, so a JSON null for id makes this read
          // fail instead of storing null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException when the object had no id field. For example, {} never
      // reaches branch 0 and leaves id null.
      return com.zendesk.graphql.fragment.OriginatedFrom.MergedFrom(
        id = id!!
      )
    }

    /**
     * Writes only the id field. The braces around it come from the obj() wrapper in
     * OnTicketMerge.toJson, which opens the object before this call and closes it after.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.MergedFrom,
    ) {
      // name() has to come before the value, because JsonWriter attaches the next value to the
      // most recent name.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Adapter for OnTicketMerge's single mergedTo object. It applies the same required-id logic as
   * MergedFrom but builds a different Kotlin type, so the two adapters are not interchangeable.
   */
  object MergedTo : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.MergedTo> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.MergedTo {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A mergedTo object that is present but lacks id throws here. A mergedTo that is JSON null
      // never reaches this adapter, because OnTicketMerge wraps it in nullable().
      return com.zendesk.graphql.fragment.OriginatedFrom.MergedTo(
        id = id!!
      )
    }

    /**
     * Receives a non-null value from OnTicketMerge.toJson. When mergedTo is null, the nullable()
     * wrapper there writes the JSON null itself and skips this method.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.MergedTo,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the AdminSetting inline fragment. OriginatedFrom.fromJson calls it right after a rewind,
   * so the reader sits at the first field of the shared object, and __typename appears as an
   * unlisted name that selectName skips.
   */
  object OnAdminSetting : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnAdminSetting> {
    /**
     * Two names give two indexes: 0 for id and 1 for name. The JSON may list these fields in
     * either order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnAdminSetting {
      var id: String? = null
      var name: String? = null
      // Example: for {"__typename":"AdminSetting","name":"N","id":"5"}, the loop skips __typename,
      // stores name from index 1 and id from index 0, then gets -1 and stops. The result is
      // OnAdminSetting(id = "5", name = "N").
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values are required. If either name was absent from the object, its variable is still
      // null and the matching !! throws, which also aborts the enclosing OriginatedFrom read.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnAdminSetting(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes into the object that OriginatedFrom.toJson already opened, after __typename, so the
     * output keeps the flat shape that fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnAdminSetting,
    ) {
      // id is written before name. This order is fixed here and does not depend on the order in
      // which the fields arrived.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the single field selected for this type: a nullable Int named emptyField.
   */
  object OnAnotherZendeskAccount : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnAnotherZendeskAccount> {
    val RESPONSE_NAMES: List<String> = listOf("emptyField")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnAnotherZendeskAccount {
      // emptyField is nullable in the built type and has no !!, so an object without emptyField
      // still produces a value, with emptyField = null.
      var emptyField: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter returns null for a JSON null and an Int for a JSON number.
          0 -> emptyField = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnAnotherZendeskAccount(
        emptyField = emptyField
      )
    }

    /**
     * Writes one field. OriginatedFrom.toJson decides whether this runs at all by checking the
     * matching on* property for null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnAnotherZendeskAccount,
    ) {
      // The name is written even when emptyField is null; NullableIntAdapter then writes a JSON
      // null after it.
      writer.name("emptyField")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.emptyField)
    }
  }

  /**
   * Reads the ApiInteraction fragment, whose only selected field is the toCCs array of recipient
   * objects.
   */
  object OnApiInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnApiInteraction> {
    val RESPONSE_NAMES: List<String> = listOf("toCCs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnApiInteraction {
      // Stays null unless a toCCs field is found. Its element type is ToCC, which is distinct from
      // the ToCC1, ToCC2 and ToCC3 types used by the other fragments.
      var toCCs: List<com.zendesk.graphql.fragment.OriginatedFrom.ToCC>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) has each array element buffered before ToCC.fromJson runs, and ToCC's rewind
          // relies on that buffering. list() collects the elements in order, so an array of 3
          // objects gives a list of 3. A JSON null here fails, because there is no nullable()
          // wrapper.
          0 -> toCCs = ToCC.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // toCCs is required: a missing field throws at !!. An empty array [] gives an empty list and
      // is accepted.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnApiInteraction(
        toCCs = toCCs!!
      )
    }

    /**
     * Writes the list through the same obj(true).list() chain used for reading, so output and
     * input agree: a JSON array of objects, each holding __typename plus the recipient fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnApiInteraction,
    ) {
      // The list adapter writes the array brackets, and the obj() wrapper writes each element's
      // braces.
      writer.name("toCCs")
      ToCC.obj(true).list().toJson(writer, customScalarAdapters, value.toCCs)
    }
  }

  /**
   * Reads conversationId as a nullable String, so this fragment can be built even when the JSON
   * has no conversationId.
   */
  object OnAppleBusinessChatInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnAppleBusinessChatInteraction> {
    val RESPONSE_NAMES: List<String> = listOf("conversationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnAppleBusinessChatInteraction {
      // null stands for both a missing field and an explicit JSON null. After fromJson, the two
      // cases cannot be told apart.
      var conversationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null and returns null instead of failing.
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnAppleBusinessChatInteraction(
        conversationId = conversationId
      )
    }

    /**
     * The write side emits conversationId in both cases, so a field that was missing on input
     * comes back out as an explicit JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnAppleBusinessChatInteraction,
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Reads the Automation fragment: a required id and a required title, both non-null Strings.
   */
  object OnAutomation : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnAutomation> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnAutomation {
      var id: String? = null
      var title: String? = null
      // The loop follows the JSON order. selectName maps id to 0 and title to 1 wherever they
      // appear in the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either field missing throws NullPointerException at its !!. OnThinAutomation reads only
      // title, so it accepts objects without id.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnAutomation(
        id = id!!,
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnAutomation,
    ) {
      // id is written before title, whatever order the fields were read in.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Nullable conversationId fragment with the same loop, build and write steps as the other
   * conversationId adapters. It differs only in the Kotlin type it returns and the __typename that
   * selects it.
   */
  object OnBusinessMessagingSlackConnectInteraction :
      Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnBusinessMessagingSlackConnectInteraction> {
    val RESPONSE_NAMES: List<String> = listOf("conversationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnBusinessMessagingSlackConnectInteraction {
      var conversationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null is accepted and stored as null.
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing here is required, so a value is built even for an object holding nothing but
      // __typename.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnBusinessMessagingSlackConnectInteraction(
        conversationId = conversationId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnBusinessMessagingSlackConnectInteraction,
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Reads the ChangedGroupSLAPolicy fragment, which has a single required title.
   */
  object OnChangedGroupSLAPolicy : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnChangedGroupSLAPolicy> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnChangedGroupSLAPolicy {
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This uses the non-null StringAdapter, unlike the conversationId adapters, so a JSON
          // null title fails on read.
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing title throws at !!, and that exception ends the whole OriginatedFrom read.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnChangedGroupSLAPolicy(
        title = title!!
      )
    }

    /**
     * Writes title with the non-null StringAdapter, matching the non-null property type.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnChangedGroupSLAPolicy,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Has the same single required title as OnChangedGroupSLAPolicy. The two stay separate because
   * each builds its own Kotlin type and is chosen by a different __typename.
   */
  object OnChangedSLAPolicy : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnChangedSLAPolicy> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnChangedSLAPolicy {
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title!! makes this fragment fail for an object such as {"__typename":"ChangedSLAPolicy"}
      // that carries no title.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnChangedSLAPolicy(
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnChangedSLAPolicy,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads a required externalId for ChannelAnyInteraction.
   */
  object OnChannelAnyInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnChannelAnyInteraction> {
    val RESPONSE_NAMES: List<String> = listOf("externalId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnChannelAnyInteraction {
      var externalId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Non-null read: a JSON null externalId fails here rather than being stored.
          0 -> externalId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing externalId throws at !!. OnThinChannelAnyInteraction selects no externalId and
      // has no such requirement.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnChannelAnyInteraction(
        externalId = externalId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnChannelAnyInteraction,
    ) {
      // value.externalId is a non-null String, so this write never emits a JSON null.
      writer.name("externalId")
      StringAdapter.toJson(writer, customScalarAdapters, value.externalId)
    }
  }

  /**
   * Nullable conversationId fragment. The public modifiers on this object and the later ones
   * change nothing, since Kotlin members are public by default.
   */
  public object OnChatTranscriptInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnChatTranscriptInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnChatTranscriptInteraction {
      var conversationId: String? = null
      // The loop stops on -1 once the object has no more fields. __typename and any other unlisted
      // names are skipped along the way.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // conversationId may be null, so building the result does not fail when the field is
      // missing.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnChatTranscriptInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnChatTranscriptInteraction,
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Nullable conversationId fragment. An object with only __typename still yields a value, with
   * conversationId = null.
   */
  public object OnInstagramDirectMessageInteraction :
      Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnInstagramDirectMessageInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnInstagramDirectMessageInteraction {
      var conversationId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Stores whatever NullableStringAdapter returns, either a String or null.
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnInstagramDirectMessageInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnInstagramDirectMessageInteraction,
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Nullable conversationId fragment built by the same steps as the one above, into its own Kotlin
   * type.
   */
  public object OnFacebookMessengerInteraction :
      Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnFacebookMessengerInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnFacebookMessengerInteraction {
      var conversationId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnFacebookMessengerInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnFacebookMessengerInteraction,
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Reads a required externalId, under the same rules as OnChannelAnyInteraction and
   * OnChannelFacebookInteraction.
   */
  public object OnChannelTwitterInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnChannelTwitterInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("externalId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnChannelTwitterInteraction {
      var externalId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> externalId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing externalId throws NullPointerException here, and the exception propagates out of
      // OriginatedFrom.fromJson.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnChannelTwitterInteraction(
        externalId = externalId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnChannelTwitterInteraction,
    ) {
      writer.name("externalId")
      StringAdapter.toJson(writer, customScalarAdapters, value.externalId)
    }
  }

  /**
   * Required externalId fragment. The non-null StringAdapter is used on both the read side and the
   * write side.
   */
  public object OnChannelFacebookInteraction :
      Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnChannelFacebookInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("externalId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnChannelFacebookInteraction {
      var externalId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> externalId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // externalId!! enforces presence: {} would throw, while {"externalId":"x"} gives externalId
      // = "x".
      return com.zendesk.graphql.fragment.OriginatedFrom.OnChannelFacebookInteraction(
        externalId = externalId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnChannelFacebookInteraction,
    ) {
      writer.name("externalId")
      StringAdapter.toJson(writer, customScalarAdapters, value.externalId)
    }
  }

  /**
   * Reads client as a nullable String for HelpCenterInteraction.
   */
  public object OnHelpCenterInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnHelpCenterInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("client")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnHelpCenterInteraction {
      // Stays null when the object has no client field.
      var client: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> client = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing client and a JSON null client both end up as client = null.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnHelpCenterInteraction(
        client = client
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnHelpCenterInteraction,
    ) {
      // client is written even when it is null, as an explicit JSON null.
      writer.name("client")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.client)
    }
  }

  /**
   * emptyField fragment for ChatInteraction: one nullable Int and no required field.
   */
  public object OnChatInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnChatInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("emptyField")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnChatInteraction {
      var emptyField: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> emptyField = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object with no emptyField gives emptyField = null rather than an exception.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnChatInteraction(
        emptyField = emptyField
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnChatInteraction,
    ) {
      writer.name("emptyField")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.emptyField)
    }
  }

  /**
   * Nullable conversationId fragment; nothing here can throw for a missing field.
   */
  public object OnKakaoTalkInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnKakaoTalkInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnKakaoTalkInteraction {
      var conversationId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnKakaoTalkInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnKakaoTalkInteraction,
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Nullable conversationId fragment. It reads and writes with NullableStringAdapter, so a null
   * value round-trips as a JSON null.
   */
  public object OnGoogleBusinessMessagesInteraction :
      Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnGoogleBusinessMessagesInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnGoogleBusinessMessagesInteraction {
      var conversationId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnGoogleBusinessMessagesInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnGoogleBusinessMessagesInteraction,
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Nullable conversationId fragment whose logic matches the other conversationId adapters.
   */
  public object OnGoogleRichCommunicationServicesInteraction :
      Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnGoogleRichCommunicationServicesInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnGoogleRichCommunicationServicesInteraction {
      var conversationId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnGoogleRichCommunicationServicesInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnGoogleRichCommunicationServicesInteraction,
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * emptyField fragment for HelpCenterFormSubmission. Nothing is required, so a missing field does
   * not make it fail.
   */
  public object OnHelpCenterFormSubmission : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnHelpCenterFormSubmission> {
    public val RESPONSE_NAMES: List<String> = listOf("emptyField")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnHelpCenterFormSubmission {
      var emptyField: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> emptyField = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnHelpCenterFormSubmission(
        emptyField = emptyField
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnHelpCenterFormSubmission,
    ) {
      writer.name("emptyField")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.emptyField)
    }
  }

  /**
   * Reads toCCs for EmailInteraction through ToCC1, which repeats ToCC's steps but builds ToCC1
   * values.
   */
  public object OnEmailInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnEmailInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("toCCs")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnEmailInteraction {
      // Typed as a list of ToCC1, so a list produced by another ToCC adapter could not be assigned
      // here.
      var toCCs: List<com.zendesk.graphql.fragment.OriginatedFrom.ToCC1>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true in obj(true) buffers each element so ToCC1 can rewind inside it. list() keeps
          // JSON order, so element 0 of the array becomes toCCs[0].
          0 -> toCCs = ToCC1.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // toCCs has to be present or !! throws. An empty array gives an empty list.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnEmailInteraction(
        toCCs = toCCs!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnEmailInteraction,
    ) {
      writer.name("toCCs")
      // Writes through the same obj(true).list() chain used for reading.
      ToCC1.obj(true).list().toJson(writer, customScalarAdapters,
          value.toCCs)
    }
  }

  /**
   * Nullable conversationId fragment.
   */
  public object OnLineInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnLineInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.OnLineInteraction {
      var conversationId: String? = null

      // Same end-of-object exit as the other adapters: -1 from selectName reaches else and breaks
      // the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnLineInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnLineInteraction,
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Reads a required id for Macro. OnThinMacro, the other macro adapter, reads title instead.
   */
  public object OnMacro : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnMacro> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.OnMacro {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws when the Macro object has no id.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnMacro(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnMacro,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Nullable conversationId fragment; only its Kotlin type differs from the neighbouring adapters.
   */
  public object OnMailgunInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnMailgunInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.OnMailgunInteraction {
      var conversationId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnMailgunInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnMailgunInteraction,
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Nullable conversationId fragment with no required field.
   */
  public object OnMessageBirdSmsInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnMessageBirdSmsInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.OnMessageBirdSmsInteraction {
      var conversationId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnMessageBirdSmsInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnMessageBirdSmsInteraction,
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Reads client as a nullable String, the same field shape as OnHelpCenterInteraction and
   * OnWebWidgetInteraction.
   */
  public object OnMobileSdkInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnMobileSdkInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("client")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.OnMobileSdkInteraction {
      var client: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> client = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // client may be null, so building the result does not throw for a missing field.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnMobileSdkInteraction(
        client = client
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnMobileSdkInteraction,
    ) {
      writer.name("client")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.client)
    }
  }

  /**
   * Nullable conversationId fragment.
   */
  public object OnNativeMessagingInteraction :
      Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnNativeMessagingInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.OnNativeMessagingInteraction {
      var conversationId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnNativeMessagingInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnNativeMessagingInteraction,
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Reads two optional Strings, channel and rel, for NotImplementedOriginatedFrom. Neither is
   * required.
   */
  public object OnNotImplementedOriginatedFrom : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnNotImplementedOriginatedFrom>
      {
    /**
     * channel maps to index 0 and rel to index 1; the when below must keep that mapping.
     */
    public val RESPONSE_NAMES: List<String> = listOf("channel", "rel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.OnNotImplementedOriginatedFrom {
      var channel: String? = null
      var rel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields use NullableStringAdapter, so either may be JSON null or missing.
          0 -> channel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> rel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"channel":"c"} gives channel = "c" and rel = null.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnNotImplementedOriginatedFrom(
        channel = channel,
        rel = rel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnNotImplementedOriginatedFrom,
    ) {
      // Both names are written even when their values are null, which produces explicit JSON
      // nulls.
      writer.name("channel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channel)

      writer.name("rel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rel)
    }
  }

  /**
   * emptyField fragment for SampleTicket, with one nullable Int.
   */
  public object OnSampleTicket : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnSampleTicket> {
    public val RESPONSE_NAMES: List<String> = listOf("emptyField")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.OnSampleTicket {
      var emptyField: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> emptyField = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnSampleTicket(
        emptyField = emptyField
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnSampleTicket,
    ) {
      writer.name("emptyField")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.emptyField)
    }
  }

  /**
   * emptyField fragment; a missing or null emptyField both give null.
   */
  public object OnSideConversationInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnSideConversationInteraction>
      {
    public val RESPONSE_NAMES: List<String> = listOf("emptyField")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.OnSideConversationInteraction {
      var emptyField: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> emptyField = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnSideConversationInteraction(
        emptyField = emptyField
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnSideConversationInteraction,
    ) {
      writer.name("emptyField")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.emptyField)
    }
  }

  /**
   * emptyField fragment following the same steps as the other emptyField adapters.
   */
  public object OnSmsInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnSmsInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("emptyField")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.OnSmsInteraction {
      var emptyField: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> emptyField = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnSmsInteraction(
        emptyField = emptyField
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnSmsInteraction,
    ) {
      writer.name("emptyField")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.emptyField)
    }
  }

  /**
   * Nullable conversationId fragment.
   */
  public object OnSunshineConversationsApiInteraction :
      Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnSunshineConversationsApiInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.OnSunshineConversationsApiInteraction {
      var conversationId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnSunshineConversationsApiInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnSunshineConversationsApiInteraction,
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Nullable conversationId fragment; only the built type differs from the ones above.
   */
  public object OnSunshineConversationsTwitterDirectMessageInteraction :
      Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnSunshineConversationsTwitterDirectMessageInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.OnSunshineConversationsTwitterDirectMessageInteraction {
      var conversationId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnSunshineConversationsTwitterDirectMessageInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnSunshineConversationsTwitterDirectMessageInteraction,
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Reads client as a nullable String for SystemInteraction.
   */
  public object OnSystemInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnSystemInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("client")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnSystemInteraction {
      var client: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> client = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // client is passed through exactly as read, null included.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnSystemInteraction(
        client = client
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnSystemInteraction,
    ) {
      writer.name("client")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.client)
    }
  }

  /**
   * Reads rel as a nullable String for TalkInteraction.
   */
  public object OnTalkInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnTalkInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("rel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnTalkInteraction {
      var rel: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses NullableStringAdapter, so rel may be JSON null.
          0 -> rel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rel is optional: an object without it gives rel = null.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnTalkInteraction(
        rel = rel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnTalkInteraction,
    ) {
      writer.name("rel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rel)
    }
  }

  /**
   * Reads the same nullable rel field as OnTalkInteraction but builds a separate type, chosen when
   * __typename is TalkPartnerInteraction.
   */
  public object OnTalkPartnerInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnTalkPartnerInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("rel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnTalkPartnerInteraction {
      var rel: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnTalkPartnerInteraction(
        rel = rel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnTalkPartnerInteraction,
    ) {
      writer.name("rel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rel)
    }
  }

  /**
   * Nullable conversationId fragment.
   */
  public object OnTelegramInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnTelegramInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnTelegramInteraction {
      var conversationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnTelegramInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnTelegramInteraction,
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Reads only a required title; OnAutomation reads id as well.
   */
  public object OnThinAutomation : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnThinAutomation> {
    public val RESPONSE_NAMES: List<String> = listOf("title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnThinAutomation {
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title!! throws when the object has no title.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnThinAutomation(
        title = title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnThinAutomation,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * emptyField fragment for ThinChannelAnyInteraction. Unlike OnChannelAnyInteraction, it requires
   * nothing.
   */
  public object OnThinChannelAnyInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnThinChannelAnyInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("emptyField")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnThinChannelAnyInteraction {
      var emptyField: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> emptyField = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnThinChannelAnyInteraction(
        emptyField = emptyField
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnThinChannelAnyInteraction,
    ) {
      writer.name("emptyField")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.emptyField)
    }
  }

  /**
   * emptyField fragment. Unlike OnChannelFacebookInteraction, it has no required externalId.
   */
  public object OnThinChannelFacebookInteraction :
      Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnThinChannelFacebookInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("emptyField")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnThinChannelFacebookInteraction {
      var emptyField: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> emptyField = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnThinChannelFacebookInteraction(
        emptyField = emptyField
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnThinChannelFacebookInteraction,
    ) {
      writer.name("emptyField")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.emptyField)
    }
  }

  /**
   * emptyField fragment. Unlike OnChannelTwitterInteraction, it has no required externalId.
   */
  public object OnThinChannelTwitterInteraction :
      Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnThinChannelTwitterInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("emptyField")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnThinChannelTwitterInteraction {
      var emptyField: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> emptyField = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnThinChannelTwitterInteraction(
        emptyField = emptyField
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnThinChannelTwitterInteraction,
    ) {
      writer.name("emptyField")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.emptyField)
    }
  }

  /**
   * Reads a required title for ThinMacro; OnMacro reads id instead.
   */
  public object OnThinMacro : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnThinMacro> {
    public val RESPONSE_NAMES: List<String> = listOf("title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnThinMacro {
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title!! throws when title is missing.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnThinMacro(
        title = title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnThinMacro,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads the ThinTicketFollowUp fragment, which has a single required nested ticket object parsed
   * by Ticket.
   */
  public object OnThinTicketFollowUp : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnThinTicketFollowUp> {
    public val RESPONSE_NAMES: List<String> = listOf("ticket")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnThinTicketFollowUp {
      // Holds the nested Ticket; stays null until the ticket field is seen.
      var ticket: com.zendesk.graphql.fragment.OriginatedFrom.Ticket? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters the nested object, lets Ticket read its fields, then leaves it. No
          // buffering is requested because Ticket does not rewind. A JSON null ticket fails here,
          // as there is no nullable() wrapper.
          0 -> ticket = Ticket.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ticket!! throws when the ticket field is missing.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnThinTicketFollowUp(
        ticket = ticket!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnThinTicketFollowUp,
    ) {
      // Writes the name first, then obj() writes the braces around Ticket's id field.
      writer.name("ticket")
      Ticket.obj().toJson(writer, customScalarAdapters, value.ticket)
    }
  }

  /**
   * Reads ThinTicketProblem's required nested ticket with Ticket1, which follows Ticket's logic
   * but builds a separate type.
   */
  public object OnThinTicketProblem : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnThinTicketProblem> {
    public val RESPONSE_NAMES: List<String> = listOf("ticket")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnThinTicketProblem {
      var ticket: com.zendesk.graphql.fragment.OriginatedFrom.Ticket1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj(), since Ticket1 does not rewind.
          0 -> ticket = Ticket1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ticket!! requires the field to be present.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnThinTicketProblem(
        ticket = ticket!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnThinTicketProblem,
    ) {
      writer.name("ticket")
      Ticket1.obj().toJson(writer, customScalarAdapters, value.ticket)
    }
  }

  /**
   * Reads a required title for ThinTrigger; OnTrigger reads both id and title.
   */
  public object OnThinTrigger : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnThinTrigger> {
    public val RESPONSE_NAMES: List<String> = listOf("title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnThinTrigger {
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing title throws at !!.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnThinTrigger(
        title = title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnThinTrigger,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads TicketFollowUp's required toCCs array, whose elements are read by ToCC2.
   */
  object OnTicketFollowUp : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnTicketFollowUp> {
    val RESPONSE_NAMES: List<String> = listOf("toCCs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnTicketFollowUp {
      var toCCs: List<com.zendesk.graphql.fragment.OriginatedFrom.ToCC2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are buffered through obj(true) because ToCC2 rewinds within each element.
          // list() keeps the array order.
          0 -> toCCs =
              ToCC2.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // toCCs!! requires the field; [] is accepted and gives an empty list.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnTicketFollowUp(
        toCCs = toCCs!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnTicketFollowUp
    ) {
      writer.name("toCCs")
      // Uses the same adapter chain as the read side, so the written array has the shape fromJson
      // expects.
      ToCC2.obj(true).list()
          .toJson(writer,
          customScalarAdapters, value.toCCs)
    }
  }

  /**
   * Reads TicketMerge: a required mergedFrom array and an optional mergedTo object.
   */
  object OnTicketMerge : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnTicketMerge> {
    /**
     * Index 0 is mergedFrom and index 1 is mergedTo, matching the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("mergedFrom", "mergedTo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnTicketMerge {
      // Typed as a list because mergedFrom arrives as a JSON array.
      var mergedFrom: List<com.zendesk.graphql.fragment.OriginatedFrom.MergedFrom>? = null
      var mergedTo: com.zendesk.graphql.fragment.OriginatedFrom.MergedTo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().list() reads a JSON array of objects through MergedFrom without buffering, since
          // MergedFrom does not rewind. An array of two {"id":...} objects gives a list of size 2.
          0 -> mergedFrom = MergedFrom.obj().list().fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null without calling MergedTo; a non-null value
          // goes through obj() and MergedTo.
          1 -> mergedTo = MergedTo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // mergedFrom has to be present, though an empty array is fine; otherwise !! throws. mergedTo
      // may be missing or null, and both give mergedTo = null.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnTicketMerge(
        mergedFrom = mergedFrom!!,
        mergedTo = mergedTo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnTicketMerge
    ) {
      writer.name("mergedFrom")
      MergedFrom.obj().list().toJson(writer, customScalarAdapters, value.mergedFrom)
      // mergedTo's name is written even when the value is null; the nullable() wrapper then writes
      // a JSON null.
      writer.name("mergedTo")
      MergedTo.obj().nullable().toJson(writer, customScalarAdapters, value.mergedTo)
    }
  }

  /**
   * Reads TicketProblem's required nested ticket with Ticket2.
   */
  object OnTicketProblem : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnTicketProblem> {
    val RESPONSE_NAMES: List<String> = listOf("ticket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnTicketProblem {
      var ticket: com.zendesk.graphql.fragment.OriginatedFrom.Ticket2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj(): Ticket2 reads id without rewinding.
          0 -> ticket = Ticket2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ticket!! throws when ticket is missing.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnTicketProblem(
        ticket = ticket!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnTicketProblem
    ) {
      writer.name("ticket")
      Ticket2.obj().toJson(writer, customScalarAdapters, value.ticket)
    }
  }

  /**
   * Reads Trigger with a required id and title, the same pair OnAutomation reads.
   */
  object OnTrigger : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnTrigger> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnTrigger {
      var id: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id maps to 0 and title to 1, whatever their order in the JSON.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or title throws at its !!.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnTrigger(
        id = id!!,
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnTrigger
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Nullable conversationId fragment.
   */
  object OnTwilioSmsInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnTwilioSmsInteraction> {
    val RESPONSE_NAMES: List<String> = listOf("conversationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnTwilioSmsInteraction {
      var conversationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnTwilioSmsInteraction(
        conversationId = conversationId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnTwilioSmsInteraction
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Nullable conversationId fragment; nothing is required.
   */
  object OnViberInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnViberInteraction> {
    val RESPONSE_NAMES: List<String> = listOf("conversationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnViberInteraction {
      var conversationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnViberInteraction(
        conversationId = conversationId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnViberInteraction
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Nullable conversationId fragment.
   */
  object OnWeChatInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnWeChatInteraction> {
    val RESPONSE_NAMES: List<String> = listOf("conversationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnWeChatInteraction {
      var conversationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnWeChatInteraction(
        conversationId = conversationId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnWeChatInteraction
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Reads WebInteraction's required toCCs array, whose elements are read by ToCC3.
   */
  object OnWebInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnWebInteraction> {
    val RESPONSE_NAMES: List<String> = listOf("toCCs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnWebInteraction {
      var toCCs: List<com.zendesk.graphql.fragment.OriginatedFrom.ToCC3>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element for ToCC3's rewind; list() preserves element order.
          0 -> toCCs =
              ToCC3.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // toCCs!! throws when the field is missing; [] gives an empty list.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnWebInteraction(
        toCCs = toCCs!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnWebInteraction
    ) {
      writer.name("toCCs")
      ToCC3.obj(true).list()
          .toJson(writer,
          customScalarAdapters, value.toCCs)
    }
  }

  /**
   * Reads client as a nullable String for WebWidgetInteraction.
   */
  object OnWebWidgetInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnWebWidgetInteraction> {
    val RESPONSE_NAMES: List<String> = listOf("client")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnWebWidgetInteraction {
      var client: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> client = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnWebWidgetInteraction(
        client = client
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnWebWidgetInteraction
    ) {
      writer.name("client")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.client)
    }
  }

  /**
   * Nullable conversationId fragment.
   */
  object OnWhatsAppInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnWhatsAppInteraction> {
    val RESPONSE_NAMES: List<String> = listOf("conversationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnWhatsAppInteraction {
      var conversationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.OriginatedFrom.OnWhatsAppInteraction(
        conversationId = conversationId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnWhatsAppInteraction
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Entry adapter for the whole fragment. It picks the inline-fragment adapter from __typename and
   * combines that adapter's result with __typename into one OriginatedFrom value.
   */
  public object OriginatedFrom : Adapter<com.zendesk.graphql.fragment.OriginatedFrom> {
    /**
     * Only __typename is looked up in the first pass. Every other field is skipped there and read
     * later by the matching per-type adapter after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom {
      // Set by the first pass and checked for null before any type test runs.
      var __typename: String? = null

      // One variable per inline fragment, all starting null. At most one gets assigned, because
      // each type test below names a different single type.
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
      // First pass: selectName skips everything except __typename and returns -1 at the end of the
      // object, which leaves the reader past the last field.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no branch could be chosen, so a missing one throws
      // IllegalStateException with this message instead of failing later. From here on the
      // compiler treats __typename as non-null.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // possibleTypes with one name is true when __typename equals that name. For __typename =
      // "Macro", only the Macro branch runs, so onMacro is set and the other 54 on* fields stay
      // null.
      if (possibleTypes("AdminSetting").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass already consumed the object to its end, so the rewind lets the per-type
        // adapter start again at the first field. This needs a reader that can rewind, such as the
        // buffered reader that obj(true) supplies.
        reader.rewind()
        // This adapter's loop ends on -1, so the reader is back at the end of the object
        // afterwards, which is where the caller expects it when fromJson returns.
        onAdminSetting = OnAdminSetting.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AnotherZendeskAccount").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAnotherZendeskAccount = OnAnotherZendeskAccount.fromJson(reader, customScalarAdapters)
      }
      // ApiInteraction's adapter reads toCCs, and ToCC rewinds again inside each element. That
      // inner rewind applies to the innermost open object, not to this fragment's object.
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
      // The EmailInteraction branch reads its toCCs list with ToCC1 rather than ToCC, giving a
      // differently typed list.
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
      // Macro and ThinMacro are separate names. Macro fills onMacro with a required id, while
      // ThinMacro fills onThinMacro with a required title.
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
      // NotImplementedOriginatedFrom is matched by its own name like any other type. An unknown
      // __typename does not fall back to this branch.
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
      // Tested independently of Automation; a ThinAutomation object leaves onAutomation null.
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
      // TicketMerge's adapter reads a nested array and object through obj(), which opens inner
      // objects without moving this reader's rewind point.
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
      // If __typename matched none of the 55 names, every on* argument here is null and the value
      // carries only __typename.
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

    /**
     * Writes __typename and then, in the order below, the fields of each non-null inline fragment
     * into the same object, giving the flat shape fromJson reads. The caller opens and closes the
     * object; this method writes no braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zendesk.graphql.fragment.OriginatedFrom) {
      // Written unconditionally, because fromJson needs it and throws without it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each block writes only when its field is non-null. For a value built by fromJson at most
      // one block writes, so each field name appears once.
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
   * Adapter for the ticket object under ThinTicketFollowUp. It reads a required id from an object
   * that obj() has already opened.
   */
  object Ticket : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.Ticket> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.Ticket {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent id throws at !!, failing the enclosing OnThinTicketFollowUp and, with it, the
      // whole OriginatedFrom read.
      return com.zendesk.graphql.fragment.OriginatedFrom.Ticket(
          id = id!!
      )
    }

    /**
     * Writes only id; obj() in OnThinTicketFollowUp.toJson provides the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zendesk.graphql.fragment.OriginatedFrom.Ticket) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Follows Ticket's logic but builds Ticket1, the type OnThinTicketProblem holds.
   */
  object Ticket1 : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.Ticket1> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.Ticket1 {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! throws when the nested ticket has no id.
      return com.zendesk.graphql.fragment.OriginatedFrom.Ticket1(
          id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zendesk.graphql.fragment.OriginatedFrom.Ticket1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Follows Ticket's logic but builds Ticket2, the type OnTicketProblem holds.
   */
  object Ticket2 : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.Ticket2> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.Ticket2 {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! throws when the nested ticket has no id.
      return com.zendesk.graphql.fragment.OriginatedFrom.Ticket2(
          id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zendesk.graphql.fragment.OriginatedFrom.Ticket2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads one toCCs element for ApiInteraction: a required __typename, plus the CcRecipient
   * fragment read by a separate adapter from the same element.
   */
  object ToCC : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.ToCC> {
    /**
     * Only __typename is read here; the recipient's other fields are left for CcRecipient.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.ToCC {
      var __typename: String? = null

      // First pass over the element, consumed to its end before the rewind below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The CcRecipient fragment reads the same object again from its start
      reader.rewind()
      // The fragment value is stored unchanged as ccRecipient.
      val ccRecipient = CcRecipientImpl_ResponseAdapter.CcRecipient.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the element had no __typename. This check runs after the
      // CcRecipient read, so a failure inside CcRecipient surfaces first.
      return com.zendesk.graphql.fragment.OriginatedFrom.ToCC(
          __typename = __typename!!,
          ccRecipient = ccRecipient
      )
    }

    /**
     * Writes __typename, then lets the CcRecipient adapter add its fields to the same element
     * object. The obj(true) wrapper in the calling list adapter opens and closes that object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zendesk.graphql.fragment.OriginatedFrom.ToCC) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Runs after __typename, so the element's own fields follow __typename in the output.
      CcRecipientImpl_ResponseAdapter.CcRecipient.toJson(writer, customScalarAdapters, value.ccRecipient)
    }
  }

  /**
   * Same steps as ToCC, for the EmailInteraction list; it differs only in the Kotlin type it
   * builds.
   */
  object ToCC1 : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.ToCC1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.ToCC1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The CcRecipient fragment reads the same object again from its start
      reader.rewind()
      val ccRecipient = CcRecipientImpl_ResponseAdapter.CcRecipient.fromJson(reader, customScalarAdapters)

      // __typename!! throws for an element without __typename, after CcRecipient has already read
      // the element.
      return com.zendesk.graphql.fragment.OriginatedFrom.ToCC1(
          __typename = __typename!!,
          ccRecipient = ccRecipient
      )
    }

    /**
     * Writes __typename and then the CcRecipient fields into one element object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zendesk.graphql.fragment.OriginatedFrom.ToCC1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CcRecipientImpl_ResponseAdapter.CcRecipient.toJson(writer, customScalarAdapters, value.ccRecipient)
    }
  }

  /**
   * Same steps as ToCC, for the TicketFollowUp list, building ToCC2.
   */
  public object ToCC2 : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.ToCC2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.ToCC2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Copy of __typename taken before the rewind. It holds the same value and is the one checked
      // with !! below.
      val __typename_ = __typename

      // The CC recipient fragment is read from the start of the same object
      reader.rewind()
      val ccRecipient = CcRecipientImpl_ResponseAdapter.CcRecipient.fromJson(reader, customScalarAdapters)

      // __typename_!! throws when the element lacked __typename.
      return com.zendesk.graphql.fragment.OriginatedFrom.ToCC2(
        __typename = __typename_!!,
        ccRecipient = ccRecipient
      )
    }

    /**
     * Writes __typename, then the CcRecipient fields, into the element object opened by the
     * obj(true) wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.OriginatedFrom.ToCC2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CcRecipientImpl_ResponseAdapter.CcRecipient.toJson(writer, customScalarAdapters, value.ccRecipient)
    }
  }

  /**
   * Same steps as ToCC2, for the WebInteraction list, building ToCC3.
   */
  public object ToCC3 : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.ToCC3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.OriginatedFrom.ToCC3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Copy of __typename taken before the rewind; the !! below checks this copy.
      val __typename_ = __typename

      // The CC recipient fragment is read from the start of the same object
      reader.rewind()
      val ccRecipient = CcRecipientImpl_ResponseAdapter.CcRecipient.fromJson(reader, customScalarAdapters)

      // __typename_!! throws when the element lacked __typename.
      return com.zendesk.graphql.fragment.OriginatedFrom.ToCC3(
        __typename = __typename_!!,
        ccRecipient = ccRecipient
      )
    }

    /**
     * Writes __typename first, then lets CcRecipient add its fields to the same element object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.OriginatedFrom.ToCC3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CcRecipientImpl_ResponseAdapter.CcRecipient.toJson(writer, customScalarAdapters, value.ccRecipient)
    }
  }
}
