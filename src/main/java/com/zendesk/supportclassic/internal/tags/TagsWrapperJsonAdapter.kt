/*
 * Reads and writes TagsWrapper as a JSON object whose only known key is tags, handing the list to
 * a Moshi adapter qualified with EmptyListWhenNull.
 */
package com.zendesk.supportclassic.internal.tags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.internal.adapters.EmptyListWhenNull

class TagsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<TagsWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tags")

  private val listOfStringAtEmptyListWhenNullAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      setOf(EmptyListWhenNull()), "tags")

  override fun toString(): String = "GeneratedJsonAdapter(TagsWrapper)"

  override fun fromJson(reader: JsonReader): TagsWrapper {
    var tags: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the qualified adapter still yields null, reading fails rather than storing null.
        0 -> tags = listOfStringAtEmptyListWhenNullAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tags", "tags", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent tags key leaves the local null, which becomes an empty list; a repeated key keeps
    // the last value read.
    return TagsWrapper(
        tags = tags ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value_: TagsWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The tags key is always written, even for an empty list.
    writer.beginObject()
    writer.name("tags")
    listOfStringAtEmptyListWhenNullAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }
}
