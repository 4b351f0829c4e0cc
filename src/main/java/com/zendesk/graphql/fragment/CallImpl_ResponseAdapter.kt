/*
 * Converts Call fragment data to and from JSON with Apollo's streaming reader and writer. The Call
 * adapter matches keys by their position in RESPONSE_NAMES, keeps each value in a nullable local,
 * and builds the data class once no further known name is found. Required fields are then asserted
 * non-null. The Author and AnsweredBy adapters read only __typename, rewind to the start of the
 * same object, and pass it to the Author fragment adapter, so one JSON object feeds two readers.
 * Writing emits fields in a fixed order, and the fragment adapter appends its fields after
 * __typename.
 */
package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CallImpl_ResponseAdapter {
  object Call : Adapter<com.zendesk.graphql.fragment.Call> {
    /**
     * selectName returns an index into this list and the when branches in fromJson rely on those
     * indices, so reordering one without the other assigns values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "from",
      "to",
      "author",
      "answeredBy",
      "startedAt",
      "duration",
      "location"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zendesk.graphql.fragment.Call {
      // Locals start null so a missing key stays detectable; the nullable fields pass through as
      // null.
      var _from: String? = null
      var _to: String? = null
      var _author: com.zendesk.graphql.fragment.Call.Author? = null
      var _answeredBy: com.zendesk.graphql.fragment.Call.AnsweredBy? = null
      var _startedAt: String? = null
      var _duration: Int? = null
      var _location: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _from = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _to = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the rewind inside Author can re-read it;
          // nullable() turns a JSON null into a null author.
          2 -> _author = CallImpl_ResponseAdapter.Author.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _answeredBy = CallImpl_ResponseAdapter.AnsweredBy.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _startedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _duration = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws when a required key was absent, e.g. a response without duration fails here
      // instead of yielding 0.
      return com.zendesk.graphql.fragment.Call(
        from = _from!!,
        to = _to!!,
        author = _author,
        answeredBy = _answeredBy,
        startedAt = _startedAt!!,
        duration = _duration!!,
        location = _location
      )
    }

    /**
     * A null author, answeredBy or location is written as JSON null through its nullable adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.Call
    ) {
      writer.name("from")
      StringAdapter.toJson(writer, customScalarAdapters, value.from)

      writer.name("to")
      StringAdapter.toJson(writer, customScalarAdapters, value.to)

      writer.name("author")
      CallImpl_ResponseAdapter.Author.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.author)

      writer.name("answeredBy")
      CallImpl_ResponseAdapter.AnsweredBy.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.answeredBy)

      writer.name("startedAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.startedAt)

      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("location")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)
    }
  }

  object Author : Adapter<com.zendesk.graphql.fragment.Call.Author> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zendesk.graphql.fragment.Call.Author {
      var _typename: String? = null
      while(true) {
        // Only __typename is matched; any other key ends the loop and is left for the fragment
        // adapter's second pass.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter can read the same object again
      reader.rewind()

      // Reads the whole object again from its start.
      val _result = AuthorImpl_ResponseAdapter.Author.fromJson(reader,
          customScalarAdapters)

      // Checked after both passes, so a missing __typename throws only once the fragment read has
      // finished.
      val typename: String = _typename!!

      return com.zendesk.graphql.fragment.Call.Author(
        __typename = typename,
        author = _result
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.Call.Author
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object right after __typename, mirroring the
      // two-pass read.
      AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }

  object AnsweredBy : Adapter<com.zendesk.graphql.fragment.Call.AnsweredBy> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.zendesk.graphql.fragment.Call.AnsweredBy {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter can read the same object again
      reader.rewind()

      // Same two-pass read as Author; a null answeredBy never reaches here because nullable()
      // handles it first.
      val _result = AuthorImpl_ResponseAdapter.Author.fromJson(reader,
          customScalarAdapters)

      val typename: String = _typename!!

      return com.zendesk.graphql.fragment.Call.AnsweredBy(
        __typename = typename,
        author = _result
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.Call.AnsweredBy
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }
}
