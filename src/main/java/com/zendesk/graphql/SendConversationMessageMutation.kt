/*
 * Defines a GraphQL mutation for the Apollo client that sends a message to the conversation of a
 * ticket, and types its reply. Apollo writes message and ticketId as JSON through
 * serializeVariables and sends the document text. It then parses the reply with adapter() into
 * Data. The reply is a union: __typename tells whether the success branch (message IDs) or the
 * failure branch (coded causes) was filled.
 */
package com.zendesk.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.zendesk.graphql.adapter.SendConversationMessageMutation_ResponseAdapter
import com.zendesk.graphql.adapter.SendConversationMessageMutation_VariablesAdapter
import com.zendesk.graphql.selections.SendConversationMessageMutationSelections
import com.zendesk.graphql.type.SendConversationMessageInput
import com.apollographql.apollo3.api.obj

data class SendConversationMessageMutation(
  val message: SendConversationMessageInput,
  val ticketId: String
) : Mutation<SendConversationMessageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the variables adapter, which reads message and ticketId from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SendConversationMessageMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      SendConversationMessageMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the selection set that starts at the Mutation root type.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.zendesk.graphql.type.Mutation.type)
      .selections(SendConversationMessageMutationSelections.__root)
      .build()

  data class Data(
    val sendConversationMessage: SendConversationMessage
  ) : Mutation.Data

  /**
   * Both branch fields are nullable because the document selects each only under its own type
   * condition. Which one is set depends on the concrete type named in __typename.
   */
  data class SendConversationMessage(
    val __typename: String,
    val onSendConversationMessageSuccess: OnSendConversationMessageSuccess?,
    val onSendConversationMessageFailure: OnSendConversationMessageFailure?
  )

  data class OnSendConversationMessageSuccess(
    val messageIds: List<String>
  )

  data class OnSendConversationMessageFailure(
    val causes: List<Cause>
  )

  data class Cause(
    val code: String,
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "2413167efdd676fdf022aa7b351406943cbe3821b69b148ee6bfda1b1799f789"

    /**
     * Built on each access; ${'$'} emits a literal dollar sign so Kotlin does not read $message as
     * string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SendConversationMessage(${'$'}message: SendConversationMessageInput!, ${'$'}ticketId: ID!) { sendConversationMessage(message: ${'$'}message, ticketId: ${'$'}ticketId) { __typename ... on SendConversationMessageSuccess { messageIds } ... on SendConversationMessageFailure { causes { code message } } } }"

    const val OPERATION_NAME: String = "SendConversationMessage"
  }
}
