/*
 * Describes a GraphQL mutation that sends an attachment message to a ticket and reports either the
 * ids of the messages it created or a list of error causes. The runtime serializes the message and
 * ticketId properties through the variables adapter. It decodes the reply through the response
 * adapter into Data, using the selection tree from rootField. The result field has two inline
 * fragments, one for success and one for failure, and each maps to its own nullable On...
 * property.
 */
package com.zendesk.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zendesk.graphql.adapter.SendConversationAttachmentMutation_ResponseAdapter
import com.zendesk.graphql.adapter.SendConversationAttachmentMutation_VariablesAdapter
import com.zendesk.graphql.selections.SendConversationAttachmentMutationSelections
import com.zendesk.graphql.type.SendConversationAttachmentInput

data class SendConversationAttachmentMutation(
  val message: SendConversationAttachmentInput,
  val ticketId: String
) : Mutation<SendConversationAttachmentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendConversationAttachmentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      SendConversationAttachmentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zendesk.graphql.type.Mutation.type
  )
    .selections(SendConversationAttachmentMutationSelections.__root)
    .build()

  data class Data(
    val sendConversationAttachment: SendConversationAttachment
  ) : Mutation.Data

  /**
   * __typename is requested in the document so the client can tell which fragment applies. Both
   * On... properties are nullable, so a caller must also handle the case where neither is set.
   */
  data class SendConversationAttachment(
    val __typename: String,
    val onSendConversationAttachmentSuccess: OnSendConversationAttachmentSuccess?,
    val onSendConversationAttachmentFailure: OnSendConversationAttachmentFailure?
  )

  data class OnSendConversationAttachmentSuccess(
    /**
     * ids of messages created by sending this attachment.
     *
     */
    val messageIds: List<String>
  )

  /**
   * Each Cause pairs a code for checks in program logic with a message meant for display.
   */
  data class OnSendConversationAttachmentFailure(
    val causes: List<Cause>
  )

  data class Cause(
    /**
     * Machine readable identifier for this error.
     *
     */
    val code: String,
    /**
     * Human readable error message.
     *
     */
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "bd32c0dd19a3a70d6b60e3dc1720a107a16bf85e5cc2a8557e1b17af50704093"

    const val OPERATION_NAME: String = "SendConversationAttachment"

    /**
     * This is a getter, so the string is rebuilt on every read. The \$ escapes stop Kotlin from
     * treating $message and $ticketId as string templates, so they reach the server as GraphQL
     * variables.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation SendConversationAttachment(\$message: SendConversationAttachmentInput!, \$ticketId: ID!) { sendConversationAttachment(message: \$message, ticketId: \$ticketId) { __typename ... on SendConversationAttachmentSuccess { messageIds } ... on SendConversationAttachmentFailure { causes { code message } } } }"
  }
}
