/*
 * Converts IdentitiesWrapper to and from JSON with Moshi. fromJson reads the four known keys in
 * any order through delegate adapters and skips unknown keys. A bitmask records whether the
 * defaulted identities field was read, which picks the plain constructor or a defaults constructor
 * that is found by reflection and then cached. toJson writes all four keys in a fixed order.
 */
package com.zendesk.supportclassic.internal.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.Identity
import java.lang.reflect.Constructor

internal class IdentitiesWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentitiesWrapper>() {
  /**
   * The position of each name is the index selectName returns in fromJson, so reordering these
   * strings changes which branch reads each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identities", "next_page",
      "previous_page", "count")

  /**
   * The NullAsEmptyList qualifier makes Moshi pick the adapter registered for it; the last
   * argument names the field in error messages.
   */
  private val listOfIdentityAtNullAsEmptyListAdapter: JsonAdapter<List<Identity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Identity::class.java),
      setOf(NullAsEmptyList()), "identities")

  /**
   * Shared by next_page and previous_page.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextPage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "count")

  /**
   * Volatile so a constructor cached by one thread is seen by others; a race only means the lookup
   * runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<IdentitiesWrapper>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("IdentitiesWrapper").append(')')
  }

  override fun fromJson(reader: JsonReader): IdentitiesWrapper {
    var identities: List<Identity>? = null
    var nextPage: String? = null
    var previousPage: String? = null
    var count: Int? = null
    // Bit 0 starts set and is cleared once identities is read, so mask equals 0xfffffffe only when
    // identities was present.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // identities
            identities = listOfIdentityAtNullAsEmptyListAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("identities", "identities", reader)
            mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
            // next_page
            nextPage = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
            // previous_page
            previousPage = nullableStringAdapter.fromJson(reader)
        }
        // A JSON null for count throws here, while an absent count is caught after the loop.
        3 -> {
            // count
            count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
                reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffffe.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        if (count == null) {
            // count has no default value, so a missing count fails in both branches.
            throw Util.missingProperty("count", "count", reader)
        }
        return IdentitiesWrapper(
            identities = identities!!,
            nextPage = nextPage,
            previousPage = previousPage,
            count = count
        )
    } else {
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<IdentitiesWrapper> = this.constructorRef ?:
            IdentitiesWrapper::class.java.getDeclaredConstructor(List::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        if (count == null) {
            throw Util.missingProperty("count", "count", reader)
        }
        // For JSON such as {"count":2}, mask stays -1 and identities is passed as null; the set
        // bit makes the defaults constructor use emptyList instead, and the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            identities,
            nextPage,
            previousPage,
            count,
            mask,
            null
        )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IdentitiesWrapper?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list.
    writer.beginObject()
    writer.name("identities")
    listOfIdentityAtNullAsEmptyListAdapter.toJson(writer, value_.identities)

    writer.name("next_page")
    nullableStringAdapter.toJson(writer, value_.nextPage)

    writer.name("previous_page")
    nullableStringAdapter.toJson(writer, value_.previousPage)

    writer.name("count")
    intAdapter.toJson(writer, value_.count)

    writer.endObject()
  }
}
