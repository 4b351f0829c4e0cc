/*
 * Describes a GraphQL mutation named listenChat that calls listenChatConversation for one
 * conversationId and reads back a success flag. The call path matches the join mutation:
 * serializeVariables writes the variable, document() supplies the text, and adapter() turns the
 * reply into Data.
 */
package unnamed

import adapter.ListenChatMutation_ResponseAdapter
import adapter.ListenChatMutation_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.ListenChatMutationSelections

data class ListenChatMutation(
  val conversationId: String,
) : Mutation<ListenChatMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ListenChatMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ListenChatMutation_ResponseAdapter.Data.obj()

  /**
   * Typed as the mutation root, so the selection tree starts at the same "data" object that Data
   * models.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  ).
      selections(ListenChatMutationSelections.__root).
      build()

  data class Data(
    val listenChatConversation: ListenChatConversation,
  ) : Mutation.Data

  data class ListenChatConversation(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "db4be188d12b1a43a3954264edbc743fa63eb077c4e24d172bce4c0fe6ba5744"

    /**
     * The operation name listenChat differs from the selected field listenChatConversation. Data's
     * property follows the field, not this name.
     */
    const val OPERATION_NAME: String = "listenChat"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation listenChat(\$conversationId: ID!) { listenChatConversation(conversationId: \$conversationId) { success } }"
  }
}
