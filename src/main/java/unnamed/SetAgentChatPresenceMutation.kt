/*
 * Defines a GraphQL mutation that sends one SetAgentChatPresenceInput variable and reads back a
 * single boolean success flag. The Apollo client calls serializeVariables to write
 * chatPresenceInput as JSON, then sends either the document text or the id. It parses the reply
 * with adapter() into Data, which holds one SetAgentChatPresence. rootField links the selection
 * set to the Mutation root type.
 */
package unnamed

import adapter.SetAgentChatPresenceMutation_ResponseAdapter
import adapter.SetAgentChatPresenceMutation_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.SetAgentChatPresenceMutationSelections
import type.SetAgentChatPresenceInput

data class SetAgentChatPresenceMutation(
  val chatPresenceInput: SetAgentChatPresenceInput,
) : Mutation<SetAgentChatPresenceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole instance to the generated variables adapter, which writes chatPresenceInput
   * as the $chatPresenceInput variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SetAgentChatPresenceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = SetAgentChatPresenceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
      .selections(SetAgentChatPresenceMutationSelections.__root)
      .build()

  data class Data(
    val setAgentChatPresence: SetAgentChatPresence,
  ) : Mutation.Data

  /**
   * success is the only field selected under setAgentChatPresence in the document, so it is the
   * whole parsed result.
   */
  data class SetAgentChatPresence(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "7799b7a0a8889763eab3937697d6b648df0086fbf2d35d94a260674519706db4"

    const val OPERATION_NAME: String = "setAgentChatPresence"

    /**
     * ${'$'} emits a literal dollar sign, because a bare $ would start Kotlin string
     * interpolation; the trailing ! makes the input non-null.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation setAgentChatPresence(${'$'}chatPresenceInput: SetAgentChatPresenceInput!) { setAgentChatPresence(input: ${'$'}chatPresenceInput) { success } }"
  }
}
