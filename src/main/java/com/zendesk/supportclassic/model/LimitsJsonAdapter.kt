/*
 * Converts Limits to and from JSON under the key attachment_size. fromJson records in a bit mask
 * whether that key appeared. If it did, fromJson calls the constructor directly; otherwise it
 * calls Kotlin's default-arguments constructor through reflection and caches it in constructorRef,
 * so the declared default applies.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LimitsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Limits>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attachment_size")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "attachmentSize")

  @Volatile
  private var constructorRef: Constructor<Limits>? = null

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Limits").append(')')
  }

  public override fun fromJson(reader: JsonReader): Limits {
    var attachmentSize: Long? = null
    // Each bit stands for one constructor parameter, and a set bit tells the default-arguments
    // constructor to use that parameter's default. Starting at -1 marks every parameter as
    // defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attachmentSize = nullableLongAdapter.fromJson(reader)
          // Clearing bit 0 marks attachmentSize as supplied, which makes mask0 equal to 0xfffffffe
          // even when the value read is null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return Limits(
          attachmentSize = attachmentSize
      )
    } else {
      val localConstructor: Constructor<Limits> = this.constructorRef ?:
          Limits::class.java.getDeclaredConstructor(Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // When the key was absent, mask0 is still -1, so attachmentSize takes its declared default.
      // The final null fills the marker parameter.
      return localConstructor.newInstance(
          attachmentSize,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Limits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachment_size")
    nullableLongAdapter.toJson(writer, value_.attachmentSize)
    writer.endObject()
  }
}
