/*
 * Converts MacrosWrapper to and from JSON, handing each value to a nested adapter obtained from
 * Moshi. Reading gathers fields into locals and records in a bit mask whether macros appeared. It
 * then builds the object directly, or through a reflectively found constructor that applies the
 * empty-list default. Unknown keys are skipped, and a missing or null count fails.
 */
package com.zendesk.supportclassic.internal.macro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.Macro
import java.lang.reflect.Constructor

internal class MacrosWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MacrosWrapper>() {
  /**
   * Indexes 0 to 3 match the cases in fromJson; selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("macros", "next_page",
      "previous_page", "count")

  /**
   * The NullAsEmptyList qualifier makes Moshi pick the adapter registered for that annotation.
   */
  private val macrosAdapter: JsonAdapter<List<Macro>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Macro::class.java),
      setOf(NullAsEmptyList()), "macros")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextPage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "count")

  /**
   * Defaults constructor, looked up once by reflection and reused; volatile so a value stored by
   * one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<MacrosWrapper>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MacrosWrapper").append(')')
    }

  public override fun fromJson(reader: JsonReader): MacrosWrapper? {
    var macros: List<Macro>? = null
    var nextPage: String? = null
    var previousPage: String? = null
    var count: Int? = null
    // All bits set means no defaulted parameter was supplied yet; bit 0 stands for macros and is
    // cleared once it is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          macros = macrosAdapter.fromJson(reader) ?: throw Util.unexpectedNull("macros", "macros",
              reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> nextPage = nullableStringAdapter.fromJson(reader)
        2 -> previousPage = nullableStringAdapter.fromJson(reader)
        3 -> {
          count = intAdapter.fromJson(reader)
          if (count == null) {
            throw Util.unexpectedNull("count", "count", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only macros has a default, so a mask of -2 means every parameter is known and the primary
    // constructor is called; input {"count":3} leaves -1 and takes the reflective route.
    if (mask == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return MacrosWrapper(
          macros as List<Macro>,
          nextPage,
          previousPage,
          count ?: throw Util.missingProperty("count", "count", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MacrosWrapper> = this.constructorRef ?:
          MacrosWrapper::class.java.getDeclaredConstructor(List::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
              }

      // The mask tells the synthetic constructor to substitute emptyList() for bit 0; the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          macros,
          nextPage,
          previousPage,
          count ?: throw Util.missingProperty("count", "count", reader),
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: MacrosWrapper?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("macros")
    macrosAdapter.toJson(writer, value.macros)
    writer.name("next_page")
    nullableStringAdapter.toJson(writer, value.nextPage)
    writer.name("previous_page")
    nullableStringAdapter.toJson(writer, value.previousPage)
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.endObject()
  }
}
