/*
 * Describes, as Apollo compiled selections, the unlistenChatConversation mutation. It passes the
 * conversationId variable straight through as the argument of the same name and reads back only a
 * non-null success flag.
 */
package selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import type.ChatMutationResponse
import type.GraphQLBoolean

object UnlistenChatMutationSelections {
  private val __unlistenChatConversation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Shares the ChatMutationResponse type with the presence mutation; only the field and argument
   * differ. The private selection list must stay declared above this one so it is initialized
   * first.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unlistenChatConversation",
      type = ChatMutationResponse.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "conversationId",
        value = CompiledVariable("conversationId")
      )
      .build()
    ))
    .selections(__unlistenChatConversation)
    .build()
  )
}
