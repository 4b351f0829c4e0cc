/*
 * Reads and writes Slas as a JSON object with one key, policy_metrics, using a list adapter that
 * Moshi resolves with the NullAsEmptyList qualifier. fromJson records in a bit mask whether the
 * key appeared. If it did, Slas is built directly; otherwise a reflective constructor lets Kotlin
 * apply the emptyList default. toJson writes the list under the same key.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import java.lang.reflect.Constructor

class SlasJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Slas>() {
  private val options: JsonReader.Options = JsonReader.Options.of("policy_metrics")

  private val policyMetricsAdapter: JsonAdapter<List<PolicyMetric>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PolicyMetric::class.java),
      setOf(NullAsEmptyList()), "policyMetrics")

  @Volatile
  private var constructorRef: Constructor<Slas>? = null

  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Slas").append(')')
  }

  override fun fromJson(reader: JsonReader): Slas {
    var policyMetrics: List<PolicyMetric>? = null
    // Bit 0 set means policyMetrics still needs its default; -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          policyMetrics = policyMetricsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyMetrics",
              "policy_metrics", reader)
          // Clearing bit 0 marks the value as supplied, e.g. -1 becomes -2, which equals 1.inv()
          // and selects the direct constructor.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 1.inv()) {
      return Slas(
          policyMetrics = policyMetrics!!
      )
    } else {
      // The default-arguments constructor takes the values, the mask and a marker; it is cached in
      // the volatile field after the first lookup.
      val localConstructor = this.constructorRef ?: Slas::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          policyMetrics,

          mask0,

          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Slas?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in " +
          ".nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("policy_metrics")
    policyMetricsAdapter.toJson(writer, value_.policyMetrics)
    writer.endObject()
  }
}
