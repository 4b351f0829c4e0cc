/*
 * Describes a GraphQL mutation that joins the conversation identified by conversationId and reads
 * back one success flag. serializeVariables writes conversationId as the only variable, and
 * document() supplies the text. adapter() then decodes the reply into Data, which holds
 * JoinChatConversation.
 */
package unnamed

import adapter.JoinChatConversationMutation_ResponseAdapter
import adapter.JoinChatConversationMutation_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.JoinChatConversationMutationSelections

data class JoinChatConversationMutation(
  val conversationId: String,
) : Mutation<JoinChatConversationMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JoinChatConversationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JoinChatConversationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  ).
      selections(JoinChatConversationMutationSelections.__root).
      build()

  /**
   * Both levels are non-null, so Data cannot represent a reply in which joinChatConversation or
   * success is null.
   */
  data class Data(
    val joinChatConversation: JoinChatConversation,
  ) : Mutation.Data

  data class JoinChatConversation(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "5f6d654a3defab48757b5c651ab527a9549b495468003caec430b7eaf912d050"

    const val OPERATION_NAME: String = "joinChatConversation"

    /**
     * Here \$ escapes the dollar sign, producing the same literal $conversationId that a ${'$'}
     * template would. The getter rebuilds the text on every read.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation joinChatConversation(\$conversationId: ID!) { joinChatConversation(conversationId: \$conversationId) { success } }"
  }
}
