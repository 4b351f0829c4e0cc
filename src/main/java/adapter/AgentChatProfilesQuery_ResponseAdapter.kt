/*
 * Reads and writes the JSON of AgentChatProfilesQuery's response. Data holds AgentChatProfiles,
 * which holds a nullable list of Edge, and each Edge holds a nullable Node of four fields. Each
 * nested object adapts one level and hands the level below to the next object. That object is
 * wrapped in obj() for the braces, and in list() or nullable() where the field can be an array or
 * null. fromJson matches keys by their index in RESPONSE_NAMES and stops at the first result that
 * is not a listed index; toJson writes every field in the same fixed order.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import type.AGENT_CHAT_PRESENCE
import type.adapter.AGENT_CHAT_PRESENCE_ResponseAdapter
import unnamed.AgentChatProfilesQuery

public object AgentChatProfilesQuery_ResponseAdapter {
  public object Data : Adapter<AgentChatProfilesQuery.Data> {
    /**
     * The index of each name here is the branch number in fromJson, so this list and the when
     * branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("agentChatProfiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentChatProfilesQuery.Data {
      var agentChatProfiles: AgentChatProfilesQuery.AgentChatProfiles? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> agentChatProfiles = AgentChatProfiles.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // agentChatProfiles is required: if the key never appeared, !! throws NullPointerException
      // instead of building Data.
      return AgentChatProfilesQuery.Data(agentChatProfiles = agentChatProfiles!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgentChatProfilesQuery.Data) {
      writer.name("agentChatProfiles")
      AgentChatProfiles.obj().toJson(writer, customScalarAdapters, value.agentChatProfiles)
    }
  }

  public object AgentChatProfiles : Adapter<AgentChatProfilesQuery.AgentChatProfiles> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentChatProfilesQuery.AgentChatProfiles {
      var edges: List<AgentChatProfilesQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent key both leave edges null, and a present array is read
          // element by element through Edge.
          0 -> edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AgentChatProfilesQuery.AgentChatProfiles(edges = edges)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgentChatProfilesQuery.AgentChatProfiles) {
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object Edge : Adapter<AgentChatProfilesQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentChatProfilesQuery.Edge {
      var node: AgentChatProfilesQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null node into null rather than a failure.
          0 -> node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AgentChatProfilesQuery.Edge(node = node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgentChatProfilesQuery.Edge) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<AgentChatProfilesQuery.Node> {
    /**
     * Indexes 0 to 3 correspond to the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "agentSupportId", "presence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentChatProfilesQuery.Node {
      var id: String? = null
      var fullName: String? = null
      var agentSupportId: String? = null
      var presence: AGENT_CHAT_PRESENCE? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> agentSupportId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> presence = AGENT_CHAT_PRESENCE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, so any one missing from the JSON makes its !! throw.
      return AgentChatProfilesQuery.Node(id = id!!, fullName = fullName!!, agentSupportId = agentSupportId!!, presence = presence!!)
    }

    /**
     * Writes all four keys in RESPONSE_NAMES order, and none is skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgentChatProfilesQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("agentSupportId")
      StringAdapter.toJson(writer, customScalarAdapters, value.agentSupportId)
      writer.name("presence")
      AGENT_CHAT_PRESENCE_ResponseAdapter.toJson(writer, customScalarAdapters, value.presence)
    }
  }
}
