/*
 * Converts state-change fragment data between JSON and the StateChangedFragment classes. The outer
 * adapter reads id, timestamp, state, actor and __typename, decoding state through the ThreadState
 * adapter and actor through the Actor adapter. The Actor adapter reads one JSON object twice:
 * first its own __typename and id, then, after rewinding, the whole object again through the
 * person fragment adapter. That rewind depends on the actor being read through a buffered object
 * wrapper.
 */
package collaboration.fragment

import collaboration.type.ThreadState
import collaboration.type.adapter.ThreadState_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StateChangedFragmentImpl_ResponseAdapter {
  object Actor : Adapter<collaboration.fragment.StateChangedFragment.Actor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): collaboration.fragment.StateChangedFragment.Actor {
      var __typename: String? = null
      var id: String? = null
      // Assigned only after the loop, because the person fragment adapter must see the object from
      // its start.
      var personFragment: PersonFragment
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the person fragment's fields
      reader.rewind()
      // Reads the whole actor object again, so names already taken by the loop above are read a
      // second time here.
      personFragment = PersonFragmentImpl_ResponseAdapter.PersonFragment.fromJson(reader, customScalarAdapters)
      return collaboration.fragment.StateChangedFragment.Actor(
        __typename = __typename!!,
        id = id!!,
        personFragment = personFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: collaboration.fragment.StateChangedFragment.Actor,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // No separate name is written: the person fragment's fields go straight into the actor
      // object beside __typename and id, mirroring how fromJson reads them from that one object.
      PersonFragmentImpl_ResponseAdapter.PersonFragment.toJson(writer, customScalarAdapters, value.personFragment)
    }
  }

  object StateChangedFragment : Adapter<collaboration.fragment.StateChangedFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "timestamp", "state", "actor", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): collaboration.fragment.StateChangedFragment {
      var id: String? = null
      var timestamp: Any? = null
      var state: ThreadState? = null
      var actor: collaboration.fragment.StateChangedFragment.Actor? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> timestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> state = ThreadState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) requests a buffered object so the Actor adapter's rewind can replay it;
          // nullable() turns a JSON null actor into null.
          3 -> actor = StateChangedFragmentImpl_ResponseAdapter.Actor.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // actor is the only field allowed to stay null; any other missing field makes its !! throw
      // NullPointerException.
      return collaboration.fragment.StateChangedFragment(
        id = id!!,
        timestamp = timestamp!!,
        state = state!!,
        actor = actor,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: collaboration.fragment.StateChangedFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("timestamp")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("state")
      ThreadState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("actor")
      // Uses the same obj(true).nullable() wrapping as fromJson, so a null actor is written as a
      // JSON null.
      StateChangedFragmentImpl_ResponseAdapter.Actor.obj(true).nullable().toJson(writer, customScalarAdapters, value.actor)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
