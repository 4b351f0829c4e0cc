/*
 * Converts ApplyMacroResult to and from JSON with Moshi and maps the JSON key comment to
 * macroComment. It hands each field's value to the Moshi adapter for Upload or MacroComment.
 * fromJson skips unknown keys, collects the fields into local nullable variables and checks that
 * comment was present after the object ends. toJson writes upload and then comment, and it rejects
 * a null value.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApplyMacroResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApplyMacroResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("upload", "comment")

    private val nullableUploadAdapter: JsonAdapter<Upload?> = moshi.adapter(Upload::class.java, emptySet(), "upload")

    private val macroCommentAdapter: JsonAdapter<MacroComment> = moshi.adapter(MacroComment::class.java, emptySet(), "macroComment")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter").append('(').append("ApplyMacroResult").append(')')
        }

    override fun fromJson(reader: JsonReader): ApplyMacroResult {
        var upload: Upload? = null
        var macroComment: MacroComment? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // upload stays null when its key is absent or holds a JSON null.
                0 -> upload = nullableUploadAdapter.fromJson(reader)
                // A JSON null for comment throws unexpectedNull right away.
                1 -> macroComment = macroCommentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("macroComment", "comment", reader)
            }
        }
        reader.endObject()
        // A missing comment key throws missingProperty, naming both the property and its JSON key.
        return ApplyMacroResult(upload, macroComment ?: throw Util.missingProperty("macroComment", "comment", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApplyMacroResult?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("upload")
            nullableUploadAdapter.toJson(writer, value_.upload)
            writer.name("comment")
            macroCommentAdapter.toJson(writer, value_.macroComment)
            writer.endObject()
            return
        }
    }
}
