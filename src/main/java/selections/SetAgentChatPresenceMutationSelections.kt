/*
 * Describes, as Apollo compiled selections, the setAgentChatPresence mutation: its input argument
 * comes from the chatPresenceInput variable, and it reads back only a non-null success flag.
 */
package selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import type.ChatMutationResponse
import type.GraphQLBoolean

object SetAgentChatPresenceMutationSelections {
  private val __setAgentChatPresence: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * __root refers to __setAgentChatPresence through selections. Object properties initialize in
   * declaration order, so the private list must stay declared above this one or it would still be
   * null here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setAgentChatPresence",
      type = ChatMutationResponse.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("chatPresenceInput")
      )
      .build()
    ))
    .selections(__setAgentChatPresence)
    .build()
  )
}
