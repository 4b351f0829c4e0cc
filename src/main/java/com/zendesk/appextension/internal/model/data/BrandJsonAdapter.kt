/*
 * Converts Brand objects to and from JSON objects for Moshi. fromJson walks the object's members
 * once, matching each name to an index in options and passing the value to the adapter for that
 * field's type. The values are held in nullable locals, and Brand is built only after endObject.
 * toJson writes all eight members in a fixed order through the same adapters. The Moshi instance
 * passed in must be able to supply a Logo adapter under the SerializeNulls qualifier.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.SerializeNulls

class BrandJsonAdapter(moshi: Moshi) : JsonAdapter<Brand>() {
  /**
   * The when branches in fromJson match on these positions, so id is 0 and logo is 7; reordering
   * or inserting a name shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "subdomain", "url",
      "hasHelpCenter", "isActive", "isDefault", "logo")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * This one String adapter serves name, subdomain and url, although it is looked up under the
   * label name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasHelpCenter")

  /**
   * This is the only field adapter whose result is not null-checked, because logo is nullable.
   */
  private val nullableLogoAtSerializeNullsAdapter: JsonAdapter<Brand.Logo?> =
      moshi.adapter(Brand.Logo::class.java, setOf(SerializeNulls()), "logo")

  /**
   * 27 is the exact length: 21 characters of prefix, 5 for Brand and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Brand").append(')')
  }

  override fun fromJson(reader: JsonReader): Brand {
    // A local stays null until its member is read, which is how a missing member is detected
    // later; a repeated member overwrites the earlier value.
    var id: Long? = null
    var name: String? = null
    var subdomain: String? = null
    var url: String? = null
    var hasHelpCenter: Boolean? = null
    var isActive: Boolean? = null
    var isDefault: Boolean? = null
    var logo: Brand.Logo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field fails here with the field name and reader
          // path, before construction is reached.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          subdomain = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subdomain", "subdomain", reader)
        }
        3 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        4 -> {
          hasHelpCenter = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hasHelpCenter", "hasHelpCenter", reader)
        }
        5 -> {
          isActive = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isActive", "isActive", reader)
        }
        6 -> {
          isDefault = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isDefault", "isDefault", reader)
        }
        7 -> {
          // Both {"logo": null} and an absent logo leave this null.
          logo = nullableLogoAtSerializeNullsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, so the reader moves on to the next
          // member instead of misreading the value as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required members are checked in declaration order, so input lacking both id and name reports
    // id.
    return Brand(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        subdomain = subdomain ?: throw Util.missingProperty("subdomain", "subdomain", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        hasHelpCenter = hasHelpCenter ?: throw Util.missingProperty("hasHelpCenter", "hasHelpCenter", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault", reader),
        logo = logo
    )
  }

  override fun toJson(writer: JsonWriter, value_: Brand?) {
    // A null Brand is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("subdomain")
    stringAdapter.toJson(writer, value_.subdomain)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("hasHelpCenter")
    booleanAdapter.toJson(writer, value_.hasHelpCenter)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("isDefault")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.name("logo")
    // The logo name is always emitted; a null logo is handed to the qualified adapter to write.
    nullableLogoAtSerializeNullsAdapter.toJson(writer, value_.logo)
    writer.endObject()
  }
}
