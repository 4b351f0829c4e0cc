/*
 * Defines one GraphQL mutation for the Apollo Kotlin client. The constructor values become the
 * operation variables, which the variables adapter writes as JSON. The response adapter turns the
 * server's reply into the nested Data, CreateEmailMessage, Message and Thread classes. The id,
 * document and name come from the companion object.
 */
package collaboration

import collaboration.adapter.CreateEmailMessageMutation_ResponseAdapter
import collaboration.adapter.CreateEmailMessageMutation_VariablesAdapter
import collaboration.selections.CreateEmailMessageMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both Optional parameters default to Absent rather than Present(null), so a caller can either
 * leave a variable unset or pass an explicit null.
 */
data class CreateEmailMessageMutation(
  val threadId: String, 
  val to: List<String>, 
  val cc: List<String>, 
  val bcc: List<String>, 
  val body: String, 
  val clientMutationId: Optional<String?> = Optional.Absent, 
  val inReplyTo: String, 
  val fileAttachmentIds: Optional<List<String>?> = Optional.Absent
) : Mutation<CreateEmailMessageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateEmailMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateEmailMessageMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the field tree rooted at a field named data, typed as the schema's Mutation root, with
   * the generated selections beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = collaboration.type.Mutation.type
  ).selections(CreateEmailMessageMutationSelections.__root).build()

  /**
   * The payload is nullable, so a reply whose createEmailMessage is null parses to Data(null).
   */
  data class Data(
    val createEmailMessage: CreateEmailMessage?
  ) : Mutation.Data

  data class CreateEmailMessage(
    val message: Message,
    val thread: Thread
  )

  data class Message(
    val id: String
  )

  data class Thread(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "c1fb8eb0ae222164d11e601093e3cb98abf9aa898a0bae9568f6bdeaffdccb9b"

    /**
     * Each ${'$'} produces a literal dollar sign inside the Kotlin string. The body variable is
     * sent as htmlBody, and via is fixed to EMAIL, so callers cannot change it.
     */
    val OPERATION_DOCUMENT: String =
        "mutation CreateEmailMessageMutation(${'$'}threadId: ID!, ${'$'}to: [ID!]!, ${'$'}cc: [ID!]!, ${'$'}bcc: [ID!]!, ${'$'}body: String!, ${'$'}clientMutationId: String, ${'$'}inReplyTo: ID!, ${'$'}fileAttachmentIds: [String!]) { " +
        "createEmailMessage(input: { threadId: ${'$'}threadId to: ${'$'}to cc: ${'$'}cc bcc: ${'$'}bcc htmlBody: ${'$'}body via: EMAIL clientMutationId: ${'$'}clientMutationId inReplyTo: ${'$'}inReplyTo fileAttachmentIds: ${'$'}fileAttachmentIds } ) { " +
        "message { id } " +
        "thread { id } " +
        "} }"

    const val OPERATION_NAME: String = "CreateEmailMessageMutation"
  }
}
