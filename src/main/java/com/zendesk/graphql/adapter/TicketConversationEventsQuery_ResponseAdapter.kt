/*
 * Converts the JSON response of TicketConversationEventsQuery into its Kotlin model objects and
 * back again, using one adapter per level of nesting: Data, then Ticket, then ConversationEvents,
 * which holds PageInfo and a list of Edge, each wrapping a Node. Every fromJson reads fields in
 * whatever order the reader presents them, keeps each in a nullable local variable, and builds the
 * model once the loop stops. Every toJson writes the fields in a fixed order. Node is the one
 * place where the reader is rewound, so that the fragment adapter can read the same node object a
 * second time.
 */
package com.zendesk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zendesk.graphql.TicketConversationEventsQuery
import com.zendesk.graphql.fragment.TicketConversationEventImpl_ResponseAdapter

/**
 * Each nested object is also reached through obj(), which wraps the adapter so that it opens and
 * closes the JSON object around the fields that adapter reads or writes.
 */
object TicketConversationEventsQuery_ResponseAdapter {
  object Data: Adapter<TicketConversationEventsQuery.Data> {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches match on.
     */
    val RESPONSE_NAMES: List<String> = listOf("ticket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : TicketConversationEventsQuery.Data {
      var ticket_0: TicketConversationEventsQuery.Ticket? = null

      // The loop stops on any index outside the listed branches, so each field may appear at most
      // once and in any order.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing key both leave ticket as null, so Data never fails for lack
          // of a ticket.
          0 -> ticket_0 = Ticket.obj()
              .nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketConversationEventsQuery.Data(
        ticket = ticket_0
      )
    }

    /**
     * Names are written without beginObject or endObject here, because the caller's obj() wrapper
     * supplies the enclosing braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: TicketConversationEventsQuery.Data) {
      writer.name("ticket")
      Ticket.obj()
          .nullable()
          .toJson(writer, customScalarAdapters, value.ticket)
    }
  }

  object Ticket: Adapter<TicketConversationEventsQuery.Ticket> {
    val RESPONSE_NAMES: List<String> = listOf("conversationEvents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : TicketConversationEventsQuery.Ticket {
      var conversationEvents_0: TicketConversationEventsQuery.ConversationEvents? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conversationEvents_0 = ConversationEvents.obj()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes a missing conversationEvents field throw a NullPointerException, because the
      // field is required here, unlike ticket one level up.
      return TicketConversationEventsQuery.Ticket(
        conversationEvents = conversationEvents_0!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: TicketConversationEventsQuery.Ticket) {
      writer.name("conversationEvents")
      ConversationEvents.obj()
          .toJson(writer, customScalarAdapters, value.conversationEvents)
    }
  }

  object ConversationEvents: Adapter<TicketConversationEventsQuery.ConversationEvents> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        TicketConversationEventsQuery.ConversationEvents {
      var pageInfo_0: TicketConversationEventsQuery.PageInfo? = null
      // The list itself must be present, but single entries may be null, which matches
      // nullable().list() below.
      var edges_0: List<TicketConversationEventsQuery.Edge?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo_0 = PageInfo.obj()
              .fromJson(reader, customScalarAdapters)
          // The list() adapter reads a JSON array and applies the nullable Edge adapter to each
          // element in turn.
          1 -> edges_0 = Edge.obj()
            .nullable()
            .list()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response that lacks pageInfo or edges fails here rather
      // than producing a partial object.
      return TicketConversationEventsQuery.ConversationEvents(
        pageInfo = pageInfo_0!!,
        edges = edges_0!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: TicketConversationEventsQuery.ConversationEvents) {
      writer.name("pageInfo")
      PageInfo.obj()
          .toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      Edge.obj()
          .nullable()
          .list()
          .toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Both flags are required; the two cursors may be null or absent.
   */
  object PageInfo: Adapter<TicketConversationEventsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage", "startCursor",
        "endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        TicketConversationEventsQuery.PageInfo {
      var hasNextPage_0: Boolean? = null
      var hasPreviousPage_0: Boolean? = null
      var startCursor_0: String? = null
      var endCursor_0: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage_0 = BooleanAdapter
              .fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage_0 = BooleanAdapter
              .fromJson(reader, customScalarAdapters)
          2 -> startCursor_0 = NullableStringAdapter
              .fromJson(reader, customScalarAdapters)
          3 -> endCursor_0 = NullableStringAdapter
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"hasNextPage":true,"hasPreviousPage":false,"startCursor":null} gives
      // PageInfo(true, false, null, null), because the missing endCursor stays at its initial
      // null.
      return TicketConversationEventsQuery.PageInfo(
        hasNextPage = hasNextPage_0!!,
        hasPreviousPage = hasPreviousPage_0!!,
        startCursor = startCursor_0,
        endCursor = endCursor_0
      )
    }

    /**
     * Null cursors are written as explicit JSON nulls by NullableStringAdapter, so all four keys
     * always appear in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: TicketConversationEventsQuery.PageInfo) {
      writer.name("hasNextPage")
      BooleanAdapter
          .toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("hasPreviousPage")
      BooleanAdapter
          .toJson(writer, customScalarAdapters, value.hasPreviousPage)

      writer.name("startCursor")
      NullableStringAdapter
          .toJson(writer, customScalarAdapters, value.startCursor)

      writer.name("endCursor")
      NullableStringAdapter
          .toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  object Edge: Adapter<TicketConversationEventsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        TicketConversationEventsQuery.Edge {
      var node_0: TicketConversationEventsQuery.Node? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // buffered = true makes obj() read the whole node into memory first, which is what lets
          // Node.fromJson call rewind.
          0 -> node_0 = Node.obj(buffered = true)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An edge whose node is missing throws here, while a whole edge that is null is handled by
      // the nullable list in ConversationEvents.
      return TicketConversationEventsQuery.Edge(
        node = node_0!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: TicketConversationEventsQuery.Edge) {
      writer.name("node")
      Node.obj(buffered = true)
          .toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads __typename itself and hands the same JSON object to the TicketConversationEvent fragment
   * adapter, storing both results in a single Node.
   */
  object Node: Adapter<TicketConversationEventsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        TicketConversationEventsQuery.Node {
      var __typename_0: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_0 = StringAdapter
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // The fragment adapter sees the same fields as this adapter, including __typename, and
      // parses the fields it selects.
      val ticketConversationEvent =
          TicketConversationEventImpl_ResponseAdapter.TicketConversationEvent.fromJson(reader,
          customScalarAdapters)
      // __typename is required; a node without it throws after the fragment has already been
      // parsed.
      return TicketConversationEventsQuery.Node(
        __typename = __typename_0!!,
        ticketConversationEvent = ticketConversationEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: TicketConversationEventsQuery.Node) {
      writer.name("__typename")
      StringAdapter
          .toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename, not under a
      // nested key, mirroring how fromJson reads them from that one object.
      TicketConversationEventImpl_ResponseAdapter.TicketConversationEvent.toJson(writer,
          customScalarAdapters, value.ticketConversationEvent)
    }
  }
}
