/*
 * Reads and writes PersonFragment as JSON for Apollo, in the same way as the participant adapter
 * but without participantKind. fromJson fills locals by key index from RESPONSE_NAMES and then
 * builds the fragment. toJson writes the fields in the same order as that list.
 */
package collaboration.fragment

import collaboration.type.DirectoryEntryStatus
import collaboration.type.adapter.DirectoryEntryStatus_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object PersonFragmentImpl_ResponseAdapter {
  object PersonFragment : Adapter<collaboration.fragment.PersonFragment> {
    /**
     * This order differs from the participant adapter's list: status is index 4 here and avatarUrl
     * is 2. The branch numbers in fromJson follow this list only.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "avatarUrl", "email", "status", "isAgent", "slackHandle", "__typename")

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
      // The loop reads one key at a time until selectName returns a value other than 0 to 7. A
      // repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null status into null before the enum adapter runs.
          4 -> status = DirectoryEntryStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> isAgent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> slackHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if id, avatarUrl, isAgent or __typename was missing. Absent
      // optional fields stay null.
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
     * The caller owns the enclosing object, since only names and values are written here. Every
     * field is written, null ones included, so the output always has all eight keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: collaboration.fragment.PersonFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("avatarUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("status")
      DirectoryEntryStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("isAgent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAgent)
      writer.name("slackHandle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slackHandle)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
