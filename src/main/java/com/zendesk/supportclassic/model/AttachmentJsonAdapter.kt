/*
 * Converts Attachment values to and from JSON objects with snake_case keys, handing each field's
 * value to a per-type adapter taken from the supplied Moshi instance. Reading walks the object
 * once, matches each key by index against the options table, keeps values in local nullable
 * variables, and then builds the Attachment, failing if a required field was never seen. Writing
 * emits the eight keys in one fixed order. The options order and the numbered branches in fromJson
 * must stay in step.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<Attachment>() {
    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "file_name",
        "content_url",
        "content_type",
        "size",
        "thumbnails",
        "malware_access_override",
        "malware_scan_result",
    )
    /**
     * Shared by id and size; the last argument is a property name used only in lookup error
     * messages.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "fileName")
    /**
     * Serves both contentType and malwareScanResult, which may be null or absent without error.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "contentType")
    private val listOfAttachmentThumbnailAdapter = moshi.adapter<List<AttachmentThumbnail>>(
        Types.newParameterizedType(List::class.java, AttachmentThumbnail::class.java),
        emptySet(),
        "thumbnails",
    )
    /**
     * The boxed Boolean type lets a JSON null come through as a null value.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "malwareAccessOverride")

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(Attachment)") }

    /**
     * Required fields (id, fileName, contentUrl, size, thumbnails) fail in two ways: an explicit
     * JSON null throws unexpectedNull at once, and a missing key throws missingProperty after the
     * object ends. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Attachment {
        reader.beginObject()
        var id: Long? = null
        var fileName: String? = null
        var contentUrl: String? = null
        var contentType: String? = null
        var size: Long? = null
        var thumbnails: List<AttachmentThumbnail>? = null
        var malwareAccessOverride: Boolean? = null
        var malwareScanResult: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName", "file_name", reader)
                2 -> contentUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentUrl", "content_url", reader)
                3 -> contentType = nullableStringAdapter.fromJson(reader)
                4 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                5 -> thumbnails = listOfAttachmentThumbnailAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("thumbnails", "thumbnails", reader)
                6 -> malwareAccessOverride = nullableBooleanAdapter.fromJson(reader)
                7 -> malwareScanResult = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in options are skipped, name and value, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":1,"file_name":"a.png","content_url":"u","size":10,"thumbnails":[]} yields
        // an Attachment whose contentType, malwareAccessOverride and malwareScanResult are null.
        return Attachment(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            fileName = fileName ?: throw Util.missingProperty("fileName", "file_name", reader),
            contentUrl = contentUrl ?: throw Util.missingProperty("contentUrl", "content_url", reader),
            contentType = contentType,
            size = size ?: throw Util.missingProperty("size", "size", reader),
            thumbnails = thumbnails ?: throw Util.missingProperty("thumbnails", "thumbnails", reader),
            malwareAccessOverride = malwareAccessOverride,
            malwareScanResult = malwareScanResult,
        )
    }

    override fun toJson(writer: JsonWriter, value: Attachment?) {
        // A null Attachment throws instead of writing JSON null; callers that need nulls wrap this
        // adapter with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("file_name")
        stringAdapter.toJson(writer, value.fileName)
        writer.name("content_url")
        stringAdapter.toJson(writer, value.contentUrl)
        writer.name("content_type")
        // For a null contentType, the writer's serializeNulls setting decides whether the key is
        // written with null or dropped.
        nullableStringAdapter.toJson(writer, value.contentType)
        writer.name("size")
        longAdapter.toJson(writer, value.size)
        writer.name("thumbnails")
        listOfAttachmentThumbnailAdapter.toJson(writer, value.thumbnails)
        writer.name("malware_access_override")
        nullableBooleanAdapter.toJson(writer, value.malwareAccessOverride)
        writer.name("malware_scan_result")
        nullableStringAdapter.toJson(writer, value.malwareScanResult)
        writer.endObject()
    }
}
