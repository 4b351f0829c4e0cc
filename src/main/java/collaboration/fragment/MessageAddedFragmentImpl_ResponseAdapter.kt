/*
 * Reads and writes MessageAddedFragment as JSON. The outer adapter takes five fields in any order
 * and hands "message" to Message through obj(true), which buffers that object. Message reads
 * __typename and id, then rewinds and reads the same object again as a MessageFragment, with no
 * type check. toJson mirrors this, writing the MessageFragment fields into the same object after
 * __typename and id.
 */
package collaboration.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MessageAddedFragmentImpl_ResponseAdapter {
  object MessageAddedFragment : Adapter<collaboration.fragment.MessageAddedFragment> {
    /**
     * Each name's position in this list is the index that selectName returns, and the when
     * branches below match on that index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isEdited", "timestamp", "message", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        collaboration.fragment.MessageAddedFragment {
      var _id: String? = null
      var _isEdited: Boolean? = null
      var _timestamp: Any? = null
      var _message: collaboration.fragment.MessageAddedFragment.Message? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isEdited = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps the timestamp as whatever plain value the JSON holds, such as a
          // string or a number, since the field is typed Any.
          2 -> _timestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _message =
              Message.obj(true).fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException when its field was absent from the object, so all
      // five fields are required.
      return collaboration.fragment.MessageAddedFragment(
        id = _id!!,
        isEdited = _isEdited!!,
        timestamp = _timestamp!!,
        message = _message!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: collaboration.fragment.MessageAddedFragment,
    ) {
      // Fields are written in RESPONSE_NAMES order, and no begin or end of object is written here.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isEdited")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEdited)
      writer.name("timestamp")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("message")
      Message.obj(true).toJson(writer, customScalarAdapters, value.message)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Message : Adapter<collaboration.fragment.MessageAddedFragment.Message> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        collaboration.fragment.MessageAddedFragment.Message {
      var __typename: String? = null
      var id: String? = null
      var messageFragment: MessageFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every Message object is reread as a MessageFragment, whatever its __typename; the rewind
      // works because the outer adapter wrapped Message in obj(true).
      reader.rewind()
      messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader,
              customScalarAdapters)
      return collaboration.fragment.MessageAddedFragment.Message(
        __typename = __typename!!,
        id = id!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: collaboration.fragment.MessageAddedFragment.Message,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The fragment's fields go into the same object right after id, with no nested name of their
      // own.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters,
          value.messageFragment)

    }
  }
}
