/*
 * Reads and writes the Attachment fragment as JSON. Each field goes to the string, int or boolean
 * scalar adapter, and the scan result goes to MalwareScanResult_ResponseAdapter. fromJson collects
 * fields into nullable locals as their names appear, in any order, and requires all nine when
 * building the Attachment. toJson emits the nine fields in RESPONSE_NAMES order. Both work inside
 * an object the caller has already opened.
 */
package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zendesk.graphql.type.MalwareScanResult
import com.zendesk.graphql.type.adapter.MalwareScanResult_ResponseAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

object AttachmentImpl_ResponseAdapter {
  object Attachment : Adapter<com.zendesk.graphql.fragment.Attachment> {
    /**
     * Each name's index here is the branch number used in fromJson, so adding or moving a name
     * means renumbering the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "fileName", "size", "contentType", "contentUrl", "height", "width", "malwareScanResult", "malwareAccessOverride")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.Attachment {
      var id: kotlin.String? = null
      var fileName: kotlin.String? = null
      var size: kotlin.Int? = null
      var contentType: kotlin.String? = null
      var contentUrl: kotlin.String? = null
      var height: kotlin.Int? = null
      var width: kotlin.Int? = null
      var malwareScanResult: MalwareScanResult? = null
      var malwareAccessOverride: kotlin.Boolean? = null
      // The loop runs until selectName gives a result that matches no branch. A field seen twice
      // is simply overwritten, so the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fileName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> contentType = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> contentUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> malwareScanResult = MalwareScanResult_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> malwareAccessOverride = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is unwrapped with !!, so a response missing any one of them, for example
      // width, throws here rather than yielding an Attachment with gaps.
      return com.zendesk.graphql.fragment.Attachment(
        id = id!!,
        fileName = fileName!!,
        size = size!!,
        contentType = contentType!!,
        contentUrl = contentUrl!!,
        height = height!!,
        width = width!!,
        malwareScanResult = malwareScanResult!!,
        malwareAccessOverride = malwareAccessOverride!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.Attachment,
    ) {
      // The names written here must stay in step with RESPONSE_NAMES so that fromJson can read
      // this output back.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("fileName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fileName)

      writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("contentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentType)

      writer.name("contentUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentUrl)

      writer.name("height")
      IntAdapter.toJson(writer, customScalarAdapters, value.height)

      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)

      writer.name("malwareScanResult")
      MalwareScanResult_ResponseAdapter.toJson(writer, customScalarAdapters, value.malwareScanResult)

      writer.name("malwareAccessOverride")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.malwareAccessOverride)
    }
  }
}
