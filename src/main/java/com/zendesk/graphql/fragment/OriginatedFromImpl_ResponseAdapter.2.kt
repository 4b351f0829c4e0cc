package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Adapters for the interaction types, each reading and writing its response fields.
public object OriginatedFromImpl_ResponseAdapter {

  public object OnChatTranscriptInteraction : Adapter<OriginatedFrom.OnChatTranscriptInteraction> {
    /**
     * Each `when` branch index matches a position in this list. Reordering or adding names without
     * renumbering the branches would store values in the wrong variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    /**
     * The reader must already be inside the object. This method never calls `beginObject` or
     * `endObject`, so the caller opens and closes the object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnChatTranscriptInteraction {
      // This stays null when "conversationId" is absent, and the result is then built with a null
      // conversationId.
      var conversationId: String? = null
      while(true) {
        // `selectName` returns the position of the current name in RESPONSE_NAMES. Any result
        // other than 0 ends the loop, including the end of the object, so the field may be absent.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnChatTranscriptInteraction(
        conversationId = conversationId
      )
    }

    /**
     * This writes only the single name/value pair. The caller must have begun the enclosing object
     * and must end it afterwards.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnChatTranscriptInteraction,
    ) {
      writer.name("conversationId")
      // A null conversationId is written as an explicit JSON null, not omitted, so the name is
      // always present in the output.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  public object OnInstagramDirectMessageInteraction :
      Adapter<OriginatedFrom.OnInstagramDirectMessageInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnInstagramDirectMessageInteraction {
      var conversationId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnInstagramDirectMessageInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnInstagramDirectMessageInteraction,
    ) {
      writer.name("conversationId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  public object OnFacebookMessengerInteraction :
      Adapter<OriginatedFrom.OnFacebookMessengerInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnFacebookMessengerInteraction {
      var conversationId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnFacebookMessengerInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnFacebookMessengerInteraction,
    ) {
      writer.name("conversationId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  public object OnChannelTwitterInteraction : Adapter<OriginatedFrom.OnChannelTwitterInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("externalId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnChannelTwitterInteraction {
      var externalId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the nullable fields above, `StringAdapter` expects a non-null string for this
          // field.
          0 -> externalId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `externalId!!` throws NullPointerException when the object lacks "externalId", so a
      // missing field fails the whole read rather than building a value with no id.
      return OriginatedFrom.OnChannelTwitterInteraction(
        externalId = externalId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnChannelTwitterInteraction,
    ) {
      // Writing needs no null check, because `value.externalId` was already forced non-null when
      // the object was read.
      writer.name("externalId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.externalId)
    }
  }

  public object OnChannelFacebookInteraction :
      Adapter<OriginatedFrom.OnChannelFacebookInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("externalId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnChannelFacebookInteraction {
      var externalId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> externalId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnChannelFacebookInteraction(
        externalId = externalId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnChannelFacebookInteraction,
    ) {
      writer.name("externalId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.externalId)
    }
  }

  public object OnHelpCenterInteraction : Adapter<OriginatedFrom.OnHelpCenterInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("client")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnHelpCenterInteraction {
      var client: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing "client" and a JSON null "client" both give a null client.
          0 -> client = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnHelpCenterInteraction(
        client = client
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnHelpCenterInteraction,
    ) {
      writer.name("client")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.client)
    }
  }

  public object OnChatInteraction : Adapter<OriginatedFrom.OnChatInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("emptyField")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnChatInteraction {
      var emptyField: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `emptyField` is read and written like any nullable Int. A missing field and a JSON
          // null both give a null value.
          0 -> emptyField = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnChatInteraction(
        emptyField = emptyField
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnChatInteraction,
    ) {
      // The name is written even when `emptyField` is null, so the output always carries this key.
      writer.name("emptyField")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.emptyField)
    }
  }

  public object OnKakaoTalkInteraction : Adapter<OriginatedFrom.OnKakaoTalkInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnKakaoTalkInteraction {
      var conversationId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnKakaoTalkInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnKakaoTalkInteraction,
    ) {
      writer.name("conversationId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  public object OnGoogleBusinessMessagesInteraction :
      Adapter<OriginatedFrom.OnGoogleBusinessMessagesInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnGoogleBusinessMessagesInteraction {
      var conversationId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnGoogleBusinessMessagesInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnGoogleBusinessMessagesInteraction,
    ) {
      writer.name("conversationId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  public object OnGoogleRichCommunicationServicesInteraction :
      Adapter<OriginatedFrom.OnGoogleRichCommunicationServicesInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("conversationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnGoogleRichCommunicationServicesInteraction {
      var conversationId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnGoogleRichCommunicationServicesInteraction(
        conversationId = conversationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnGoogleRichCommunicationServicesInteraction,
    ) {
      writer.name("conversationId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  public object OnHelpCenterFormSubmission : Adapter<OriginatedFrom.OnHelpCenterFormSubmission> {
    public val RESPONSE_NAMES: List<String> = listOf("emptyField")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnHelpCenterFormSubmission {
      var emptyField: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> emptyField = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnHelpCenterFormSubmission(
        emptyField = emptyField
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnHelpCenterFormSubmission,
    ) {
      writer.name("emptyField")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.emptyField)
    }
  }

  public object OnEmailInteraction : Adapter<OriginatedFrom.OnEmailInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("toCCs")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnEmailInteraction {
      // This remains null until "toCCs" is read. The non-null check below turns its absence into
      // an exception.
      var toCCs: List<OriginatedFrom.ToCC1>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The `fromJson` and `toJson` calls use the same adapter chain, so the reading and
          // writing shapes cannot drift apart.
          0 -> toCCs = Adapters._list_2(Adapters._obj(ToCC1, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // `toCCs!!` throws when "toCCs" never appeared, so an absent list is an error while an empty
      // list is accepted.
      return OriginatedFrom.OnEmailInteraction(
        toCCs = toCCs!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnEmailInteraction,
    ) {
      // The list is written under "toCCs" using the same list and object adapters that `fromJson`
      // uses.
      writer.name("toCCs")
      Adapters._list_2(Adapters._obj(ToCC1, true)).toJson(writer, customScalarAdapters,
          value.toCCs)
    }
  }
}
