/*
 * Converts the JSON reply of CreateEmailMessageMutation to its Kotlin types and back, with one
 * adapter object per level: Data holds an optional createEmailMessage, which holds a required
 * message and thread, each carrying a required id. Each fromJson loops over reader.selectName
 * against its RESPONSE_NAMES and hands a matched index to the child adapter. The loop stops at the
 * first index with no branch. Each toJson writes the same keys in list order, naming each key
 * before the child adapter writes its value.
 */
package collaboration.adapter

import collaboration.CreateEmailMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateEmailMessageMutation_ResponseAdapter {
  object Data : Adapter<CreateEmailMessageMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEmailMessageMutation.Data {
      var _createEmailMessage: CreateEmailMessageMutation.CreateEmailMessage? = null
      // Any index without a branch ends the loop, so a key that is never matched leaves its
      // variable at null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // createEmailMessage goes through nullable(), so a JSON null yields a null field instead
          // of failing.
          0 -> _createEmailMessage = CreateEmailMessage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateEmailMessageMutation.Data(
        createEmailMessage = _createEmailMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateEmailMessageMutation.Data,
    ) {
      writer.name("createEmailMessage")
      CreateEmailMessage.obj().nullable().toJson(writer, customScalarAdapters,
          value.createEmailMessage)
    }

    val RESPONSE_NAMES: List<String> = listOf("createEmailMessage")
  }

  object CreateEmailMessage : Adapter<CreateEmailMessageMutation.CreateEmailMessage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEmailMessageMutation.CreateEmailMessage {
      var _message: CreateEmailMessageMutation.Message? = null
      var _thread: CreateEmailMessageMutation.Thread? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = Message.obj().fromJson(reader, customScalarAdapters)
          1 -> _thread = Thread.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // message and thread are required: if either key was never matched, the !! throws a
      // NullPointerException and the whole reply fails to decode. For example,
      // {"message":{"id":"m1"}} with no thread throws here.
      return CreateEmailMessageMutation.CreateEmailMessage(
        message = _message!!,
        thread = _thread!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateEmailMessageMutation.CreateEmailMessage,
    ) {
      writer.name("message")
      Message.obj().toJson(writer, customScalarAdapters,
          value.message)

      writer.name("thread")
      Thread.obj().toJson(writer, customScalarAdapters,
          value.thread)
    }

    /**
     * The position of each name is the index matched in fromJson: message is 0 and thread is 1, so
     * reordering this list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("message", "thread")
  }

  object Message : Adapter<CreateEmailMessageMutation.Message> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEmailMessageMutation.Message {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id has no nullable wrapper, and a reply object without an id key throws at this !!.
      return CreateEmailMessageMutation.Message(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateEmailMessageMutation.Message,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }

  object Thread : Adapter<CreateEmailMessageMutation.Thread> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEmailMessageMutation.Thread {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Thread mirrors Message: it has a single required id key, and decoding fails the same way
      // when that key is absent.
      return CreateEmailMessageMutation.Thread(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateEmailMessageMutation.Thread,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }
}
