/*
 * Converts the response of the agent's own chat profile query between JSON and typed objects, with
 * one adapter for each level of nesting. Data reads the top-level key and passes the nested object
 * to AgentOwnChatProfile through obj(), which opens and closes that JSON object around the inner
 * adapter, so neither fromJson nor toJson here begins or ends an object itself. Each reader
 * collects fields into nullable locals in whatever order the JSON gives them, then builds the
 * result once the loop ends.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.AGENT_CHAT_OPERATING_HOURS_STATE
import type.AGENT_CHAT_PRESENCE
import type.adapter.AGENT_CHAT_OPERATING_HOURS_STATE_ResponseAdapter
import type.adapter.AGENT_CHAT_PRESENCE_ResponseAdapter
import unnamed.AgentOwnChatProfileQuery

object AgentOwnChatProfileQuery_ResponseAdapter {
  object AgentOwnChatProfile : Adapter<AgentOwnChatProfileQuery.AgentOwnChatProfile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentOwnChatProfileQuery.AgentOwnChatProfile {
      // All five locals start null. A key missing from the JSON leaves its local null, and the !!
      // below then throws, so every field is required.
      var id: String? = null
      var displayName: String? = null
      var presence: AGENT_CHAT_PRESENCE? = null
      var email: String? = null
      var operatingHoursState: AGENT_CHAT_OPERATING_HOURS_STATE? = null

      while(true) {
        // selectName gives the key's position in RESPONSE_NAMES, so "presence" gives 2. Any other
        // result falls to else and ends the loop. If a key appears twice, the later value
        // overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> presence = AGENT_CHAT_PRESENCE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> operatingHoursState = AGENT_CHAT_OPERATING_HOURS_STATE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AgentOwnChatProfileQuery.AgentOwnChatProfile(
        id = id!!,
        displayName = displayName!!,
        presence = presence!!,
        email = email!!,
        operatingHoursState = operatingHoursState!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AgentOwnChatProfileQuery.AgentOwnChatProfile,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES. fromJson matches keys by index, not
      // by their position in the stream, so key order does not matter when the output is read
      // back.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("presence")
      AGENT_CHAT_PRESENCE_ResponseAdapter.toJson(writer, customScalarAdapters, value.presence)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("operatingHoursState")
      AGENT_CHAT_OPERATING_HOURS_STATE_ResponseAdapter.toJson(writer, customScalarAdapters, value.operatingHoursState)
    }

    /**
     * Each position in this list must match the number of a when branch in fromJson. Reordering or
     * inserting a name without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "presence", "email", "operatingHoursState")
  }

  object Data : Adapter<AgentOwnChatProfileQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentOwnChatProfileQuery.Data {
      var agentOwnChatProfile: AgentOwnChatProfileQuery.AgentOwnChatProfile? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> agentOwnChatProfile = AgentOwnChatProfile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AgentOwnChatProfileQuery.Data(
        agentOwnChatProfile = agentOwnChatProfile!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AgentOwnChatProfileQuery.Data,
    ) {
      writer.name("agentOwnChatProfile")
      AgentOwnChatProfile.obj().toJson(writer, customScalarAdapters, value.agentOwnChatProfile)
    }

    val RESPONSE_NAMES: List<String> = listOf("agentOwnChatProfile")
  }
}
