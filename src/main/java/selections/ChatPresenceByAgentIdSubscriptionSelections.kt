/*
 * Describes the selection tree for a subscription on agentChatProfile, filtered to one agent.
 * __root wraps the payload, whose node reports that agent's operating-hours state and presence.
 */
package selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import type.AGENT_CHAT_OPERATING_HOURS_STATE
import type.AGENT_CHAT_PRESENCE
import type.AgentChatProfileSubscriptionPayload
import type.AgentChatProfileUpdate

object ChatPresenceByAgentIdSubscriptionSelections {
  /**
   * Both enum fields are non-null, so every update carries the operating-hours state and the
   * presence together.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "operatingHoursState",
      type = AGENT_CHAT_OPERATING_HOURS_STATE.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "presence",
      type = AGENT_CHAT_PRESENCE.type.notNull()
    ).build()
  )

  private val __agentChatProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = AgentChatProfileUpdate.type.notNull()
    ).selections(__node).build()
  )

  /**
   * The schema's filter key is id, but its value comes from the operation variable agentId. The
   * two names are independent, so changing one does not change the other.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "agentChatProfile",
      type = AgentChatProfileSubscriptionPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf<String, Any?>(
          "id" to CompiledVariable("agentId")
        )
      ).build()
    )).selections(__agentChatProfile).build()
  )
}
