/*
 * Hand-written Moshi adapter logic shared by the ticket field subtype adapters. The constructor
 * takes the subtype's name, an optional extra key with its type, a factory and getters. fromJson
 * collects the four common values and the optional extra, checks that each required one is
 * present, then calls create. toJson writes the values back through the getters under the same
 * keys. TicketFieldJsonAdapter fixes the four getters to TicketField's own properties.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * Body shared by the TicketField_*JsonAdapter classes written for the subtypes whose generated
 * adapter is absent, over this package's TicketField and the cache's (com.zendesk.repository.cache.model):
 * reads and writes "id", "title", "required", "active" (taken from a value by [id], [title], [required]
 * and [active]) and, when [extraName] is given, one more required value of [extraType] held in [extraProperty].
 */
abstract class AnyTicketFieldJsonAdapter<T : Any, E : Any>(
  moshi: Moshi,
  private val typeName: String,
  private val extraName: String?,
  extraType: Type?,
  private val extraProperty: String,
  private val create: (Long, String, Boolean, Boolean, E?) -> T,
  private val extra: (T) -> E?,
  private val id: (T) -> Long,
  private val title: (T) -> String,
  private val required: (T) -> Boolean,
  private val active: (T) -> Boolean,
) : JsonAdapter<T>() {
  /**
   * Index order follows this list, so selectName returns 0 to 3 for the common keys and 4 for
   * extraName. With no extra name only four names exist, and 4 never comes back.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(*listOfNotNull("id", "title", "required", "active", extraName).toTypedArray())

  /**
   * One adapter per value type serves every field of that type; the third argument is only the
   * field name Moshi passes with the lookup.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Shared by "required" and "active".
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "required")

  /**
   * Built only when an extra type is given.
   */
  private val extraAdapter: JsonAdapter<E>? = extraType?.let { moshi.adapter(it, emptySet(), extraProperty) }

  override fun toString(): String = "GeneratedJsonAdapter($typeName)"

  /**
   * Keys may arrive in any order, and unknown keys are skipped. An explicit JSON null for a known
   * key fails at once with unexpectedNull, while an absent key fails after endObject with
   * missingProperty. A repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): T {
    var id: Long? = null
    var title: String? = null
    var required: Boolean? = null
    var active: Boolean? = null
    var extraValue: E? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required", reader)
        3 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
        4 -> extraValue = extraAdapter!!.fromJson(reader) ?: throw Util.unexpectedNull(extraProperty, extraName, reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs before the common-field checks, so an object lacking both "title" and the
    // extra key reports the extra key as missing.
    if (extraName != null && extraValue == null) throw Util.missingProperty(extraProperty, extraName, reader)
    // create receives a null extraValue only when extraName is null, so a factory that asserts the
    // extra value non-null holds whenever an extra key is configured.
    return create(
      id ?: throw Util.missingProperty("id", "id", reader),
      title ?: throw Util.missingProperty("title", "title", reader),
      required ?: throw Util.missingProperty("required", "required", reader),
      active ?: throw Util.missingProperty("active", "active", reader),
      extraValue,
    )
  }

  /**
   * Writes the four common keys in fixed order, then the extra key if there is one, so output read
   * back by fromJson selects the same indexes.
   */
  override fun toJson(writer: JsonWriter, value_: T?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, id(value_))
    writer.name("title")
    stringAdapter.toJson(writer, title(value_))
    writer.name("required")
    booleanAdapter.toJson(writer, required(value_))
    writer.name("active")
    booleanAdapter.toJson(writer, active(value_))
    if (extraName != null) {
      writer.name(extraName)
      // The extra value is written under the same name and through the same adapter used to read
      // it, so a written object decodes back to an equal value.
      extraAdapter!!.toJson(writer, extra(value_))
    }
    writer.endObject()
  }
}

/**
 * Binds the four common getters to TicketField's own properties, so each concrete adapter supplies
 * only its type name, its extra key and type, and the two lambdas.
 */
abstract class TicketFieldJsonAdapter<T : TicketField, E : Any>(
  moshi: Moshi, typeName: String, extraName: String?, extraType: Type?, extraProperty: String,
  create: (Long, String, Boolean, Boolean, E?) -> T, extra: (T) -> E?,
) : AnyTicketFieldJsonAdapter<T, E>(moshi, typeName, extraName, extraType, extraProperty, create, extra,
    { it.id }, { it.title }, { it.required }, { it.active })
