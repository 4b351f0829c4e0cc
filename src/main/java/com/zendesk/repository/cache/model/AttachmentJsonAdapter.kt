/*
 * Converts Attachment to and from JSON objects through Moshi. It hands each field to a per-type
 * adapter that is fetched once from the Moshi instance when the class is built. Reading matches
 * each key against a fixed option table and keeps values in nullable locals. It builds the
 * Attachment only after the object closes, so keys may arrive in any order. Writing emits all
 * eight fields in declaration order.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AttachmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Attachment>() {
  /**
   * selectName returns a key's position in this list, so the case numbers in fromJson must match
   * these positions; for example "size" is 4 and "thumbnails" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fileName", "contentResource",
      "contentType", "size", "thumbnails", "malwareAccessOverride", "malwareScanResult")

  /**
   * The last argument is a field name Moshi uses in its messages; this one adapter also serves
   * size.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  /**
   * Reused for fileName, contentResource and malwareScanResult, all of which must be non-null
   * strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "fileName")

  /**
   * Uses the same String type as stringAdapter, but its result is kept as nullable, so a JSON null
   * for contentType is accepted rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contentType")

  private val listOfAttachmentThumbnailAdapter:
      JsonAdapter<List<AttachmentThumbnail>> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
          AttachmentThumbnail::class.java), emptySet(), "thumbnails")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "malwareAccessOverride")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Attachment").append(')') }

  override fun fromJson(reader: JsonReader): Attachment {
    var id: Long? = null
    var fileName: String? = null
    var contentResource: String? = null
    var contentType: String? = null
    var _size: Long? = null
    var thumbnails: List<AttachmentThumbnail>? = null
    var malwareAccessOverride: Boolean? = null
    var malwareScanResult: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for a key not in options; such pairs are dropped so that extra fields in the
      // JSON don't fail the read.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required field throws at once through unexpectedNull. A key that is
        // entirely absent is caught after the loop through missingProperty. If a key repeats, the
        // later value overwrites the earlier one.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
            "fileName", reader)
        2 -> contentResource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentResource",
            "contentResource", reader)
        // contentType is the only field with no null check; a JSON null or a missing key both
        // leave it null.
        3 -> contentType = nullableStringAdapter.fromJson(reader)
        4 -> _size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        // Each element is read by the adapter Moshi resolves for AttachmentThumbnail, so a bad
        // thumbnail fails the whole attachment.
        5 -> thumbnails = listOfAttachmentThumbnailAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("thumbnails", "thumbnails", reader)
        6 -> malwareAccessOverride = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("malwareAccessOverride", "malwareAccessOverride", reader)
        7 -> malwareScanResult = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("malwareScanResult", "malwareScanResult", reader)
      }
    }
    // Consumes the closing brace so that the reader sits after this object for whoever reads next.
    reader.endObject()
    // The object is built only here, once every required local has been checked.
    return Attachment(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
        contentResource = contentResource ?: throw Util.missingProperty("contentResource", "contentResource", reader),
        contentType = contentType,
        size = _size ?: throw Util.missingProperty("size", "size", reader),
        thumbnails = thumbnails ?: throw Util.missingProperty("thumbnails", "thumbnails", reader),
        malwareAccessOverride = malwareAccessOverride ?: throw Util.missingProperty("malwareAccessOverride", "malwareAccessOverride", reader),
        malwareScanResult = malwareScanResult ?: throw Util.missingProperty("malwareScanResult", "malwareScanResult", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Attachment?) {
    if (value_ == null) {
      // Refuses a null Attachment; callers that need to write nulls must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("fileName")
    stringAdapter.toJson(writer, value_.fileName)
    writer.name("contentResource")
    stringAdapter.toJson(writer, value_.contentResource)
    writer.name("contentType")
    // Goes through the nullable adapter so that a null contentType doesn't throw here.
    nullableStringAdapter.toJson(writer, value_.contentType)
    writer.name("size")
    longAdapter.toJson(writer, value_.size)
    writer.name("thumbnails")
    listOfAttachmentThumbnailAdapter.toJson(writer, value_.thumbnails)
    writer.name("malwareAccessOverride")
    booleanAdapter.toJson(writer, value_.malwareAccessOverride)
    writer.name("malwareScanResult")
    stringAdapter.toJson(writer, value_.malwareScanResult)
    writer.endObject()
  }
}
