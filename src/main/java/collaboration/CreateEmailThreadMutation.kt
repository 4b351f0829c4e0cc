/*
 * Defines an Apollo Kotlin GraphQL mutation that creates an email thread for an entity and reads
 * back the new thread's id. The constructor values become the GraphQL variables through the
 * variables adapter, and the response JSON is parsed by the response adapter into Data. The
 * operation's id, document text and name all come from the companion's constants.
 */
package collaboration

import collaboration.adapter.CreateEmailThreadMutation_ResponseAdapter
import collaboration.adapter.CreateEmailThreadMutation_VariablesAdapter
import collaboration.selections.CreateEmailThreadMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateEmailThreadMutation(
    val entityUri: kotlin.String,
    val subject: kotlin.String,
    val body: kotlin.String,
    val to: List<kotlin.String>,
    val cc: List<kotlin.String>,
    val bcc: List<kotlin.String>,
    val fileAttachmentIds: Optional<List<kotlin.String>?> = Optional.Absent,
    val clientMutationId: Optional<kotlin.String?> = Optional.Absent
) : Mutation<CreateEmailThreadMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      CreateEmailThreadMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CreateEmailThreadMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the same field tree as the document, rooted at the schema's Mutation type, for
   * Apollo's cache handling.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = collaboration.type.Mutation.type
  )
      .selections(CreateEmailThreadMutationSelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String = "46dc9545317d5b2ae7bea19178eabd14331c15d8976f70f0b894af3812db1ec7"

    val OPERATION_DOCUMENT: String
      get() = "mutation CreateEmailThreadMutation(${'$'}entityUri: String!, ${'$'}subject: String!, ${'$'}body: String!, ${'$'}to: [ID!]!, ${'$'}cc: [ID!]!, ${'$'}bcc: [ID!]!, ${'$'}fileAttachmentIds: [String!], ${'$'}clientMutationId: String) { createEmailThread(input: { entityUri: ${'$'}entityUri subject: ${'$'}subject htmlBody: ${'$'}body to: ${'$'}to cc: ${'$'}cc bcc: ${'$'}bcc via: SUPPORT fileAttachmentIds: ${'$'}fileAttachmentIds clientMutationId: ${'$'}clientMutationId } ) { thread { id } } }"

    const val OPERATION_NAME: String = "CreateEmailThreadMutation"
  }

  data class Data(
    val createEmailThread: CreateEmailThread?
  ) : Mutation.Data

  data class CreateEmailThread(
    val thread: Thread
  )

  data class Thread(
    val id: kotlin.String
  )
}
