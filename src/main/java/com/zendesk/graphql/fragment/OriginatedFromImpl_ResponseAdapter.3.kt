package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Each nested object reads and writes the fields of one OriginatedFrom case. Neither fromJson nor
 * toJson calls beginObject or endObject, so the caller must already have opened the enclosing JSON
 * object.
 */
public class OriginatedFromImpl_ResponseAdapter {

  public object OnLineInteraction : Adapter<OriginatedFrom.OnLineInteraction> {
    /**
     * A name's position in this list is the index that selectName returns and the when branches
     * match on. Reordering the list without reordering the branches would put values into the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OriginatedFrom.OnLineInteraction {
      var conversationId: String? = null

      // Reads field after field until selectName returns something other than a listed index. If a
      // name appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field absent from the response stays null here and does not stop the object from being
      // built.
      return OriginatedFrom.OnLineInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnLineInteraction,
    ) {
      // The field is always written, as JSON null when the value is null, so the output always has
      // the same keys.
      writer.name("conversationId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  public object OnMacro : Adapter<OriginatedFrom.OnMacro> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OriginatedFrom.OnMacro {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is an Adapter<String>, so id is read as a non-null String, unlike the
          // nullable fields elsewhere in this file.
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required. If the response never supplied it, the !! throws NullPointerException and
      // no OnMacro is built.
      return OriginatedFrom.OnMacro(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnMacro,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object OnMailgunInteraction : Adapter<OriginatedFrom.OnMailgunInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OriginatedFrom.OnMailgunInteraction {
      var conversationId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnMailgunInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnMailgunInteraction,
    ) {
      writer.name("conversationId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  public object OnMessageBirdSmsInteraction : Adapter<OriginatedFrom.OnMessageBirdSmsInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OriginatedFrom.OnMessageBirdSmsInteraction {
      var conversationId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnMessageBirdSmsInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnMessageBirdSmsInteraction,
    ) {
      writer.name("conversationId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  public object OnMobileSdkInteraction : Adapter<OriginatedFrom.OnMobileSdkInteraction> {
    /**
     * This case carries client, not the conversationId that most other interaction cases here
     * carry.
     */
    public val RESPONSE_NAMES: List<String> = listOf("client")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OriginatedFrom.OnMobileSdkInteraction {
      var client: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> client = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnMobileSdkInteraction(
        client = client
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnMobileSdkInteraction,
    ) {
      writer.name("client")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.client)
    }
  }

  public object OnNativeMessagingInteraction :
      Adapter<OriginatedFrom.OnNativeMessagingInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OriginatedFrom.OnNativeMessagingInteraction {
      var conversationId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnNativeMessagingInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnNativeMessagingInteraction,
    ) {
      writer.name("conversationId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  public object OnNotImplementedOriginatedFrom : Adapter<OriginatedFrom.OnNotImplementedOriginatedFrom>
      {
    /**
     * Two names, so selectName can match index 0 for channel or 1 for rel.
     */
    public val RESPONSE_NAMES: List<String> = listOf("channel", "rel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OriginatedFrom.OnNotImplementedOriginatedFrom {
      var channel: String? = null
      var rel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> rel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnNotImplementedOriginatedFrom(
        channel = channel,
        rel = rel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnNotImplementedOriginatedFrom,
    ) {
      // Written in the same order as RESPONSE_NAMES, channel then rel, and both are written even
      // when null.
      writer.name("channel")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.channel)

      writer.name("rel")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.rel)
    }
  }

  public object OnSampleTicket : Adapter<OriginatedFrom.OnSampleTicket> {
    public val RESPONSE_NAMES: List<String> = listOf("emptyField")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OriginatedFrom.OnSampleTicket {
      // emptyField is read as a nullable Int. When the field is missing or null, it stays null.
      var emptyField: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> emptyField = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnSampleTicket(
        emptyField = emptyField
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnSampleTicket,
    ) {
      writer.name("emptyField")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.emptyField)
    }
  }

  /**
   * Same single nullable Int field as OnSampleTicket, kept as its own object so the result is this
   * case's own OriginatedFrom type.
   */
  public object OnSideConversationInteraction : Adapter<OriginatedFrom.OnSideConversationInteraction>
      {
    public val RESPONSE_NAMES: List<String> = listOf("emptyField")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OriginatedFrom.OnSideConversationInteraction {
      var emptyField: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> emptyField = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnSideConversationInteraction(
        emptyField = emptyField
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnSideConversationInteraction,
    ) {
      writer.name("emptyField")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.emptyField)
    }
  }

  /**
   * Same single nullable Int field as OnSampleTicket, kept as its own object so the result is this
   * case's own OriginatedFrom type.
   */
  public object OnSmsInteraction : Adapter<OriginatedFrom.OnSmsInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("emptyField")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OriginatedFrom.OnSmsInteraction {
      var emptyField: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> emptyField = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnSmsInteraction(
        emptyField = emptyField
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnSmsInteraction,
    ) {
      writer.name("emptyField")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.emptyField)
    }
  }

  public object OnSunshineConversationsApiInteraction :
      Adapter<OriginatedFrom.OnSunshineConversationsApiInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OriginatedFrom.OnSunshineConversationsApiInteraction {
      var conversationId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnSunshineConversationsApiInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnSunshineConversationsApiInteraction,
    ) {
      writer.name("conversationId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  /**
   * Same single nullable conversationId field as OnLineInteraction. A JSON null and a missing key
   * both read as null.
   */
  public object OnSunshineConversationsTwitterDirectMessageInteraction :
      Adapter<OriginatedFrom.OnSunshineConversationsTwitterDirectMessageInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OriginatedFrom.OnSunshineConversationsTwitterDirectMessageInteraction {
      var conversationId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnSunshineConversationsTwitterDirectMessageInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnSunshineConversationsTwitterDirectMessageInteraction,
    ) {
      writer.name("conversationId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }
}
