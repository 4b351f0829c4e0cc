package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Each nested adapter reads and writes the fields of one type inside a JSON object that its caller
 * has already opened. Opening and closing that object is the caller's job, not these adapters'.
 */
object OriginatedFromImpl_ResponseAdapter {

  object MergedFrom : Adapter<OriginatedFrom.MergedFrom> {
    /**
     * The position of each name is the index that selectName returns. Reordering or inserting
     * names must be matched by the numbered branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.MergedFrom {
      var id: String? = null
      // selectName returns -1 once no listed name remains, and that ends the loop. If a name
      // appears twice, the last value read is the one kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter does not accept a JSON null here; only NullableStringAdapter does.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "id" never appeared in the response, this throws NullPointerException instead of
      // building an object with a missing id.
      return OriginatedFrom.MergedFrom(
        id = id!!
      )
    }

    /**
     * This writes name/value pairs only. The caller must have called beginObject on the writer and
     * must call endObject after.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.MergedFrom,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object MergedTo : Adapter<OriginatedFrom.MergedTo> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.MergedTo {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.MergedTo(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.MergedTo,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object OnAdminSetting : Adapter<OriginatedFrom.OnAdminSetting> {
    /**
     * "id" is branch 0 and "name" is branch 1 in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnAdminSetting {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either field is missing from the response, construction fails. Both are required
      // strings.
      return OriginatedFrom.OnAdminSetting(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnAdminSetting,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object OnAnotherZendeskAccount : Adapter<OriginatedFrom.OnAnotherZendeskAccount> {
    val RESPONSE_NAMES: List<String> = listOf("emptyField")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnAnotherZendeskAccount {
      // This stays null both when the field is absent and when it is JSON null. The two cases are
      // not told apart.
      var emptyField: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> emptyField = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnAnotherZendeskAccount(
        emptyField = emptyField
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnAnotherZendeskAccount,
    ) {
      // The name is always written, even when the value is null, so the output carries an explicit
      // null rather than omitting the field.
      writer.name("emptyField")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.emptyField)
    }
  }

  object OnApiInteraction : Adapter<OriginatedFrom.OnApiInteraction> {
    val RESPONSE_NAMES: List<String> = listOf("toCCs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnApiInteraction {
      var toCCs: List<OriginatedFrom.ToCC>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array with the ToCC adapter for each element. obj(true) makes each
          // element object be buffered before ToCC reads it.
          0 -> toCCs = ToCC.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "toCCs" array fails here. An empty array gives an empty list.
      return OriginatedFrom.OnApiInteraction(
        toCCs = toCCs!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnApiInteraction,
    ) {
      writer.name("toCCs")
      // This must use the same obj(true).list() wrapping as fromJson, so that output read back
      // yields the same list.
      ToCC.obj(true).list().toJson(writer, customScalarAdapters, value.toCCs)
    }
  }

  object OnAppleBusinessChatInteraction : Adapter<OriginatedFrom.OnAppleBusinessChatInteraction> {
    val RESPONSE_NAMES: List<String> = listOf("conversationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnAppleBusinessChatInteraction {
      var conversationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // conversationId is optional. Absent or null input gives a null value instead of an
          // error.
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnAppleBusinessChatInteraction(
        conversationId = conversationId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnAppleBusinessChatInteraction,
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  object OnAutomation : Adapter<OriginatedFrom.OnAutomation> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnAutomation {
      var id: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and title are required. Either one missing makes the !! throw.
      return OriginatedFrom.OnAutomation(
        id = id!!,
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnAutomation,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object OnBusinessMessagingSlackConnectInteraction :
      Adapter<OriginatedFrom.OnBusinessMessagingSlackConnectInteraction> {
    val RESPONSE_NAMES: List<String> = listOf("conversationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnBusinessMessagingSlackConnectInteraction {
      var conversationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnBusinessMessagingSlackConnectInteraction(
        conversationId = conversationId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnBusinessMessagingSlackConnectInteraction,
    ) {
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

  object OnChangedGroupSLAPolicy : Adapter<OriginatedFrom.OnChangedGroupSLAPolicy> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnChangedGroupSLAPolicy {
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnChangedGroupSLAPolicy(
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnChangedGroupSLAPolicy,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object OnChangedSLAPolicy : Adapter<OriginatedFrom.OnChangedSLAPolicy> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnChangedSLAPolicy {
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OriginatedFrom.OnChangedSLAPolicy(
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnChangedSLAPolicy,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object OnChannelAnyInteraction : Adapter<OriginatedFrom.OnChannelAnyInteraction> {
    val RESPONSE_NAMES: List<String> = listOf("externalId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OriginatedFrom.OnChannelAnyInteraction {
      var externalId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> externalId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // externalId is required here even though other interaction types treat their identifiers as
      // nullable.
      return OriginatedFrom.OnChannelAnyInteraction(
        externalId = externalId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OriginatedFrom.OnChannelAnyInteraction,
    ) {
      writer.name("externalId")
      StringAdapter.toJson(writer, customScalarAdapters, value.externalId)
    }
  }

}
