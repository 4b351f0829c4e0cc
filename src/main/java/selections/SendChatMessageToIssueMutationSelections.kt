/*
 * Describes the selection for sendChatMessageToIssue. __root sends an input object assembled from
 * four variables, alongside an issueId argument, and reads back only the required success flag.
 */
package selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import type.ChatMutationResponse
import type.GraphQLBoolean

object SendChatMessageToIssueMutationSelections {
  private val __sendChatMessageToIssue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Each input key matches its variable name. options and translationSettings are passed through
   * as whatever values the variables hold, and issueId sits beside input rather than inside it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sendChatMessageToIssue",
      type = ChatMutationResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>(
          "message" to CompiledVariable("message"),
          "messageId" to CompiledVariable("messageId"),
          "options" to CompiledVariable("options"),
          "translationSettings" to CompiledVariable("translationSettings")
        )
      ).build(),
      CompiledArgument.Builder(
        name = "issueId",
        value = CompiledVariable("issueId")
      ).build()
    )).selections(__sendChatMessageToIssue).build()
  )
}
