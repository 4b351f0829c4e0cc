/*
 * Describes one GraphQL mutation that posts a text message to an issue chat, for an Apollo client
 * to execute. The constructor properties are the operation's variables, which a generated adapter
 * writes as JSON in serializeVariables. adapter() parses the reply into Data, which holds only a
 * success flag. rootField builds the selection tree under the Mutation root type from
 * SendChatMessageToIssueMutationSelections.
 */
package unnamed

import adapter.SendChatMessageToIssueMutation_ResponseAdapter
import adapter.SendChatMessageToIssueMutation_VariablesAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import selections.SendChatMessageToIssueMutationSelections

import type.ChatTranslationSettingsInput

/**
 * Only issueId and message are required, and the three Optional properties default to Absent,
 * which is distinct from Present(null). options is a nullable list whose items the document types
 * as non-null String!.
 */
data class SendChatMessageToIssueMutation(
  val issueId: String,
  val message: String,
  val messageId: Optional<String?> = Optional.Absent,
  val options: Optional<List<String>?> = Optional.Absent,
  val translationSettings: Optional<ChatTranslationSettingsInput?> = Optional.Absent,
) : Mutation<SendChatMessageToIssueMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendChatMessageToIssueMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SendChatMessageToIssueMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Mutation.type)
    .selections(SendChatMessageToIssueMutationSelections.__root)
    .build()

  data class Data(
    val sendChatMessageToIssue: SendChatMessageToIssue,
  ) : Mutation.Data

  data class SendChatMessageToIssue(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "76c971c46a7cf2a9713a894bdc0ee2aec707c64893c5e7d476ebb12b5a43b9a6"

    val OPERATION_DOCUMENT: String
      get() = "mutation sendChatMessageToIssue(\$issueId: ID!, \$message: String!, \$messageId: String, \$options: [String!], \$translationSettings: ChatTranslationSettingsInput) { sendChatMessageToIssue(issueId: \$issueId, input: { message: \$message messageId: \$messageId options: \$options translationSettings: \$translationSettings } ) { success } }"

    /**
     * Starts with a lowercase letter, matching the operation name in OPERATION_DOCUMENT, which
     * name() reports.
     */
    const val OPERATION_NAME: String = "sendChatMessageToIssue"
  }
}
