/*
 * Converts the JSON payload of the chat-event subscription to and from its Kotlin model, with one
 * Adapter object per nested selection. Data reads chatEventByIssueId, which reads node. Node reads
 * the shared fields, then uses __typename to choose which event-type adapter re-reads the same
 * buffered object. Each fromJson loops selectName over its RESPONSE_NAMES, collects values in
 * nullable locals and builds the model, so a required field that is missing makes !! throw. Each
 * toJson writes its fields in RESPONSE_NAMES order, and the event-type fields are written flat
 * into the node object.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import type.ACTOR_TYPE
import type.CHAT_MESSAGE_SOURCE_TYPE
import type.CHAT_MESSAGE_STATUS_TYPE
import type.CHAT_RATING
import type.adapter.ACTOR_TYPE_ResponseAdapter
import type.adapter.CHAT_MESSAGE_SOURCE_TYPE_ResponseAdapter
import type.adapter.CHAT_MESSAGE_STATUS_TYPE_ResponseAdapter
import type.adapter.CHAT_RATING_ResponseAdapter
import unnamed.ChatEventByIssueIdSubscription

/**
 * Groups the adapters. Each one holds only a fixed list of names and no mutable state, so the
 * objects need no setup and can be called in any order.
 */
object ChatEventByIssueIdSubscription_ResponseAdapter {
  object ChatEventByIssueId : Adapter<ChatEventByIssueIdSubscription.ChatEventByIssueId> {
    /**
     * These are the names this level accepts. selectName returns a position in this list, so the
     * numbered when-branches below must follow the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ChatEventByIssueIdSubscription.ChatEventByIssueId {
      // Stays null until a "node" member is read, and the builder below relies on that to detect a
      // missing field.
      var _node: ChatEventByIssueIdSubscription.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj opens and closes the braces of the nested JSON object around Node.fromJson. The
          // true argument buffers that object, which Node.fromJson needs for its rewind calls.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // node is required here. If no "node" member was seen, _node is still null and !! throws
      // NullPointerException instead of returning a partial result.
      return ChatEventByIssueIdSubscription.ChatEventByIssueId(
          node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatEventByIssueIdSubscription.ChatEventByIssueId
    ) {
      // Only the key is written here. obj writes the surrounding braces and hands the open object
      // to Node.toJson.
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Root adapter for the subscription's data object. Its single required field carries the event
   * wrapper read by ChatEventByIssueId.
   */
  object Data : Adapter<ChatEventByIssueIdSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("chatEventByIssueId")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ChatEventByIssueIdSubscription.Data {
      var _chatEventByIssueId: ChatEventByIssueIdSubscription.ChatEventByIssueId? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This call uses obj() without buffering, because neither this level nor
          // ChatEventByIssueId ever rewinds its own object.
          0 -> _chatEventByIssueId = ChatEventByIssueId.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent chatEventByIssueId leaves the local null, so !! throws NullPointerException.
      return ChatEventByIssueIdSubscription.Data(
          chatEventByIssueId = _chatEventByIssueId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatEventByIssueIdSubscription.Data
    ) {
      writer.name("chatEventByIssueId")
      ChatEventByIssueId.obj().toJson(writer, customScalarAdapters, value.chatEventByIssueId)
    }
  }

  /**
   * Reads an event node in two stages. A first pass collects the common fields and __typename, and
   * then one event-type adapter is chosen by that name to read the rest of the same object.
   */
  object Node : Adapter<ChatEventByIssueIdSubscription.Node> {
    /**
     * The first pass matches only these four names. Event-specific keys such as actorId or message
     * fill none of these locals here; they are read after the rewind by the matching fragment
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "actorType", "timestamp")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ChatEventByIssueIdSubscription.Node {
      var __typename: String? = null
      // There is one local per event type. Each stays null unless the type test for that type
      // passes below.
      var _onChatMessageEvent: ChatEventByIssueIdSubscription.OnChatMessageEvent? = null
      var _onChatJoinEvent: ChatEventByIssueIdSubscription.OnChatJoinEvent? = null
      var _onChatLeaveEvent: ChatEventByIssueIdSubscription.OnChatLeaveEvent? = null
      var _onChatFileEvent: ChatEventByIssueIdSubscription.OnChatFileEvent? = null
      var _onChatRatingEvent: ChatEventByIssueIdSubscription.OnChatRatingEvent? = null
      var _onChatRatingCommentEvent: ChatEventByIssueIdSubscription.OnChatRatingCommentEvent? =
          null
      var _onChatRequestRatingEvent: ChatEventByIssueIdSubscription.OnChatRequestRatingEvent? = null
      var _onChatNameChangeEvent: ChatEventByIssueIdSubscription.OnChatNameChangeEvent? = null
      var _onChatEmailChangeEvent: ChatEventByIssueIdSubscription.OnChatEmailChangeEvent? = null
      var _onChatDepartmentTransferEvent:
          ChatEventByIssueIdSubscription.OnChatDepartmentTransferEvent? =
          null
      var _onChatMessageStatusEvent: ChatEventByIssueIdSubscription.OnChatMessageStatusEvent? =
          null
      var id: String? = null
      var actorType: ACTOR_TYPE? = null
      var timestamp: Double? = null
      // This pass runs over the whole object before any type test. The reason is that __typename
      // may appear after other members in the JSON, and the tests cannot run without it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> actorType = ACTOR_TYPE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> timestamp = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name is needed to pick a fragment. If it is absent, check throws
      // IllegalStateException with this message before any fragment adapter runs.
      check(__typename != null) {
        "__typename was not found"
      }
      // evaluate is true when __typename is among the types given to possibleTypes, which is one
      // name per test here. For example, "ChatJoinEvent" passes only the second test, so only
      // onChatJoinEvent is set and the other ten stay null. A type name outside these eleven
      // passes none of the tests, and the Node is still built with all fragment fields null.
      if (possibleTypes("ChatMessageEvent").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already consumed the buffered object. rewind moves the reader back to
        // its first member so the fragment adapter can read its own keys from the start.
        reader.rewind()
        _onChatMessageEvent = OnChatMessageEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatJoinEvent").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onChatJoinEvent = OnChatJoinEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatLeaveEvent").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onChatLeaveEvent = OnChatLeaveEvent.fromJson(reader, customScalarAdapters)
      }
      // Each test is a separate if and not an else-branch. Every passing test therefore rewinds
      // and reads again, and a branch's result does not depend on the branches before it.
      if (possibleTypes("ChatFileEvent").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onChatFileEvent = OnChatFileEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatRatingEvent").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onChatRatingEvent = OnChatRatingEvent.fromJson(reader, customScalarAdapters)
      }
      // The same pattern applies to rating comments: test the type name, rewind, then read
      // actorId, actorDisplayName and comment.
      if (possibleTypes("ChatRatingCommentEvent").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onChatRatingCommentEvent =
            OnChatRatingCommentEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatRequestRatingEvent").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onChatRequestRatingEvent =
            OnChatRequestRatingEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatNameChangeEvent").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onChatNameChangeEvent = OnChatNameChangeEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatEmailChangeEvent").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onChatEmailChangeEvent = OnChatEmailChangeEvent.fromJson(reader, customScalarAdapters)
      }
      // A department transfer gets its three required strings from the node object through its own
      // adapter after the rewind.
      if (possibleTypes("ChatDepartmentTransferEvent").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onChatDepartmentTransferEvent =
            OnChatDepartmentTransferEvent.fromJson(reader, customScalarAdapters)
      }
      // The message-status fragment reads fields that none of the other event types share:
      // statusTimestamp, messageStatus and parentMessageIndex.
      if (possibleTypes("ChatMessageStatusEvent").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onChatMessageStatusEvent =
            OnChatMessageStatusEvent.fromJson(reader, customScalarAdapters)
      }
      // id, actorType and timestamp are required, so !! throws NullPointerException if the first
      // pass did not see them. The fragment values pass through as read, and each is null when its
      // type test failed.
      return ChatEventByIssueIdSubscription.Node(
          __typename = __typename!!,
          onChatMessageEvent = _onChatMessageEvent,
          onChatJoinEvent = _onChatJoinEvent,
          onChatLeaveEvent = _onChatLeaveEvent,
          onChatFileEvent = _onChatFileEvent,
          onChatRatingEvent = _onChatRatingEvent,
          onChatRatingCommentEvent = _onChatRatingCommentEvent,
          onChatRequestRatingEvent = _onChatRequestRatingEvent,
          onChatNameChangeEvent = _onChatNameChangeEvent,
          onChatEmailChangeEvent = _onChatEmailChangeEvent,
          onChatDepartmentTransferEvent = _onChatDepartmentTransferEvent,
          onChatMessageStatusEvent = _onChatMessageStatusEvent,
          id = id!!,
          actorType = actorType!!,
          timestamp = timestamp!!
      )
    }

    /**
     * Writes the shared fields, then writes each non-null fragment's fields straight into the same
     * object with no wrapping key. The enclosing obj adapter owns the braces, so the output has
     * the same flat shape that fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatEventByIssueIdSubscription.Node
    ) {
      writer.name("__typename")
      // __typename is written first among these fields, and the value is the same string fromJson
      // required.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("actorType")
      // The enum adapter is not wrapped in nullable here, which matches the non-null actorType
      // that fromJson enforces.
      ACTOR_TYPE_ResponseAdapter.toJson(writer, customScalarAdapters, value.actorType)
      writer.name("timestamp")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      // For a Node built by fromJson at most one of these values is non-null, because each type
      // test names a different type. A Node built by hand with several set would have each set's
      // fields written in turn.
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
        // A rating fragment writes actorId, actorDisplayName and both rating keys beside the
        // shared node fields.
        OnChatRatingEvent.toJson(writer, customScalarAdapters, value.onChatRatingEvent)
      }
      if (value.onChatRatingCommentEvent != null) {
        OnChatRatingCommentEvent.toJson(writer, customScalarAdapters,
            value.onChatRatingCommentEvent)
      }
      if (value.onChatRequestRatingEvent != null) {
        OnChatRequestRatingEvent.toJson(writer, customScalarAdapters,
            value.onChatRequestRatingEvent)
      }
      if (value.onChatNameChangeEvent != null) {
        OnChatNameChangeEvent.toJson(writer, customScalarAdapters, value.onChatNameChangeEvent)
      }
      if (value.onChatEmailChangeEvent != null) {
        OnChatEmailChangeEvent.toJson(writer, customScalarAdapters, value.onChatEmailChangeEvent)
      }
      if (value.onChatDepartmentTransferEvent != null) {
        OnChatDepartmentTransferEvent.toJson(writer, customScalarAdapters,
            value.onChatDepartmentTransferEvent)
      }
      // This is the last fragment checked, and it is the only one whose written keys do not
      // include actorId and actorDisplayName.
      if (value.onChatMessageStatusEvent != null) {
        OnChatMessageStatusEvent.toJson(writer, customScalarAdapters,
            value.onChatMessageStatusEvent)
      }
    }
  }

  /**
   * Reads the nested translation object of a chat message, whose single string is required. The
   * obj().nullable() call in OnChatMessageEvent supplies the braces and handles a JSON null around
   * this adapter.
   */
  object Translation : Adapter<ChatEventByIssueIdSubscription.Translation> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ChatEventByIssueIdSubscription.Translation {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A translation object without "message" makes !! throw NullPointerException.
      return ChatEventByIssueIdSubscription.Translation(
          message = _message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatEventByIssueIdSubscription.Translation
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Fragment adapters like this one are called by Node without obj. They read and write members of
   * the node object that is already open, not a nested object of their own.
   */
  object OnChatDepartmentTransferEvent :
      Adapter<ChatEventByIssueIdSubscription.OnChatDepartmentTransferEvent> {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName",
        "departmentName")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ChatEventByIssueIdSubscription.OnChatDepartmentTransferEvent {
      // All three values are plain strings, and each one is required.
      var actorId: String? = null
      var actorDisplayName: String? = null
      var departmentName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> departmentName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing actorId, actorDisplayName or departmentName makes its !! throw
      // NullPointerException.
      return ChatEventByIssueIdSubscription.OnChatDepartmentTransferEvent(
          actorId = actorId!!,
          actorDisplayName = actorDisplayName!!,
          departmentName = departmentName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatEventByIssueIdSubscription.OnChatDepartmentTransferEvent
    ) {
      // The keys are written in the same order as RESPONSE_NAMES, next to the shared node fields
      // that Node.toJson has already written.
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("actorDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorDisplayName)
      writer.name("departmentName")
      StringAdapter.toJson(writer, customScalarAdapters, value.departmentName)
    }
  }

  /**
   * Reads the actor and both the new and old email strings of an email-change event. All four are
   * required.
   */
  object OnChatEmailChangeEvent : Adapter<ChatEventByIssueIdSubscription.OnChatEmailChangeEvent> {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName", "userNewEmail",
        "userOldEmail")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ChatEventByIssueIdSubscription.OnChatEmailChangeEvent {
      var actorId: String? = null
      var actorDisplayName: String? = null
      var userNewEmail: String? = null
      var userOldEmail: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> userNewEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> userOldEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the four keys missing from the node object leaves its local null, so the matching
      // !! throws.
      return ChatEventByIssueIdSubscription.OnChatEmailChangeEvent(
          actorId = actorId!!,
          actorDisplayName = actorDisplayName!!,
          userNewEmail = userNewEmail!!,
          userOldEmail = userOldEmail!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatEventByIssueIdSubscription.OnChatEmailChangeEvent
    ) {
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
   * Reads a file event. Of its nine fields, messageSource and supportAttachmentId may be null; the
   * other seven are required, with index and size held as ints.
   */
  object OnChatFileEvent : Adapter<ChatEventByIssueIdSubscription.OnChatFileEvent> {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName",
        "messageSource", "mimeType", "filename", "url", "index", "size", "supportAttachmentId")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ChatEventByIssueIdSubscription.OnChatFileEvent {
      var actorId: String? = null
      var actorDisplayName: String? = null
      var messageSource: CHAT_MESSAGE_SOURCE_TYPE? = null
      var mimeType: String? = null
      var filename: String? = null
      var url: String? = null
      var index: Int? = null
      var size: Int? = null
      var supportAttachmentId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() maps a JSON null to Kotlin null. A missing key also leaves null, because
          // the local starts as null.
          2 -> messageSource =
              CHAT_MESSAGE_SOURCE_TYPE_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> filename = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter is not wrapped in nullable, so index and size must be present JSON numbers
          // for the !! checks below to pass.
          6 -> index = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null for this optional id.
          8 -> supportAttachmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an object with actorId, actorDisplayName, mimeType, filename and url strings,
      // "index":0 and "size":10, but no messageSource or supportAttachmentId, builds with both
      // optional fields null. If "size" is removed, size!! throws NullPointerException.
      return ChatEventByIssueIdSubscription.OnChatFileEvent(
          actorId = actorId!!,
          actorDisplayName = actorDisplayName!!,
          messageSource = messageSource,
          mimeType = mimeType!!,
          filename = filename!!,
          url = url!!,
          index = index!!,
          size = size!!,
          supportAttachmentId = supportAttachmentId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatEventByIssueIdSubscription.OnChatFileEvent
    ) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("actorDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorDisplayName)
      // The key is written even when the value is null, so the output always has all nine keys,
      // with JSON null for the absent optional ones.
      writer.name("messageSource")
      CHAT_MESSAGE_SOURCE_TYPE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.messageSource)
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
   * Reads a join event, which has only the acting user's id and display name, both required.
   */
  object OnChatJoinEvent : Adapter<ChatEventByIssueIdSubscription.OnChatJoinEvent> {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ChatEventByIssueIdSubscription.OnChatJoinEvent {
      var actorId: String? = null
      var actorDisplayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both !! checks turn a missing key into NullPointerException.
      return ChatEventByIssueIdSubscription.OnChatJoinEvent(
          actorId = actorId!!,
          actorDisplayName = actorDisplayName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatEventByIssueIdSubscription.OnChatJoinEvent
    ) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("actorDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorDisplayName)
    }
  }

  /**
   * Has the same two required fields as the join event. A separate adapter exists because it
   * produces the leave-event model type.
   */
  object OnChatLeaveEvent : Adapter<ChatEventByIssueIdSubscription.OnChatLeaveEvent> {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ChatEventByIssueIdSubscription.OnChatLeaveEvent {
      var actorId: String? = null
      var actorDisplayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChatEventByIssueIdSubscription.OnChatLeaveEvent(
          actorId = actorId!!,
          actorDisplayName = actorDisplayName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatEventByIssueIdSubscription.OnChatLeaveEvent
    ) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("actorDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorDisplayName)
    }
  }

  /**
   * Reads a chat message event. actorId, actorDisplayName, message and index are required, while
   * messageSource, messageId and translation may be null.
   */
  object OnChatMessageEvent : Adapter<ChatEventByIssueIdSubscription.OnChatMessageEvent> {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName",
        "message", "messageSource", "messageId", "index", "translation")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ChatEventByIssueIdSubscription.OnChatMessageEvent {
      var actorId: String? = null
      var actorDisplayName: String? = null
      var message: String? = null
      var messageSource: CHAT_MESSAGE_SOURCE_TYPE? = null
      var messageId: String? = null
      var index: Int? = null
      var translation: ChatEventByIssueIdSubscription.Translation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          // The message source is an enum read through nullable(), so a JSON null or a missing key
          // both give null.
          3 -> messageSource =
              CHAT_MESSAGE_SOURCE_TYPE_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // NullableStringAdapter lets messageId be null without failing.
          4 -> messageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> index = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens the nested translation object for Translation.fromJson. nullable() returns
          // null for a JSON null without entering that object.
          6 -> translation = Translation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example:
      // {"actorId":"a","actorDisplayName":"b","message":"hi","index":3,"translation":null} builds
      // with messageSource, messageId and translation all null. The same object without "index"
      // throws NullPointerException.
      return ChatEventByIssueIdSubscription.OnChatMessageEvent(
          actorId = actorId!!,
          actorDisplayName = actorDisplayName!!,
          message = message!!,
          messageSource = messageSource,
          messageId = messageId,
          index = index!!,
          translation = translation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatEventByIssueIdSubscription.OnChatMessageEvent
    ) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("actorDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorDisplayName)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("messageSource")
      // A null messageSource is written as JSON null under its key, not left out.
      CHAT_MESSAGE_SOURCE_TYPE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.messageSource)
      writer.name("messageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageId)
      writer.name("index")
      IntAdapter.toJson(writer, customScalarAdapters, value.index)
      writer.name("translation")
      // A null translation is written as JSON null. Otherwise obj writes the braces around the
      // single message key.
      Translation.obj().nullable().toJson(writer, customScalarAdapters, value.translation)
    }
  }

  /**
   * Reads a message-status event. Unlike the other event types it has no actor fields, only a
   * required timestamp, a required status enum and an optional parent index.
   */
  object OnChatMessageStatusEvent : Adapter<ChatEventByIssueIdSubscription.OnChatMessageStatusEvent>
      {
    val RESPONSE_NAMES: List<String> = listOf("statusTimestamp", "messageStatus",
        "parentMessageIndex")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ChatEventByIssueIdSubscription.OnChatMessageStatusEvent {
      var statusTimestamp: Double? = null
      var messageStatus: CHAT_MESSAGE_STATUS_TYPE? = null
      var parentMessageIndex: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // statusTimestamp uses DoubleAdapter, the same adapter as the node's own timestamp
          // field.
          0 -> statusTimestamp = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // The status enum is read without nullable(), so it must be present for messageStatus!!
          // to succeed.
          1 -> messageStatus =
              CHAT_MESSAGE_STATUS_TYPE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null here, and a missing key also leaves the value
          // null.
          2 -> parentMessageIndex = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only statusTimestamp and messageStatus are checked with !!. parentMessageIndex passes
      // through as read.
      return ChatEventByIssueIdSubscription.OnChatMessageStatusEvent(
          statusTimestamp = statusTimestamp!!,
          messageStatus = messageStatus!!,
          parentMessageIndex = parentMessageIndex
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatEventByIssueIdSubscription.OnChatMessageStatusEvent
    ) {
      writer.name("statusTimestamp")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.statusTimestamp)
      writer.name("messageStatus")
      CHAT_MESSAGE_STATUS_TYPE_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.messageStatus)
      writer.name("parentMessageIndex")
      // A null parentMessageIndex is written as JSON null so that the key is always present.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.parentMessageIndex)
    }
  }

  /**
   * Reads a display-name change event, carrying the actor and both the new and old display names
   * of the user. All four are required strings.
   */
  object OnChatNameChangeEvent : Adapter<ChatEventByIssueIdSubscription.OnChatNameChangeEvent> {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName",
        "userNewDisplayName", "userOldDisplayName")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ChatEventByIssueIdSubscription.OnChatNameChangeEvent {
      var actorId: String? = null
      var actorDisplayName: String? = null
      var userNewDisplayName: String? = null
      var userOldDisplayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> userNewDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> userOldDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key in any of the four name fields makes its !! throw NullPointerException.
      return ChatEventByIssueIdSubscription.OnChatNameChangeEvent(
          actorId = actorId!!,
          actorDisplayName = actorDisplayName!!,
          userNewDisplayName = userNewDisplayName!!,
          userOldDisplayName = userOldDisplayName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatEventByIssueIdSubscription.OnChatNameChangeEvent
    ) {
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
   * Reads a rating-comment event, in which the actor fields and the comment text are all required
   * strings.
   */
  object OnChatRatingCommentEvent : Adapter<ChatEventByIssueIdSubscription.OnChatRatingCommentEvent>
      {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName", "comment")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ChatEventByIssueIdSubscription.OnChatRatingCommentEvent {
      var actorId: String? = null
      var actorDisplayName: String? = null
      var comment: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> comment = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent comment, or an absent actor field, throws through !!.
      return ChatEventByIssueIdSubscription.OnChatRatingCommentEvent(
          actorId = actorId!!,
          actorDisplayName = actorDisplayName!!,
          comment = comment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatEventByIssueIdSubscription.OnChatRatingCommentEvent
    ) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("actorDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorDisplayName)
      writer.name("comment")
      StringAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }

  /**
   * Reads a rating event. The actor fields are required, while newRating and oldRating are enums
   * that may each be null.
   */
  object OnChatRatingEvent : Adapter<ChatEventByIssueIdSubscription.OnChatRatingEvent> {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName", "newRating",
        "oldRating")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ChatEventByIssueIdSubscription.OnChatRatingEvent {
      var actorId: String? = null
      var actorDisplayName: String? = null
      var newRating: CHAT_RATING? = null
      var oldRating: CHAT_RATING? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both ratings use nullable(), so for example "newRating" with a value and
          // "oldRating":null gives oldRating as null.
          2 -> newRating = CHAT_RATING_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> oldRating = CHAT_RATING_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the two actor fields are checked with !!. The ratings pass through as read, including
      // null.
      return ChatEventByIssueIdSubscription.OnChatRatingEvent(
          actorId = actorId!!,
          actorDisplayName = actorDisplayName!!,
          newRating = newRating,
          oldRating = oldRating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatEventByIssueIdSubscription.OnChatRatingEvent
    ) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("actorDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorDisplayName)
      writer.name("newRating")
      // Each rating is written through the same nullable wrapper, so a null rating appears as JSON
      // null.
      CHAT_RATING_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.newRating)
      writer.name("oldRating")
      CHAT_RATING_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.oldRating)
    }
  }

  /**
   * Reads a request-rating event, which has only the two required actor fields.
   */
  object OnChatRequestRatingEvent : Adapter<ChatEventByIssueIdSubscription.OnChatRequestRatingEvent>
      {
    val RESPONSE_NAMES: List<String> = listOf("actorId", "actorDisplayName")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ChatEventByIssueIdSubscription.OnChatRequestRatingEvent {
      var actorId: String? = null
      var actorDisplayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> actorDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either actor field missing makes !! throw NullPointerException.
      return ChatEventByIssueIdSubscription.OnChatRequestRatingEvent(
          actorId = actorId!!,
          actorDisplayName = actorDisplayName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatEventByIssueIdSubscription.OnChatRequestRatingEvent
    ) {
      // Writes the same two keys that fromJson reads, into the node object that is already open.
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("actorDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorDisplayName)
    }
  }
}
