/*
 * Describes the selection for the listenChatConversation mutation. It has the same shape as
 * joinChatConversation's: one conversationId argument bound to its variable and a required success
 * flag.
 */
package selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import type.ChatMutationResponse
import type.GraphQLBoolean

object ListenChatMutationSelections {
  /**
   * Only success is read back from the ChatMutationResponse; any other field of that type is not
   * fetched.
   */
  private val __listenChatConversation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listenChatConversation",
      type = ChatMutationResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "conversationId",
        value = CompiledVariable("conversationId")
      ).build()
    )).selections(__listenChatConversation).build()
  )
}
