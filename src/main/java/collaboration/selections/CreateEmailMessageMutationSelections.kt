/*
 * Describes the createEmailMessage mutation: a single input argument assembled from operation
 * variables, and a response reduced to the ids of the new message and its thread. The two id lists
 * are embedded by __createEmailMessage, which __root in turn attaches under the mutation field.
 */
package collaboration.selections

import collaboration.type.CreateMessageResponse
import collaboration.type.GraphQLID
import collaboration.type.Message
import collaboration.type.Thread

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CreateEmailMessageMutationSelections {
  private val __message: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __thread: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * message and thread are both non-null within the response, although createEmailMessage itself
   * is nullable.
   */
  private val __createEmailMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = Message.type.notNull()
    ).selections(__message).build(),
    CompiledField.Builder(
      name = "thread",
      type = Thread.type.notNull()
    ).selections(__thread).build()
  )

  /**
   * The operation variable body fills the htmlBody input field, and via is the fixed string
   * "EMAIL" rather than a variable, so every call sends it. For example, threadId "t1" and body
   * "<p>Hi</p>" produce an input with threadId "t1", htmlBody "<p>Hi</p>", via "EMAIL", and the
   * remaining fields taken from their same-named variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createEmailMessage",
      type = CreateMessageResponse.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, Any?>("threadId" to CompiledVariable("threadId"), "to" to
            CompiledVariable("to"), "cc" to CompiledVariable("cc"), "bcc" to
            CompiledVariable("bcc"), "htmlBody" to CompiledVariable("body"), "via" to
            "EMAIL", "clientMutationId" to CompiledVariable("clientMutationId"), "inReplyTo" to
            CompiledVariable("inReplyTo"), "fileAttachmentIds" to
            CompiledVariable("fileAttachmentIds"))
        ).build()
      )).selections(__createEmailMessage).build()
  )
}
