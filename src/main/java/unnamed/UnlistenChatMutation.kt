/*
 * Describes a GraphQL mutation that sends one conversation ID and reads back a success flag
 * through Apollo Kotlin. The runtime takes the operation text and name from the companion
 * constants, writes conversationId through the variables adapter, and parses the reply into Data
 * using the response adapter and the rootField selections.
 */
package unnamed

import adapter.UnlistenChatMutation_ResponseAdapter
import adapter.UnlistenChatMutation_VariablesAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import selections.UnlistenChatMutationSelections

data class UnlistenChatMutation(
  val conversationId: String,
) : Mutation<UnlistenChatMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes conversationId as the non-null $conversationId ID variable declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = UnlistenChatMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UnlistenChatMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = type.Mutation.type
      ).selections(UnlistenChatMutationSelections.__root).build()

  /**
   * Mirrors the single field selected in OPERATION_DOCUMENT.
   */
  data class Data(
    val unlistenChatConversation: UnlistenChatConversation,
  ) : Mutation.Data

  data class UnlistenChatConversation(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "9ec6340f98709d13473de1529ecc0e49de594ea09fb37b178cfa6454911a3963"

    const val OPERATION_NAME: String = "unlistenChat"

    /**
     * The dollar signs are escaped so Kotlin does not treat them as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation unlistenChat(\$conversationId: ID!) { unlistenChatConversation(conversationId: \$conversationId) { success } }"
  }
}
