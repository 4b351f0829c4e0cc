/*
 * Wraps one required AGENT_ACTIVE_CHAT_PRESENCE value as the input for setting presence.
 */
package type

@Suppress("NAME_SHADOWING")
data class SetAgentChatPresenceInput(
  val presence: AGENT_ACTIVE_CHAT_PRESENCE
)
