/*
 * Reads and writes TagsWrapper as a JSON object with one tags field. The list itself goes to a
 * Moshi adapter qualified with NullAsEmptyList, and other keys are skipped. A bit mask records
 * whether tags was read. If it was, the constructor is called directly; if not, a constructor that
 * fills in defaults is found by reflection once, cached and then used.
 */
package com.zendesk.supportclassic.internal.tag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import java.lang.reflect.Constructor

@Suppress("unused", "SpellCheckingInspection", "unchecked")
internal class TagsWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TagsWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tags")

  private val listOfStringAtNullAsEmptyListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      setOf(NullAsEmptyList()), "tags")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; a race only repeats
   * the lookup of the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TagsWrapper>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TagsWrapper").append(')') }

  override fun fromJson(reader: JsonReader): TagsWrapper {
    var _reader = reader
    _reader.beginObject()
    var tags: List<String>? = null
    // Starts with every bit set; bit 0 stands for tags and is cleared once that field is read.
    var mask0 = -1
    while (_reader.hasNext()) {
      when (_reader.selectName(this.options)) {
        -1 -> {
                // Unknown name, skip it.
                _reader.skipName()
                _reader.skipValue()
            }
        0 -> {
          tags = listOfStringAtNullAsEmptyListAdapter.fromJson(_reader)
              ?: throw Util.unexpectedNull("tags", "tags", _reader)
          // Marks the defaulted "tags" parameter as present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    _reader.endObject()
    // Example: after reading tags, -1 and 0xfffffffe gives -2, which matches here; with no tags
    // key the mask stays -1 and the default path is taken.
    if (mask0 == 0xfffffffe.toInt()) {
      return TagsWrapper(
          tags = tags as List<String>
          )
    } else {
      // The synthetic constructor fills in defaults for every parameter whose mask bit is still set.
      val localConstructor: Constructor<TagsWrapper> = this.constructorRef
          ?: TagsWrapper::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters to default, so the null passed for tags is
      // replaced by the declared empty list.
      return localConstructor.newInstance(tags, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: TagsWrapper?) {
    var _writer = writer
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    _writer.beginObject()
    _writer.name("tags")
    this.listOfStringAtNullAsEmptyListAdapter.toJson(_writer, value.tags)
    _writer.endObject()
  }
}
