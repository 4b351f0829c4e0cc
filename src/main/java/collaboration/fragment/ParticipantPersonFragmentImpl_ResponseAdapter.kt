/*
 * Converts ParticipantPersonFragment to and from JSON for Apollo. fromJson matches each key
 * against RESPONSE_NAMES and stores its value in a local, then builds the fragment and fails if a
 * required field was never seen. toJson writes the fields back under the same keys, in list order.
 * Scalars go through Apollo's built-in adapters, and the two enums go through their generated type
 * adapters, with status wrapped by nullable().
 */
package collaboration.fragment

import collaboration.type.DirectoryEntryStatus
import collaboration.type.ParticipantKind
import collaboration.type.adapter.DirectoryEntryStatus_ResponseAdapter
import collaboration.type.adapter.ParticipantKind_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object ParticipantPersonFragmentImpl_ResponseAdapter {
  object ParticipantPersonFragment : Adapter<collaboration.fragment.ParticipantPersonFragment> {
    /**
     * Key order matters here. selectName returns a key's index in this list, and the when branches
     * in fromJson are numbered to match, so status maps to 7 and __typename to 8. Reordering the
     * list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "avatarUrl", "displayName", "email", "isAgent", "participantKind", "slackHandle", "status", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): collaboration.fragment.ParticipantPersonFragment {
      var id: String? = null
      var avatarUrl: String? = null
      var displayName: String? = null
      var email: String? = null
      var isAgent: Boolean? = null
      var participantKind: ParticipantKind? = null
      var slackHandle: String? = null
      var status: DirectoryEntryStatus? = null
      var __typename: String? = null
      // Each pass reads one key and its value. The loop ends as soon as selectName gives an index
      // outside 0 to 8, and a key that appears twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isAgent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> participantKind = ParticipantKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> slackHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Wrapping with nullable() turns a JSON null into a null status instead of passing it to
          // the enum adapter.
          7 -> status = DirectoryEntryStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks throw NullPointerException when id, avatarUrl, isAgent, participantKind or
      // __typename never appeared. The four nullable fields just stay null.
      return collaboration.fragment.ParticipantPersonFragment(
        id = id!!,
        avatarUrl = avatarUrl!!,
        displayName = displayName,
        email = email,
        isAgent = isAgent!!,
        participantKind = participantKind!!,
        slackHandle = slackHandle,
        status = status,
        __typename = __typename!!
      )
    }

    /**
     * Writes only name/value pairs, with no beginObject or endObject, so the caller must already
     * have an object open. Null optional fields are written as JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: collaboration.fragment.ParticipantPersonFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("avatarUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("isAgent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAgent)
      writer.name("participantKind")
      ParticipantKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.participantKind)
      writer.name("slackHandle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slackHandle)
      writer.name("status")
      DirectoryEntryStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
