/*
 * Turns the JSON response of ChatConversationByIssueIdQuery into its nested Kotlin model and
 * writes that model back as JSON, with one Adapter object per selection level. Data.fromJson is
 * the entry point: each adapter walks its JSON object with selectName against its RESPONSE_NAMES,
 * passes every matched field to a scalar, enum or child adapter, and builds the model once the
 * object ends. Child objects are wrapped with obj(), arrays with list() and optional values with
 * nullable(). Required fields are checked with !! only after the loop, so a field missing from the
 * JSON fails at construction rather than while reading. Event nodes under Events are read through
 * a buffered reader, so Node1 can read __typename first and then rewind, letting the matching
 * inline-fragment adapter re-read the same object.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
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

import fragment.ChatMessageEventFragmentImpl_ResponseAdapter

import type.ACTOR_TYPE
import type.CHAT_CONVERSATION_SOURCE_TYPE
import type.CHAT_CONVERSATION_STATE
import type.CHAT_CUSTOMER_IDENTITY_PROVIDER
import type.CHAT_MESSAGE_SOURCE_TYPE
import type.CHAT_MESSAGE_STATUS_TYPE
import type.CHAT_RATING
import type.adapter.ACTOR_TYPE_ResponseAdapter
import type.adapter.CHAT_CONVERSATION_SOURCE_TYPE_ResponseAdapter
import type.adapter.CHAT_CONVERSATION_STATE_ResponseAdapter
import type.adapter.CHAT_CUSTOMER_IDENTITY_PROVIDER_ResponseAdapter
import type.adapter.CHAT_MESSAGE_SOURCE_TYPE_ResponseAdapter
import type.adapter.CHAT_MESSAGE_STATUS_TYPE_ResponseAdapter
import type.adapter.CHAT_RATING_ResponseAdapter

import unnamed.ChatConversationByIssueIdQuery

/**
 * Groups the adapters as singleton objects whose only property is a fixed val RESPONSE_NAMES list.
 * The same instance can therefore serve every read and write, and each fromJson keeps its partial
 * field values in local variables only.
 */
object ChatConversationByIssueIdQuery_ResponseAdapter {
  /**
   * Adapter for the response root, whose single selected field is chatConversationByIssueId. Its
   * fromJson starts with selectName and never calls beginObject, so the reader must already be
   * inside the root object; obj() does the same for every child adapter below.
   */
  object Data : Adapter<ChatConversationByIssueIdQuery.Data> {
    /**
     * The index that selectName returns is a position in this list, and the when branches match on
     * that position: "chatConversationByIssueId" is 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("chatConversationByIssueId")

    /**
     * Collects the one field in a nullable local, then builds Data once the object has no more
     * known names.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.Data {
      var _chatConversationByIssueId: ChatConversationByIssueIdQuery.ChatConversationByIssueId? = null
      // selectName skips names that are not in RESPONSE_NAMES and returns -1 at the end of the
      // object, which falls to the else branch and ends the loop. If a name appears twice, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _chatConversationByIssueId = ChatConversationByIssueId.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! turns an absent chatConversationByIssueId into a NullPointerException, so a
      // response without that field never becomes a Data.
      return ChatConversationByIssueIdQuery.Data(
        chatConversationByIssueId = _chatConversationByIssueId!!
      )
    }

    /**
     * Writes only the field name and its value. Opening and closing the root object are left to
     * the caller, which mirrors how fromJson expects to start inside it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.Data) {
      writer.name("chatConversationByIssueId")
      ChatConversationByIssueId.obj().toJson(writer, customScalarAdapters, value.chatConversationByIssueId)
    }
  }

  /**
   * Adapter for the conversation object itself. Six of its ten fields are required, and four may
   * be absent or null: lastMessage, lastMessageTimestamp, lastReadTimestamps and typingStatus.
   */
  object ChatConversationByIssueId : Adapter<ChatConversationByIssueIdQuery.ChatConversationByIssueId> {
    /**
     * Ten names, matched by index in fromJson. For example, a JSON key "state" makes selectName
     * return 6, and branch 6 routes it to the state enum adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("agents", "customer", "id", "lastMessage", "lastMessageTimestamp", "lastReadTimestamps", "state", "typingStatus", "sourceType", "events")

    /**
     * Reads the fields in whatever order the JSON gives them, because the when dispatches on the
     * name index and not on position. Only after the object ends are required fields checked and
     * the model built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.ChatConversationByIssueId {
      // Every field starts as null. The checks after the loop can then tell which fields the JSON
      // never supplied.
      var _agents: ChatConversationByIssueIdQuery.Agents? = null
      var _customer: ChatConversationByIssueIdQuery.Customer? = null
      var _id: String? = null
      var _lastMessage: String? = null
      var _lastMessageTimestamp: Double? = null
      var _lastReadTimestamps: List<ChatConversationByIssueIdQuery.LastReadTimestamp>? = null
      var _state: CHAT_CONVERSATION_STATE? = null
      var _typingStatus: List<ChatConversationByIssueIdQuery.TypingStatus>? = null
      var _sourceType: CHAT_CONVERSATION_SOURCE_TYPE? = null
      var _events: ChatConversationByIssueIdQuery.Events? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested agents object, runs the Agents adapter inside it and closes it
          // again. The Agents adapter itself never touches the braces.
          0 -> _agents = Agents.obj().fromJson(reader, customScalarAdapters)
          1 -> _customer = Customer.obj().fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here, so lastMessage can be null in two
          // ways: the key is absent, or it is present with null.
          3 -> _lastMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lastMessageTimestamp = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() lets the whole array be JSON null. The elements are read by obj()
          // with no nullable() of their own, so each entry must be an object.
          5 -> _lastReadTimestamps = LastReadTimestamp.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // The enum adapter turns the JSON string into a CHAT_CONVERSATION_STATE value. The value
          // is not wrapped in nullable(), so state must be a non-null JSON value.
          6 -> _state = CHAT_CONVERSATION_STATE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> _typingStatus = TypingStatus.obj().list().nullable().fromJson(reader, customScalarAdapters)
          8 -> _sourceType = CHAT_CONVERSATION_SOURCE_TYPE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // events is read like agents, but its adapter chain leads down to Edge1 and Node1, which
          // use buffered reading.
          9 -> _events = Events.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // agents, customer, id, state, sourceType and events go through !!, so any of them missing
      // throws NullPointerException. The four optional fields pass through as they are.
      return ChatConversationByIssueIdQuery.ChatConversationByIssueId(
        agents = _agents!!,
        customer = _customer!!,
        id = _id!!,
        lastMessage = _lastMessage,
        lastMessageTimestamp = _lastMessageTimestamp,
        lastReadTimestamps = _lastReadTimestamps,
        state = _state!!,
        typingStatus = _typingStatus,
        sourceType = _sourceType!!,
        events = _events!!
      )
    }

    /**
     * Writes all ten fields in RESPONSE_NAMES order. Optional fields that are null are written as
     * explicit JSON nulls by their nullable adapters, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.ChatConversationByIssueId) {
      writer.name("agents")
      Agents.obj().toJson(writer, customScalarAdapters, value.agents)
      writer.name("customer")
      Customer.obj().toJson(writer, customScalarAdapters, value.customer)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lastMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastMessage)
      writer.name("lastMessageTimestamp")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lastMessageTimestamp)
      writer.name("lastReadTimestamps")
      // The same nullable-list-of-objects chain as on the read side, so a null lastReadTimestamps
      // becomes "lastReadTimestamps": null.
      LastReadTimestamp.obj().list().nullable().toJson(writer, customScalarAdapters, value.lastReadTimestamps)
      writer.name("state")
      CHAT_CONVERSATION_STATE_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("typingStatus")
      TypingStatus.obj().list().nullable().toJson(writer, customScalarAdapters, value.typingStatus)
      writer.name("sourceType")
      CHAT_CONVERSATION_SOURCE_TYPE_ResponseAdapter.toJson(writer, customScalarAdapters, value.sourceType)
      writer.name("events")
      Events.obj().toJson(writer, customScalarAdapters, value.events)
    }
  }

  /**
   * Adapter for the agents wrapper. Its only field, edges, may be null, and so may each entry in
   * it.
   */
  object Agents : Adapter<ChatConversationByIssueIdQuery.Agents> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.Agents {
      var _edges: List<ChatConversationByIssueIdQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading the chain from the inside out: Edge.obj() reads one edge object, nullable()
          // allows a null entry, list() reads the array, and the outer nullable() allows the field
          // to be null. So "edges": [null, {"node": {"id": "a"}}] yields a two-entry list whose
          // first entry is null.
          0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // edges is left null when the key is absent or JSON null. An empty array gives an empty
      // list, not null.
      return ChatConversationByIssueIdQuery.Agents(
        edges = _edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.Agents) {
      writer.name("edges")
      // Writes the list with the same four-layer chain, so null entries come back out as null
      // array elements.
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Adapter for one agent edge. Its node may be absent or null, and both cases give a null node.
   */
  object Edge : Adapter<ChatConversationByIssueIdQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.Edge {
      var _node: ChatConversationByIssueIdQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() checks for a JSON null before obj() would try to open an object.
          0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChatConversationByIssueIdQuery.Edge(
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.Edge) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Adapter for an agent node, which carries only its id.
   */
  object Node : Adapter<ChatConversationByIssueIdQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.Node {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An agent node without id fails here with NullPointerException, even though the surrounding
      // edge and list allow nulls.
      return ChatConversationByIssueIdQuery.Node(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Adapter for the customer. Only id is required. displayName, identity and sunco may each be
   * absent or null.
   */
  object Customer : Adapter<ChatConversationByIssueIdQuery.Customer> {
    /**
     * Four names: "id" is 0, "displayName" 1, "identity" 2 and "sunco" 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "identity", "sunco")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.Customer {
      var _id: String? = null
      var _displayName: String? = null
      var _identity: ChatConversationByIssueIdQuery.Identity? = null
      var _sunco: ChatConversationByIssueIdQuery.Sunco? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // identity and sunco are nested objects wrapped in nullable(), so a JSON null for either
          // one is accepted without entering the object.
          2 -> _identity = Identity.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _sunco = Sunco.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is forced with !!. The other three fields go into the model as null when the JSON
      // left them out.
      return ChatConversationByIssueIdQuery.Customer(
        id = _id!!,
        displayName = _displayName,
        identity = _identity,
        sunco = _sunco
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order, with null nested objects written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.Customer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("identity")
      Identity.obj().nullable().toJson(writer, customScalarAdapters, value.identity)
      writer.name("sunco")
      Sunco.obj().nullable().toJson(writer, customScalarAdapters, value.sunco)
    }
  }

  /**
   * Adapter for the customer's identity object, whose provider enum is required whenever the
   * object itself is present.
   */
  object Identity : Adapter<ChatConversationByIssueIdQuery.Identity> {
    val RESPONSE_NAMES: List<String> = listOf("provider")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.Identity {
      var _provider: CHAT_CUSTOMER_IDENTITY_PROVIDER? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _provider = CHAT_CUSTOMER_IDENTITY_PROVIDER_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An identity object that lacks provider throws NullPointerException, although Customer
      // allows the whole identity to be null.
      return ChatConversationByIssueIdQuery.Identity(
        provider = _provider!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.Identity) {
      writer.name("provider")
      CHAT_CUSTOMER_IDENTITY_PROVIDER_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
    }
  }

  /**
   * Adapter for the sunco object. Its single field, userExternalId, may be absent or null, so an
   * empty object {} reads successfully with a null value.
   */
  object Sunco : Adapter<ChatConversationByIssueIdQuery.Sunco> {
    val RESPONSE_NAMES: List<String> = listOf("userExternalId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.Sunco {
      var _userExternalId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userExternalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChatConversationByIssueIdQuery.Sunco(
        userExternalId = _userExternalId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.Sunco) {
      writer.name("userExternalId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userExternalId)
    }
  }

  /**
   * Adapter for one entry of lastReadTimestamps: an actorId paired with a numeric timestamp, both
   * required.
   */
  object LastReadTimestamp : Adapter<ChatConversationByIssueIdQuery.LastReadTimestamp> {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "timestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.LastReadTimestamp {
      var _actorId: String? = null
      var _timestamp: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter is not nullable, so a null timestamp is rejected. A JSON integer such as
          // 1700 is read as the Double 1700.0.
          1 -> _timestamp = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are forced with !!, so a partial entry fails the whole conversation read.
      return ChatConversationByIssueIdQuery.LastReadTimestamp(
        actorId = _actorId!!,
        timestamp = _timestamp!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.LastReadTimestamp) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("timestamp")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    }
  }

  /**
   * Adapter for one entry of typingStatus: an actorId with a required Boolean isTyping flag.
   */
  object TypingStatus : Adapter<ChatConversationByIssueIdQuery.TypingStatus> {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "isTyping")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.TypingStatus {
      var _actorId: String? = null
      var _isTyping: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isTyping = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A typing entry without isTyping throws NullPointerException rather than defaulting to
      // false.
      return ChatConversationByIssueIdQuery.TypingStatus(
        actorId = _actorId!!,
        isTyping = _isTyping!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.TypingStatus) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("isTyping")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isTyping)
    }
  }

  /**
   * Adapter for the events wrapper. It has the same shape as Agents but leads to Edge1 and Node1,
   * so event nodes are read through a buffered reader.
   */
  object Events : Adapter<ChatConversationByIssueIdQuery.Events> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.Events {
      var _edges: List<ChatConversationByIssueIdQuery.Edge1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same nullable-list-of-nullable-objects chain as Agents.edges. A null entry in the
          // array stays null and never reaches Node1.
          0 -> _edges = Edge1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChatConversationByIssueIdQuery.Events(
        edges = _edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.Events) {
      writer.name("edges")
      Edge1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Adapter for one event edge, holding an optional event node.
   */
  object Edge1 : Adapter<ChatConversationByIssueIdQuery.Edge1> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.Edge1 {
      var _node: ChatConversationByIssueIdQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so that Node1 can rewind the reader for its fragments.
          0 -> _node = Node1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChatConversationByIssueIdQuery.Edge1(
        node = _node
      )
    }

    /**
     * Uses the same buffered obj(true) wrapper for Node1 on the write side as on the read side.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.Edge1) {
      writer.name("node")
      Node1.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Adapter for an event node whose concrete type is known only from __typename. Four fields are
   * shared by every event, and each event type's extra fields come through its own inline-fragment
   * adapter.
   */
  object Node1 : Adapter<ChatConversationByIssueIdQuery.Node1> {
    /**
     * "__typename" is listed first, but the reader may meet it at any position in the object. The
     * type tests run only after the whole first pass is done.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "actorType", "timestamp")

    /**
     * Reads the node in several passes over one buffered object. The first pass takes the shared
     * fields and __typename. Each passing type test then rewinds and runs that fragment's adapter
     * over the same fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.Node1 {
      var _id: String? = null
      var _actorType: ACTOR_TYPE? = null
      var _timestamp: Double? = null
      // These fragment results stay null unless the matching type test below passes.
      var onChatMessageEvent: ChatConversationByIssueIdQuery.OnChatMessageEvent? = null
      var onChatJoinEvent: ChatConversationByIssueIdQuery.OnChatJoinEvent? = null
      var onChatLeaveEvent: ChatConversationByIssueIdQuery.OnChatLeaveEvent? = null
      var onChatFileEvent: ChatConversationByIssueIdQuery.OnChatFileEvent? = null
      var onChatRatingEvent: ChatConversationByIssueIdQuery.OnChatRatingEvent? = null
      var onChatRatingCommentEvent: ChatConversationByIssueIdQuery.OnChatRatingCommentEvent? = null
      var onChatRequestRatingEvent: ChatConversationByIssueIdQuery.OnChatRequestRatingEvent? = null
      var onChatNameChangeEvent: ChatConversationByIssueIdQuery.OnChatNameChangeEvent? = null
      var onChatEmailChangeEvent: ChatConversationByIssueIdQuery.OnChatEmailChangeEvent? = null
      var onChatDepartmentTransferEvent: ChatConversationByIssueIdQuery.OnChatDepartmentTransferEvent? = null
      var onChatMessageStatusEvent: ChatConversationByIssueIdQuery.OnChatMessageStatusEvent? = null
      var __typename: String? = null
      // Fields that belong only to a fragment, such as "comment" or "url", are not in
      // RESPONSE_NAMES, so selectName skips them here. They are read later, after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _actorType = ACTOR_TYPE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _timestamp = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every type test depends on __typename. Without it the read fails with
      // IllegalStateException carrying this message. After the check, __typename is known to be
      // non-null for the constructor below.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each test carries exactly one type name, so it passes only when __typename equals that
      // name. A node with __typename "ChatJoinEvent" fills only onChatJoinEvent, and a typename
      // matching none of the eleven names leaves all of them null.
      if (possibleTypes("ChatMessageEvent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already consumed the whole node, so rewind moves back to the node's
        // first field. This works only because Edge1 wrapped Node1 in obj(true).
        reader.rewind()
        // The fragment adapter is called without obj() because the reader is still inside the
        // node's object. The fragment reads until the object has no more names, and the outer obj
        // wrapper then closes it.
        onChatMessageEvent = OnChatMessageEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatJoinEvent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatJoinEvent = OnChatJoinEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatLeaveEvent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatLeaveEvent = OnChatLeaveEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatFileEvent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatFileEvent = OnChatFileEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatRatingEvent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatRatingEvent = OnChatRatingEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatRatingCommentEvent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatRatingCommentEvent = OnChatRatingCommentEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatRequestRatingEvent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatRequestRatingEvent = OnChatRequestRatingEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatNameChangeEvent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatNameChangeEvent = OnChatNameChangeEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatEmailChangeEvent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatEmailChangeEvent = OnChatEmailChangeEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatDepartmentTransferEvent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatDepartmentTransferEvent = OnChatDepartmentTransferEvent.fromJson(reader, customScalarAdapters)
      }
      // The tests are separate if-blocks rather than else-if. Each one rewinds before reading, so
      // the order of the blocks has no effect on which fragment gets filled.
      if (possibleTypes("ChatMessageStatusEvent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatMessageStatusEvent = OnChatMessageStatusEvent.fromJson(reader, customScalarAdapters)
      }
      // id, actorType and timestamp are required for every event type, whatever __typename says.
      // The fragment fields are all nullable, and at most one of them is set.
      return ChatConversationByIssueIdQuery.Node1(
        __typename = __typename,
        id = _id!!,
        actorType = _actorType!!,
        timestamp = _timestamp!!,
        onChatMessageEvent = onChatMessageEvent,
        onChatJoinEvent = onChatJoinEvent,
        onChatLeaveEvent = onChatLeaveEvent,
        onChatFileEvent = onChatFileEvent,
        onChatRatingEvent = onChatRatingEvent,
        onChatRatingCommentEvent = onChatRatingCommentEvent,
        onChatRequestRatingEvent = onChatRequestRatingEvent,
        onChatNameChangeEvent = onChatNameChangeEvent,
        onChatEmailChangeEvent = onChatEmailChangeEvent,
        onChatDepartmentTransferEvent = onChatDepartmentTransferEvent,
        onChatMessageStatusEvent = onChatMessageStatusEvent
      )
    }

    /**
     * Writes the four shared fields and then each non-null fragment. The fragment adapters write
     * their names straight into this same object with no wrapping key, so the output is one flat
     * object, like the input.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("actorType")
      ACTOR_TYPE_ResponseAdapter.toJson(writer, customScalarAdapters, value.actorType)
      writer.name("timestamp")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      // A null fragment writes nothing at all, so a typename with no matching fragment produces
      // only the four shared fields.
      if (value.onChatMessageEvent != null) {
        OnChatMessageEvent.toJson(writer, customScalarAdapters, value.onChatMessageEvent)
      }
      if (value.onChatJoinEvent != null) {
        OnChatJoinEvent.toJson(writer, customScalarAdapters, value.onChatJoinEvent)
      }
      if (value.onChatLeaveEvent != null) {
        OnChatLeaveEvent.toJson(writer, customScalarAdapters, value.onChatLeaveEvent)
      }
      if (value.onChatFileEvent != null) {
        OnChatFileEvent.toJson(writer, customScalarAdapters, value.onChatFileEvent)
      }
      if (value.onChatRatingEvent != null) {
        OnChatRatingEvent.toJson(writer, customScalarAdapters, value.onChatRatingEvent)
      }
      if (value.onChatRatingCommentEvent != null) {
        OnChatRatingCommentEvent.toJson(writer, customScalarAdapters, value.onChatRatingCommentEvent)
      }
      if (value.onChatRequestRatingEvent != null) {
        OnChatRequestRatingEvent.toJson(writer, customScalarAdapters, value.onChatRequestRatingEvent)
      }
      if (value.onChatNameChangeEvent != null) {
        OnChatNameChangeEvent.toJson(writer, customScalarAdapters, value.onChatNameChangeEvent)
      }
      if (value.onChatEmailChangeEvent != null) {
        OnChatEmailChangeEvent.toJson(writer, customScalarAdapters, value.onChatEmailChangeEvent)
      }
      if (value.onChatDepartmentTransferEvent != null) {
        OnChatDepartmentTransferEvent.toJson(writer, customScalarAdapters, value.onChatDepartmentTransferEvent)
      }
      if (value.onChatMessageStatusEvent != null) {
        OnChatMessageStatusEvent.toJson(writer, customScalarAdapters, value.onChatMessageStatusEvent)
      }
    }
  }

  /**
   * Inline-fragment adapter for message events. It takes __typename itself, then passes the whole
   * node to the shared ChatMessageEventFragment adapter.
   */
  object OnChatMessageEvent : Adapter<ChatConversationByIssueIdQuery.OnChatMessageEvent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Runs inside Node1's buffered node, after Node1 has rewound. This adapter therefore reads the
     * node a third time, once for its own __typename and once more for the fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.OnChatMessageEvent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has consumed the node again, so the reader must go back to the first field
      // before the fragment adapter can see fields such as those it selects.
      reader.rewind()
      val chatMessageEventFragment =  ChatMessageEventFragmentImpl_ResponseAdapter.ChatMessageEventFragment.fromJson(reader, customScalarAdapters)
      return ChatConversationByIssueIdQuery.OnChatMessageEvent(
        __typename = __typename!!,
        chatMessageEventFragment = chatMessageEventFragment
      )
    }

    /**
     * The fragment adapter's fields are written into the same object right after __typename, with
     * no nested key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.OnChatMessageEvent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChatMessageEventFragmentImpl_ResponseAdapter.ChatMessageEventFragment.toJson(writer, customScalarAdapters, value.chatMessageEventFragment)
    }
  }

  /**
   * Inline-fragment adapter for join events. actorId and actorDisplayName are both required
   * strings.
   */
  object OnChatJoinEvent : Adapter<ChatConversationByIssueIdQuery.OnChatJoinEvent> {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.OnChatJoinEvent {
      var _actorId: String? = null
      var _actorDisplayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChatConversationByIssueIdQuery.OnChatJoinEvent(
        actorId = _actorId!!,
        actorDisplayName = _actorDisplayName!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.OnChatJoinEvent) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("actorDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorDisplayName)
    }
  }

  /**
   * Inline-fragment adapter for leave events. It has the same two required fields as the join
   * event and reads them the same way.
   */
  object OnChatLeaveEvent : Adapter<ChatConversationByIssueIdQuery.OnChatLeaveEvent> {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.OnChatLeaveEvent {
      var _actorId: String? = null
      var _actorDisplayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChatConversationByIssueIdQuery.OnChatLeaveEvent(
        actorId = _actorId!!,
        actorDisplayName = _actorDisplayName!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.OnChatLeaveEvent) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("actorDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorDisplayName)
    }
  }

  /**
   * Inline-fragment adapter for file events. Seven of its nine fields are required. messageSource
   * and supportAttachmentId may be null.
   */
  object OnChatFileEvent : Adapter<ChatConversationByIssueIdQuery.OnChatFileEvent> {
    /**
     * Nine names: "messageSource" is 2, "index" is 6 and "size" is 7, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName", "messageSource", "mimeType", "filename", "url", "index", "size", "supportAttachmentId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.OnChatFileEvent {
      var _actorId: String? = null
      var _actorDisplayName: String? = null
      var _messageSource: CHAT_MESSAGE_SOURCE_TYPE? = null
      var _mimeType: String? = null
      var _filename: String? = null
      var _url: String? = null
      var _index: Int? = null
      var _size: Int? = null
      var _supportAttachmentId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null messageSource is accepted
          // and stays null.
          2 -> _messageSource = CHAT_MESSAGE_SOURCE_TYPE_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _filename = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          // index and size use IntAdapter, so each must be a non-null whole number that fits in an
          // Int.
          6 -> _index = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
          // supportAttachmentId is the only nullable string here. The other four strings use
          // StringAdapter and are forced with !! below.
          8 -> _supportAttachmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A file event missing any of actorId, actorDisplayName, mimeType, filename, url, index or
      // size throws NullPointerException here.
      return ChatConversationByIssueIdQuery.OnChatFileEvent(
        actorId = _actorId!!,
        actorDisplayName = _actorDisplayName!!,
        messageSource = _messageSource,
        mimeType = _mimeType!!,
        filename = _filename!!,
        url = _url!!,
        index = _index!!,
        size = _size!!,
        supportAttachmentId = _supportAttachmentId
      )
    }

    /**
     * Writes the nine fields in RESPONSE_NAMES order. A null messageSource or supportAttachmentId
     * is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.OnChatFileEvent) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("actorDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorDisplayName)
      writer.name("messageSource")
      CHAT_MESSAGE_SOURCE_TYPE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.messageSource)
      writer.name("mimeType")
      StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
      writer.name("filename")
      StringAdapter.toJson(writer, customScalarAdapters, value.filename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("index")
      IntAdapter.toJson(writer, customScalarAdapters, value.index)
      writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("supportAttachmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportAttachmentId)
    }
  }

  /**
   * Inline-fragment adapter for rating events. The actor fields are required, and both rating
   * values are nullable enums.
   */
  object OnChatRatingEvent : Adapter<ChatConversationByIssueIdQuery.OnChatRatingEvent> {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName", "newRating", "oldRating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.OnChatRatingEvent {
      var _actorId: String? = null
      var _actorDisplayName: String? = null
      var _newRating: CHAT_RATING? = null
      var _oldRating: CHAT_RATING? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // newRating and oldRating each accept JSON null, so a first rating can carry a null
          // oldRating without failing.
          2 -> _newRating = CHAT_RATING_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _oldRating = CHAT_RATING_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the two actor fields go through !!. The ratings pass through as read.
      return ChatConversationByIssueIdQuery.OnChatRatingEvent(
        actorId = _actorId!!,
        actorDisplayName = _actorDisplayName!!,
        newRating = _newRating,
        oldRating = _oldRating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.OnChatRatingEvent) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("actorDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorDisplayName)
      writer.name("newRating")
      CHAT_RATING_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.newRating)
      writer.name("oldRating")
      CHAT_RATING_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.oldRating)
    }
  }

  /**
   * Inline-fragment adapter for rating-comment events. All three fields, comment included, are
   * required strings.
   */
  object OnChatRatingCommentEvent : Adapter<ChatConversationByIssueIdQuery.OnChatRatingCommentEvent> {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName", "comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.OnChatRatingCommentEvent {
      var _actorId: String? = null
      var _actorDisplayName: String? = null
      var _comment: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _comment = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null or absent comment fails the read: StringAdapter does not take null, and !! rejects
      // a missing key.
      return ChatConversationByIssueIdQuery.OnChatRatingCommentEvent(
        actorId = _actorId!!,
        actorDisplayName = _actorDisplayName!!,
        comment = _comment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.OnChatRatingCommentEvent) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("actorDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorDisplayName)
      writer.name("comment")
      StringAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }

  /**
   * Inline-fragment adapter for events that ask for a rating. It carries only the two required
   * actor fields.
   */
  object OnChatRequestRatingEvent : Adapter<ChatConversationByIssueIdQuery.OnChatRequestRatingEvent> {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.OnChatRequestRatingEvent {
      var _actorId: String? = null
      var _actorDisplayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChatConversationByIssueIdQuery.OnChatRequestRatingEvent(
        actorId = _actorId!!,
        actorDisplayName = _actorDisplayName!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.OnChatRequestRatingEvent) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("actorDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorDisplayName)
    }
  }

  /**
   * Inline-fragment adapter for name-change events. All four strings are required, including both
   * the new and the old display name.
   */
  object OnChatNameChangeEvent : Adapter<ChatConversationByIssueIdQuery.OnChatNameChangeEvent> {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName", "userNewDisplayName", "userOldDisplayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.OnChatNameChangeEvent {
      var _actorId: String? = null
      var _actorDisplayName: String? = null
      var _userNewDisplayName: String? = null
      var _userOldDisplayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _userNewDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _userOldDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both display names are forced with !!, so an event without the old name fails rather than
      // producing a partial change.
      return ChatConversationByIssueIdQuery.OnChatNameChangeEvent(
        actorId = _actorId!!,
        actorDisplayName = _actorDisplayName!!,
        userNewDisplayName = _userNewDisplayName!!,
        userOldDisplayName = _userOldDisplayName!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.OnChatNameChangeEvent) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("actorDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorDisplayName)
      writer.name("userNewDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.userNewDisplayName)
      writer.name("userOldDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.userOldDisplayName)
    }
  }

  /**
   * Inline-fragment adapter for email-change events. It has the same four-required-strings shape
   * as the name-change adapter.
   */
  object OnChatEmailChangeEvent : Adapter<ChatConversationByIssueIdQuery.OnChatEmailChangeEvent> {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName", "userNewEmail", "userOldEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.OnChatEmailChangeEvent {
      var _actorId: String? = null
      var _actorDisplayName: String? = null
      var _userNewEmail: String? = null
      var _userOldEmail: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _userNewEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _userOldEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChatConversationByIssueIdQuery.OnChatEmailChangeEvent(
        actorId = _actorId!!,
        actorDisplayName = _actorDisplayName!!,
        userNewEmail = _userNewEmail!!,
        userOldEmail = _userOldEmail!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.OnChatEmailChangeEvent) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("actorDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorDisplayName)
      writer.name("userNewEmail")
      StringAdapter.toJson(writer, customScalarAdapters, value.userNewEmail)
      writer.name("userOldEmail")
      StringAdapter.toJson(writer, customScalarAdapters, value.userOldEmail)
    }
  }

  /**
   * Inline-fragment adapter for department-transfer events. actorId, actorDisplayName and
   * departmentName are all required strings.
   */
  object OnChatDepartmentTransferEvent : Adapter<ChatConversationByIssueIdQuery.OnChatDepartmentTransferEvent> {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName", "departmentName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.OnChatDepartmentTransferEvent {
      var _actorId: String? = null
      var _actorDisplayName: String? = null
      var _departmentName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _departmentName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChatConversationByIssueIdQuery.OnChatDepartmentTransferEvent(
        actorId = _actorId!!,
        actorDisplayName = _actorDisplayName!!,
        departmentName = _departmentName!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.OnChatDepartmentTransferEvent) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("actorDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorDisplayName)
      writer.name("departmentName")
      StringAdapter.toJson(writer, customScalarAdapters, value.departmentName)
    }
  }

  /**
   * Inline-fragment adapter for message-status events. Unlike the other fragments, it selects no
   * actor fields, only a status timestamp, a status enum and an optional index.
   */
  object OnChatMessageStatusEvent : Adapter<ChatConversationByIssueIdQuery.OnChatMessageStatusEvent> {
    /**
     * Three names: "statusTimestamp" is 0, "messageStatus" 1 and "parentMessageIndex" 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("statusTimestamp", "messageStatus", "parentMessageIndex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery.OnChatMessageStatusEvent {
      var _statusTimestamp: Double? = null
      var _messageStatus: CHAT_MESSAGE_STATUS_TYPE? = null
      var _parentMessageIndex: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _statusTimestamp = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _messageStatus = CHAT_MESSAGE_STATUS_TYPE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter lets parentMessageIndex be absent or null, and either case gives
          // null in the model.
          2 -> _parentMessageIndex = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // statusTimestamp and messageStatus are forced with !!. parentMessageIndex passes through,
      // so a status event need not point at a parent message.
      return ChatConversationByIssueIdQuery.OnChatMessageStatusEvent(
        statusTimestamp = _statusTimestamp!!,
        messageStatus = _messageStatus!!,
        parentMessageIndex = _parentMessageIndex
      )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order, with a null parentMessageIndex written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery.OnChatMessageStatusEvent) {
      writer.name("statusTimestamp")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.statusTimestamp)
      writer.name("messageStatus")
      CHAT_MESSAGE_STATUS_TYPE_ResponseAdapter.toJson(writer, customScalarAdapters, value.messageStatus)
      writer.name("parentMessageIndex")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.parentMessageIndex)
    }
  }
}
