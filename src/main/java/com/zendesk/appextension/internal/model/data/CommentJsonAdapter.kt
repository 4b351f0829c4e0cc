/*
 * Converts a Comment to and from a JSON object with the keys attachments, text, type and
 * useRichText. The constructor looks up each value adapter from Moshi once, and one string adapter
 * serves both text and type. fromJson reads each known key into a nullable local and skips any
 * other key. Once the object is closed it builds the Comment, which needs all four keys to be
 * present and non-null. toJson writes the four keys in a fixed order and refuses a null Comment.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CommentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Comment>() {
  /**
   * selectName returns a name's position in this list, so the order here must match branches 0 to
   * 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attachments", "text", "type",
      "useRichText")

  private val listOfCommentAttachmentAdapter: JsonAdapter<List<CommentAttachment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommentAttachment::class.java),
      emptySet(), "attachments")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * The adapter is looked up with the primitive boolean class, so useRichText is read and written
   * as a plain JSON boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "useRichText")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Comment").append(')') }

  public override fun fromJson(reader: JsonReader): Comment {
    var attachments1: List<CommentAttachment>? = null
    var text1: String? = null
    var type1: String? = null
    var useRichText1: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present but holds JSON null is rejected here. A key that never appears
          // is caught later, when the Comment is built.
          attachments1 = listOfCommentAttachmentAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("attachments", "attachments", reader)
        }
        1 -> {
          text1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        2 -> {
          type1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
          useRichText1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useRichText",
              "useRichText", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, its last value wins. For example,
    // {"text":"hi","type":"t","useRichText":false} has no attachments key, so it fails here with a
    // missing-property error.
    return Comment(attachments = attachments1 ?: throw Util.missingProperty("attachments",
        "attachments", reader), text = text1 ?: throw Util.missingProperty("text", "text", reader),
        type = type1 ?: throw Util.missingProperty("type", "type", reader), useRichText =
        useRichText1 ?: throw Util.missingProperty("useRichText", "useRichText", reader))
  }

  /**
   * Callers that may pass null must wrap this adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: Comment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachments")
    listOfCommentAttachmentAdapter.toJson(writer, value_.attachments)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("useRichText")
    booleanAdapter.toJson(writer, value_.useRichText)
    writer.endObject()
  }
}
