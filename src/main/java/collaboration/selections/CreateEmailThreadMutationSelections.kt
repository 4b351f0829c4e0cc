/*
 * Describes the createEmailThread mutation: one input argument built from operation variables, and
 * a response that returns only the new thread's id. __thread is embedded by __createEmailThread,
 * which __root places under the mutation field.
 */
package collaboration.selections

import collaboration.type.CreateThreadResponse
import collaboration.type.GraphQLID
import collaboration.type.Thread

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CreateEmailThreadMutationSelections {
  private val __thread: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * thread is non-null inside the response, though createEmailThread itself is nullable.
   */
  private val __createEmailThread: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "thread",
      type = Thread.type.notNull()
    ).selections(__thread).build()
  )

  /**
   * Compared with the message mutation, this input takes entityUri and subject instead of threadId
   * and inReplyTo, and fixes via to the literal "SUPPORT"; the body variable again feeds htmlBody.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createEmailThread",
      type = CreateThreadResponse.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, Any?>("entityUri" to CompiledVariable("entityUri"), "subject" to
            CompiledVariable("subject"), "htmlBody" to CompiledVariable("body"), "to" to
            CompiledVariable("to"), "cc" to CompiledVariable("cc"), "bcc" to
            CompiledVariable("bcc"), "via" to "SUPPORT", "fileAttachmentIds" to
            CompiledVariable("fileAttachmentIds"), "clientMutationId" to
            CompiledVariable("clientMutationId"))
        ).build()
      )).selections(__createEmailThread).build()
  )
}
