/*
 * Converts the chat attachment settings query response between JSON and typed objects. Data maps
 * the single top-level key to ChatAttachmentSettings and wraps it in obj(), so the inner adapter
 * runs inside an opened JSON object. The inner adapter reads a list of extension strings and two
 * flags.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import unnamed.ChatAttachmentSettingsQuery

object ChatAttachmentSettingsQuery_ResponseAdapter {
  object ChatAttachmentSettings : Adapter<ChatAttachmentSettingsQuery.ChatAttachmentSettings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChatAttachmentSettingsQuery.ChatAttachmentSettings {
      // A missing key leaves its local null, and the !! checks below then throw, so all three
      // fields must be present.
      var allowedExtensions: List<String>? = null
      var enabled: Boolean? = null
      var planAllowed: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter.list() reads a JSON array element by element. An empty array gives an
          // empty list, not null, so it passes the !! check.
          0 -> allowedExtensions = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // Indexes 1 and 2 both use BooleanAdapter. Swapping their positions in RESPONSE_NAMES
          // would silently swap the two flags instead of failing.
          1 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> planAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChatAttachmentSettingsQuery.ChatAttachmentSettings(
        allowedExtensions = allowedExtensions!!,
        enabled = enabled!!,
        planAllowed = planAllowed!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatAttachmentSettingsQuery.ChatAttachmentSettings,
    ) {
      writer.name("allowedExtensions")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.allowedExtensions)
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("planAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.planAllowed)
    }

    val RESPONSE_NAMES: List<String> = listOf("allowedExtensions", "enabled", "planAllowed")
  }

  object Data : Adapter<ChatAttachmentSettingsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChatAttachmentSettingsQuery.Data {
      var chatAttachmentSettings: ChatAttachmentSettingsQuery.ChatAttachmentSettings? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested object before ChatAttachmentSettings reads its fields and
          // closes it afterwards. Without it, the inner reader would start at the object's opening
          // brace rather than at its first key.
          0 -> chatAttachmentSettings = ChatAttachmentSettings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChatAttachmentSettingsQuery.Data(
        chatAttachmentSettings = chatAttachmentSettings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatAttachmentSettingsQuery.Data,
    ) {
      writer.name("chatAttachmentSettings")
      ChatAttachmentSettings.obj().toJson(writer, customScalarAdapters, value.chatAttachmentSettings)
    }

    val RESPONSE_NAMES: List<String> = listOf("chatAttachmentSettings")
  }
}
