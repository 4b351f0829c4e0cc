/*
 * Converts OrganizationsWrapper to and from JSON for Moshi. fromJson walks the object once and
 * matches keys by index. It records in a bit mask whether the defaulted list was seen, then calls
 * either the primary constructor or a defaults constructor found by reflection. The list, string
 * and int sub-adapters are fetched from Moshi once at construction and shared by both directions.
 */
package com.zendesk.supportclassic.internal.organization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.Organization
import java.lang.reflect.Constructor

class OrganizationsWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrganizationsWrapper>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OrganizationsWrapper").append(')') }

  /**
   * The index of each name here is the case matched in fromJson's when, so reordering these names
   * changes which branch reads which field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("organizations", "next_page",
      "previous_page", "count")

  /**
   * Passing the NullAsEmptyList qualifier makes Moshi return the adapter registered for that
   * annotation rather than a plain list adapter.
   */
  private val listOfOrganizationAtNullAsEmptyListAdapter: JsonAdapter<List<Organization>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Organization::class.java),
      setOf(NullAsEmptyList()), "organizations")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextPage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "count")

  /**
   * Caches the defaults constructor after its first lookup; Volatile makes the stored reference
   * visible to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OrganizationsWrapper>? = null

  public override fun fromJson(reader: JsonReader): OrganizationsWrapper {
    var organizations: List<Organization>? = null
    var nextPage: String? = null
    var previousPage: String? = null
    var count: Int? = null
    // Bit 0 stays set while "organizations" is absent and its default must be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          organizations = listOfOrganizationAtNullAsEmptyListAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("organizations", "organizations", reader)
          // Clears bit 0: -1 and 0xfffffffe give 0xfffffffe, which is -2 as an Int, the value
          // tested after the object ends.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> nextPage = nullableStringAdapter.fromJson(reader)
        2 -> previousPage = nullableStringAdapter.fromJson(reader)
        // count has no default, so a JSON null fails here and a missing key fails later through
        // missingProperty.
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
    // With a single defaulted parameter, the mask equals -2 exactly when organizations was
    // present.
    if (mask0 == 0xfffffffe.toInt()) {
      // Every defaulted parameter was read, so the primary constructor can be used.
      return OrganizationsWrapper(
          organizations = organizations as List<Organization>,
          nextPage = nextPage,
          previousPage = previousPage,
          count = count ?: throw Util.missingProperty("count", "count", reader)
      )
    } else {
      // Use the synthetic defaults constructor so missing values get their declared defaults.
      val localConstructor: Constructor<OrganizationsWrapper> = this.constructorRef
          ?: OrganizationsWrapper::class.java.getDeclaredConstructor(List::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask tells the defaults constructor to use emptyList() while bit 0 is set; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          organizations,
          nextPage,
          previousPage,
          count ?: throw Util.missingProperty("count", "count", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OrganizationsWrapper?) {
    // Rejects null because every field is written unconditionally below.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("organizations")
    listOfOrganizationAtNullAsEmptyListAdapter.toJson(writer, value_.organizations)
    writer.name("next_page")
    nullableStringAdapter.toJson(writer, value_.nextPage)
    writer.name("previous_page")
    nullableStringAdapter.toJson(writer, value_.previousPage)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
