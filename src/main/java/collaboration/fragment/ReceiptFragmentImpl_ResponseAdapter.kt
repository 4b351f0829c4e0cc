/*
 * Converts receipt fragment data between JSON and the ReceiptFragment classes. The outer adapter
 * reads and writes the at, by and __typename fields. It hands the nested by object to the By
 * adapter, wrapped so that a JSON null becomes a null property. Both readers collect fields in any
 * order into local variables, then build the data class once the loop ends.
 */
package collaboration.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ReceiptFragmentImpl_ResponseAdapter {
  object By : Adapter<collaboration.fragment.ReceiptFragment.By> {
    val RESPONSE_NAMES: List<String> = listOf("id", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): collaboration.fragment.ReceiptFragment.By {
      var _id: String? = null
      var __typename: String? = null
      // Fields may arrive in any order: selectName gives each known name's index in
      // RESPONSE_NAMES, and any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or __typename leaves its variable null, so the !! throws NullPointerException
      // instead of building a partial object.
      return collaboration.fragment.ReceiptFragment.By(
        id = _id!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: collaboration.fragment.ReceiptFragment.By,
    ) {
      // No beginObject or endObject is called here; the obj() wrapper the parent adapter uses adds
      // them around these fields.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object ReceiptFragment : Adapter<collaboration.fragment.ReceiptFragment> {
    val RESPONSE_NAMES: List<String> = listOf("at", "by", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): collaboration.fragment.ReceiptFragment {
      var _at: Any? = null
      var by: collaboration.fragment.ReceiptFragment.By? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _at = AnyAdapter.fromJson(reader, customScalarAdapters)
          // obj() adds the object's begin and end around the By adapter, and nullable() lets a
          // JSON null yield a null by; at has no such wrapper and stays an untyped value.
          1 -> by = ReceiptFragmentImpl_ResponseAdapter.By.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return collaboration.fragment.ReceiptFragment(
        at = _at!!,
        by = by,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: collaboration.fragment.ReceiptFragment,
    ) {
      writer.name("at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.at)
      writer.name("by")
      ReceiptFragmentImpl_ResponseAdapter.By.obj().nullable().toJson(writer, customScalarAdapters, value.by)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
