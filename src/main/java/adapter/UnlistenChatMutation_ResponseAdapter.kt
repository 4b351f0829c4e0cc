/*
 * Converts the unlisten-chat mutation's JSON response to and from the UnlistenChatMutation model
 * classes. Data reads the unlistenChatConversation object through the obj() wrapper, and that
 * nested adapter reads a single Boolean success flag. Both fromJson methods match keys by position
 * in RESPONSE_NAMES and force required values with !!. Both toJson methods write the same keys
 * back.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.UnlistenChatMutation

object UnlistenChatMutation_ResponseAdapter {
  object Data : Adapter<UnlistenChatMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnlistenChatMutation.Data {
      var _unlistenChatConversation: UnlistenChatMutation.UnlistenChatConversation? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unlistenChatConversation =
              UnlistenChatConversation.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws a NullPointerException when the key was absent, so a response without the
      // nested object never becomes a Data.
      return UnlistenChatMutation.Data(_unlistenChatConversation!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlistenChatMutation.Data
    ) {
      writer.name("unlistenChatConversation")
      UnlistenChatConversation.obj().toJson(writer, customScalarAdapters,
          value.unlistenChatConversation)
    }

    val RESPONSE_NAMES: List<String> = listOf("unlistenChatConversation")
  }

  object UnlistenChatConversation : Adapter<UnlistenChatMutation.UnlistenChatConversation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnlistenChatMutation.UnlistenChatConversation {
      // The flag has no default. It stays null until read, and the !! below throws if success was
      // missing rather than treating it as false.
      var _success: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnlistenChatMutation.UnlistenChatConversation(_success!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlistenChatMutation.UnlistenChatConversation
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    /**
     * Position 0 here is what the when branch above matches, so the two must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("success")
  }
}
