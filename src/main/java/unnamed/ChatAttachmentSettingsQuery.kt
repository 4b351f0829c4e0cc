/*
 * Declares a GraphQL query with no variables that reads chatAttachmentSettings: a list of allowed
 * extensions and the two flags enabled and planAllowed. It follows the same pattern as the other
 * operations. The companion constants back id(), document() and name(). adapter() turns the JSON
 * response into Data through the generated response adapter. rootField() pairs the schema Query
 * type with the generated selections.
 */
package unnamed

import adapter.ChatAttachmentSettingsQuery_ResponseAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import selections.ChatAttachmentSettingsQuerySelections

class ChatAttachmentSettingsQuery() : com.apollographql.apollo3.api.Query<ChatAttachmentSettingsQuery.Data> {
  companion object {
    const val OPERATION_ID: String = "ada788b2a7e97912dd226de9bc4e1222b708ca829e7ece76b26dd3ce02d911fb"

    val OPERATION_DOCUMENT: String
      get() =
        "query chatAttachmentSettings { chatAttachmentSettings { allowedExtensions enabled planAllowed } }"

    const val OPERATION_NAME: String = "chatAttachmentSettings"
  }

  /**
   * Every instance is equal and shares one hash because there is no per-instance state to compare.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
    // no variables
  }

  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
      ChatAttachmentSettingsQuery_ResponseAdapter.Data.obj()

  /**
   * The field is named "data" because that is the root key of a GraphQL response.
   */
  override fun rootField(): com.apollographql.apollo3.api.CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  ).selections(ChatAttachmentSettingsQuerySelections.__root).build()

  data class Data(
    val chatAttachmentSettings: ChatAttachmentSettings,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * All three properties are non-nullable, so a missing list shows up as an empty list and never
   * as null.
   */
  data class ChatAttachmentSettings(
    val allowedExtensions: List<String>,
    val enabled: Boolean,
    val planAllowed: Boolean,
  )
}
