/*
 * Converts TicketAuditsWrapper objects to and from JSON objects with the keys audits, next_page,
 * previous_page and count. Each value is handed to a child adapter that is obtained from the Moshi
 * instance at construction. fromJson accepts the keys in any order, skips unknown ones, and
 * records in a bitmask whether audits appeared. That mask decides between calling the Kotlin
 * constructor directly and reflectively invoking the synthetic constructor that applies the
 * default for audits. The synthetic constructor is looked up once and cached in a volatile field
 * shared by all calls.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.TicketAudit
import java.lang.reflect.Constructor

public class TicketAuditsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<TicketAuditsWrapper>() {
  /**
   * The order here is what selectName returns as an index, so it must match branches 0 to 3 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("audits",
      "next_page",
      "previous_page",
      "count")

  private val listOfTicketAuditAtNullAsEmptyListAdapter:
      JsonAdapter<List<TicketAudit>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      TicketAudit::class.java), setOf(NullAsEmptyList()), "audits")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nextPage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  @Volatile
  private var constructorRef: Constructor<TicketAuditsWrapper>? = null

  override fun fromJson(reader: JsonReader): TicketAuditsWrapper {
    var audits: List<TicketAudit>? = null
    var nextPage: String? = null
    var previousPage: String? = null
    var count: Int? = null
    // Starts with every bit set, and bit 0 is cleared once audits is read. After the loop,
    // 0xfffffffe means audits was present and -1 means it was absent.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // audits
          audits = listOfTicketAuditAtNullAsEmptyListAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("audits", "audits", reader)
          mask = 0xfffffffe.toInt()
        }
               1 -> nextPage = nullableStringAdapter.fromJson(reader)
               2 -> previousPage = nullableStringAdapter.fromJson(reader)
               // count has no null path: a JSON null throws unexpectedNull here, and an absent key
               // throws missingProperty after the loop.
               3 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                   "count", reader)
               -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffffe.toInt()) {
      // All defaulted parameters were set: call the constructor directly
      return TicketAuditsWrapper(
          audits = audits!!,
          nextPage = nextPage,
          previousPage = previousPage,
          count = count ?: throw Util.missingProperty("count", "count", reader)
      )
    } else {
      // Reflectively invoke synthetic constructor to apply default argument values for any absent argument
      val localConstructor: Constructor<TicketAuditsWrapper> = this.constructorRef ?:
          TicketAuditsWrapper::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the synthetic constructor's layout: the four values, then the mask, then
      // null for the DefaultConstructorMarker. For example, {"count":2} gives mask -1, so the
      // default for audits is used and the null passed for it is ignored.
      return localConstructor.newInstance(
          audits,
          nextPage,
          previousPage,
          count ?: throw Util.missingProperty("count", "count", reader),
          mask,
          null
      )
    }
  }

  /**
   * Writes all four keys in this fixed order, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: TicketAuditsWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("audits")
    listOfTicketAuditAtNullAsEmptyListAdapter.toJson(writer, value_.audits)
    writer.name("next_page")
    nullableStringAdapter.toJson(writer, value_.nextPage)
    writer.name("previous_page")
    nullableStringAdapter.toJson(writer, value_.previousPage)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TicketAuditsWrapper").append(')') }
}
