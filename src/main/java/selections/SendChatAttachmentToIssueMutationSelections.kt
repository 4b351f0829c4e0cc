/*
 * Describes the selection for sendChatAttachmentToIssue. __root sends an input object built from
 * four variables, plus a separate issueId argument, and reads back only the required success flag.
 */
package selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import type.ChatMutationResponse
import type.GraphQLBoolean

object SendChatAttachmentToIssueMutationSelections {
  private val __sendChatAttachmentToIssue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Input keys are schema field names, and the CompiledVariable names are the operation's
   * variables. They differ in two entries: the attachmentId variable fills supportAttachmentId,
   * and uploadToken fills supportUploadToken.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sendChatAttachmentToIssue",
      type = ChatMutationResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>(
          "metadata" to CompiledVariable("metadata"),
          "url" to CompiledVariable("url"),
          "supportAttachmentId" to CompiledVariable("attachmentId"),
          "supportUploadToken" to CompiledVariable("uploadToken")
        )
      ).build(),
      CompiledArgument.Builder(
        name = "issueId",
        value = CompiledVariable("issueId")
      ).build()
    )).selections(__sendChatAttachmentToIssue).build()
  )
}
