/*
 * Describes one GraphQL mutation that sends an attachment's URL and metadata to an issue chat, for
 * an Apollo client to execute. The constructor properties are the operation's variables.
 * serializeVariables passes this instance to a generated adapter that writes them as JSON, and
 * adapter() parses the reply into Data, which carries only a success flag. id, document and name
 * return the constants in the companion object.
 */
package unnamed

import adapter.SendChatAttachmentToIssueMutation_ResponseAdapter
import adapter.SendChatAttachmentToIssueMutation_VariablesAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import selections.SendChatAttachmentToIssueMutationSelections

import type.SendChatAttachmentMetadataInput

/**
 * Property names match the $-variables in OPERATION_DOCUMENT. attachmentId and uploadToken default
 * to Optional.Absent, which is kept apart from Optional.Present(null), and they feed the input
 * fields supportAttachmentId and supportUploadToken.
 */
data class SendChatAttachmentToIssueMutation(
  val issueId: String,
  val metadata: SendChatAttachmentMetadataInput,
  val url: String,
  val attachmentId: Optional<String?> = Optional.Absent,
  val uploadToken: Optional<String?> = Optional.Absent,
) : Mutation<SendChatAttachmentToIssueMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendChatAttachmentToIssueMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SendChatAttachmentToIssueMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Mutation.type)
    .selections(SendChatAttachmentToIssueMutationSelections.__root)
    .build()

  data class Data(
    val sendChatAttachmentToIssue: SendChatAttachmentToIssue,
  ) : Mutation.Data

  data class SendChatAttachmentToIssue(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "503d6596a2a6796ba8982240009dba909a33a54537a5c2615e3f328e66e5aec3"

    /**
     * The backslashes keep each $ literal, so Kotlin does not read $issueId and the other
     * variables as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SendChatAttachmentToIssue(\$issueId: ID!, \$metadata: SendChatAttachmentMetadataInput!, \$url: String!, \$attachmentId: String, \$uploadToken: String) { sendChatAttachmentToIssue(issueId: \$issueId, input: { metadata: \$metadata url: \$url supportAttachmentId: \$attachmentId supportUploadToken: \$uploadToken } ) { success } }"

    const val OPERATION_NAME: String = "SendChatAttachmentToIssue"
  }
}
