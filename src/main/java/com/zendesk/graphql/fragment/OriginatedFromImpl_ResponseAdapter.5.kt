package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one adapter per fragment type condition. Each nested object reads and writes only the
 * fields of its own case, inside a JSON object that the caller has already opened and will close.
 */
class OriginatedFromImpl_ResponseAdapter {
  object OnTicketFollowUp : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnTicketFollowUp> {
    /**
     * A name's position in this list is the index selectName returns, so branch 0 below means
     * "toCCs". Reordering the list means renumbering the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("toCCs")

    /**
     * No beginObject or endObject call here. The reader must already be positioned inside the
     * object, and the caller closes it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnTicketFollowUp {
      var toCCs: List<com.zendesk.graphql.fragment.OriginatedFrom.ToCC2>? = null
      // The loop runs until selectName returns an index outside the list, which ends the object's
      // listed fields. If a name repeats, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for each element to be buffered before it is decoded. list() expects a
          // JSON array whose elements are all non-null objects.
          0 -> toCCs =
              ToCC2.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when "toCCs" was never read. An empty array is accepted
      // and yields an empty list.
      return com.zendesk.graphql.fragment.OriginatedFrom.OnTicketFollowUp(
        toCCs = toCCs!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.OriginatedFrom.OnTicketFollowUp
    ) {
      // Names are written in a fixed order. A null toCCs cannot reach this point because the
      // property is non-null.
      writer.name("toCCs")
      ToCC2.obj(true).list()
          .toJson(writer,
          customScalarAdapters, value.toCCs)
    }
  }

  object OnTicketMerge : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnTicketMerge> {
    val RESPONSE_NAMES: List<String> = listOf("mergedFrom", "mergedTo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnTicketMerge {
      var mergedFrom: List<com.zendesk.graphql.fragment.OriginatedFrom.MergedFrom>? = null
      var mergedTo: com.zendesk.graphql.fragment.OriginatedFrom.MergedTo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // mergedFrom is a required array and mergedTo is an optional object. Only mergedTo
          // accepts JSON null.
          0 -> mergedFrom = MergedFrom.obj().list().fromJson(reader, customScalarAdapters)
          1 -> mergedTo = MergedTo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent "mergedTo" and an explicit null both end up as null. An absent "mergedFrom"
      // throws at the !!.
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
      // The key is always written. A null mergedTo is written as JSON null, not omitted.
      writer.name("mergedTo")
      MergedTo.obj().nullable().toJson(writer, customScalarAdapters, value.mergedTo)
    }
  }

  object OnTicketProblem : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnTicketProblem> {
    val RESPONSE_NAMES: List<String> = listOf("ticket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnTicketProblem {
      var ticket: com.zendesk.graphql.fragment.OriginatedFrom.Ticket2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), a JSON null for "ticket" is rejected while reading rather than
          // stored as null.
          0 -> ticket = Ticket2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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

  object OnTrigger : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnTrigger> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnTrigger {
      var id: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields use the non-null StringAdapter, so id and title are required. A response
          // missing either one throws at the !! below.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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

  object OnTwilioSmsInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnTwilioSmsInteraction> {
    val RESPONSE_NAMES: List<String> = listOf("conversationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnTwilioSmsInteraction {
      var conversationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null. A missing or null "conversationId" both give
          // null, which is why no !! follows.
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
      // The key is always written, carrying JSON null when conversationId is null.
      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    }
  }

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

  object OnWebInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnWebInteraction> {
    val RESPONSE_NAMES: List<String> = listOf("toCCs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnWebInteraction {
      var toCCs: List<com.zendesk.graphql.fragment.OriginatedFrom.ToCC3>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same shape as OnTicketFollowUp but with ToCC3 elements. The field is required and its
          // elements are non-null.
          0 -> toCCs =
              ToCC3.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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

  object OnWebWidgetInteraction : Adapter<com.zendesk.graphql.fragment.OriginatedFrom.OnWebWidgetInteraction> {
    val RESPONSE_NAMES: List<String> = listOf("client")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.OriginatedFrom.OnWebWidgetInteraction {
      var client: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // "client" is optional. An absent or null value gives null.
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

  object OriginatedFrom : Adapter<com.zendesk.graphql.fragment.OriginatedFrom> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
