/*
 * Converts the join-conversation mutation result between JSON and typed objects. Data reads the
 * joinChatConversation key and passes its object, through obj(), to JoinChatConversation, which
 * reads one boolean. Both levels require their keys, so a reply missing either one makes fromJson
 * throw at the !! check.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.JoinChatConversationMutation

object JoinChatConversationMutation_ResponseAdapter {
  object Data : Adapter<JoinChatConversationMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinChatConversationMutation.Data {
      var joinChatConversation: JoinChatConversationMutation.JoinChatConversation? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the inner adapter, because the
          // inner fromJson and toJson expect to start at the object's first key.
          0 -> joinChatConversation = JoinChatConversation.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JoinChatConversationMutation.Data(
        joinChatConversation = joinChatConversation!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinChatConversationMutation.Data,
    ) {
      writer.name("joinChatConversation")
      JoinChatConversation.obj().toJson(writer, customScalarAdapters, value.joinChatConversation)
    }

    val RESPONSE_NAMES: List<String> = listOf("joinChatConversation")
  }

  object JoinChatConversation : Adapter<JoinChatConversationMutation.JoinChatConversation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinChatConversationMutation.JoinChatConversation {
      var success: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON true or false sets success. If the object has no "success" key, success stays
          // null and the !! below throws rather than defaulting to false.
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JoinChatConversationMutation.JoinChatConversation(
        success = success!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinChatConversationMutation.JoinChatConversation,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_NAMES: List<String> = listOf("success")
  }
}
