package collaboration.fragment

import collaboration.type.DirectoryEntryStatus
import collaboration.type.adapter.DirectoryEntryStatus_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object PersonFragmentImpl_ResponseAdapter {
  object PersonFragment : Adapter<collaboration.fragment.PersonFragment> {
    /**
     * selectName returns indices into this list, whose order differs from
     * ParticipantPersonFragment's, so the branches below must follow this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "avatarUrl", "email", "status", "isAgent", "slackHandle", "__typename")

    /**
     * The reader must already be inside the object; the caller begins and ends it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        collaboration.fragment.PersonFragment {
      var id: String? = null
      var displayName: String? = null
      var avatarUrl: String? = null
      var email: String? = null
      var status: DirectoryEntryStatus? = null
      var isAgent: Boolean? = null
      var slackHandle: String? = null
      var __typename: String? = null
      while (true) {
        // Results outside 0..7 stop reading. A repeated name keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatarUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Wrapped with nullable() so a JSON null status becomes null.
          4 -> status = DirectoryEntryStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> isAgent = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> slackHandle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, avatarUrl, isAgent or __typename makes !! throw NullPointerException.
      return collaboration.fragment.PersonFragment(
        id = id!!,
        displayName = displayName,
        avatarUrl = avatarUrl!!,
        email = email,
        status = status,
        isAgent = isAgent!!,
        slackHandle = slackHandle,
        __typename = __typename!!
      )
    }

    /**
     * Emits only name/value pairs in RESPONSE_NAMES order; the caller writes the braces. Null
     * optional fields appear as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: collaboration.fragment.PersonFragment
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("avatarUrl")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
      writer.name("email")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("status")
      DirectoryEntryStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("isAgent")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isAgent)
      writer.name("slackHandle")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.slackHandle)
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
