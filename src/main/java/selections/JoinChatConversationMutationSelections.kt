/*
 * Describes the selection for the joinChatConversation mutation. __root passes the conversationId
 * variable as the argument of the same name and reads back only the required success flag of the
 * ChatMutationResponse.
 */
package selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import type.ChatMutationResponse
import type.GraphQLBoolean

object JoinChatConversationMutationSelections {
  /**
   * success is the only field selected, so nothing else from the response reaches callers.
   */
  private val __joinChatConversation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "joinChatConversation",
      type = ChatMutationResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "conversationId",
        value = CompiledVariable("conversationId")
      ).build()
    )).selections(__joinChatConversation).build()
  )
}
