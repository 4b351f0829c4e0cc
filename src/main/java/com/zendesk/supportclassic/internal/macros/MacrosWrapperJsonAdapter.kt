/*
 * Converts MacrosWrapper objects to and from JSON objects with the keys macros, next_page,
 * previous_page and count, handing each value to an adapter obtained from the given Moshi. Reading
 * matches names against a prebuilt options table, skips unknown keys, and records in a bit mask
 * whether macros was seen. When macros was seen, the primary constructor is called; otherwise a
 * default-argument constructor is looked up by reflection once, cached, and invoked with the mask.
 * Writing emits all four keys in a fixed order.
 */
package com.zendesk.supportclassic.internal.macros

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.internal.adapters.EmptyListWhenNull
import com.zendesk.supportclassic.model.Macro
import java.lang.reflect.Constructor

class MacrosWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<MacrosWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("macros", "next_page",
      "previous_page", "count")

  private val listOfMacroAtEmptyListWhenNullAdapter: JsonAdapter<List<Macro>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Macro::class.java),
      setOf(EmptyListWhenNull()), "macros")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextPage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  /**
   * Filled on the first read that lacks macros; volatile so other threads see the stored
   * reference, and a race at worst looks it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<MacrosWrapper>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MacrosWrapper)"

  override fun fromJson(reader: JsonReader): MacrosWrapper {
    var macros: List<Macro>? = null
    var nextPage: String? = null
    var previousPage: String? = null
    var count: Int? = null
    // Bit 0 stays set while "macros" is absent, so its default value is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          macros = listOfMacroAtEmptyListWhenNullAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("macros", "macros", reader)
          // Clearing bit 0 turns -1 into -2, the value checked after the loop to pick the primary
          // constructor.
          mask0 = mask0 and 1.inv()
        }
        1 -> nextPage = nullableStringAdapter.fromJson(reader)
        2 -> previousPage = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for count throws here, while an absent key throws missingProperty
        // when the object is built.
        3 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return MacrosWrapper(
          macros = macros as List<Macro>,
          nextPage = nextPage,
          previousPage = previousPage,
          count = count ?: throw Util.missingProperty("count", "count", reader)
      )
    } else {
      // Parameter types are the four properties, then an int mask and the default-constructor
      // marker; a mask of -1 keeps bit 0 set so the constructor supplies the macros default.
      val localConstructor: Constructor<MacrosWrapper> = this.constructorRef
          ?: MacrosWrapper::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          macros,
          nextPage,
          previousPage,
          count ?: throw Util.missingProperty("count", "count", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MacrosWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("macros")
    listOfMacroAtEmptyListWhenNullAdapter.toJson(writer, value_.macros)
    writer.name("next_page")
    nullableStringAdapter.toJson(writer, value_.nextPage)
    writer.name("previous_page")
    nullableStringAdapter.toJson(writer, value_.previousPage)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
