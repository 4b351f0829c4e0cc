/*
 * Converts the payload of the agent presence subscription between JSON and typed objects by
 * nesting three adapters: Data holds agentChatProfile, which holds node, which holds the
 * operating-hours state and presence enums. Each level reads its keys into nullable locals and
 * requires every one through !!. It passes the next level through obj(), so that level's JSON
 * object is opened and closed around it. toJson walks the same chain downwards and writes one key
 * per field.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.AGENT_CHAT_OPERATING_HOURS_STATE
import type.AGENT_CHAT_PRESENCE
import type.adapter.AGENT_CHAT_OPERATING_HOURS_STATE_ResponseAdapter
import type.adapter.AGENT_CHAT_PRESENCE_ResponseAdapter
import unnamed.ChatPresenceByAgentIdSubscription

object ChatPresenceByAgentIdSubscription_ResponseAdapter {
  object AgentChatProfile : Adapter<ChatPresenceByAgentIdSubscription.AgentChatProfile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChatPresenceByAgentIdSubscription.AgentChatProfile {
      // If the "node" key is missing, node stays null and the !! below throws, so the whole
      // payload fails to parse.
      var node: ChatPresenceByAgentIdSubscription.Node? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChatPresenceByAgentIdSubscription.AgentChatProfile(
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatPresenceByAgentIdSubscription.AgentChatProfile,
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }

    /**
     * Only "node" is recognised at this level. Any selectName result other than 0 ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")
  }

  object Data : Adapter<ChatPresenceByAgentIdSubscription.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChatPresenceByAgentIdSubscription.Data {
      var agentChatProfile: ChatPresenceByAgentIdSubscription.AgentChatProfile? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> agentChatProfile = AgentChatProfile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChatPresenceByAgentIdSubscription.Data(
        agentChatProfile = agentChatProfile!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatPresenceByAgentIdSubscription.Data,
    ) {
      writer.name("agentChatProfile")
      AgentChatProfile.obj().toJson(writer, customScalarAdapters, value.agentChatProfile)
    }

    val RESPONSE_NAMES: List<String> = listOf("agentChatProfile")
  }

  /**
   * Reads the two enum fields reported by the subscription. It delegates each value to its enum
   * adapter, which decides how an unfamiliar string is handled.
   */
  object Node : Adapter<ChatPresenceByAgentIdSubscription.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChatPresenceByAgentIdSubscription.Node {
      var operatingHoursState: AGENT_CHAT_OPERATING_HOURS_STATE? = null
      var presence: AGENT_CHAT_PRESENCE? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For "presence", selectName returns 1, so the presence enum adapter reads the value;
          // "operatingHoursState" returns 0. The order of the keys in the JSON does not matter.
          0 -> operatingHoursState = AGENT_CHAT_OPERATING_HOURS_STATE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> presence = AGENT_CHAT_PRESENCE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChatPresenceByAgentIdSubscription.Node(
        operatingHoursState = operatingHoursState!!,
        presence = presence!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChatPresenceByAgentIdSubscription.Node,
    ) {
      // Writes operatingHoursState before presence, matching the order of RESPONSE_NAMES.
      writer.name("operatingHoursState")
      AGENT_CHAT_OPERATING_HOURS_STATE_ResponseAdapter.toJson(writer, customScalarAdapters, value.operatingHoursState)
      writer.name("presence")
      AGENT_CHAT_PRESENCE_ResponseAdapter.toJson(writer, customScalarAdapters, value.presence)
    }

    val RESPONSE_NAMES: List<String> = listOf("operatingHoursState", "presence")
  }
}
