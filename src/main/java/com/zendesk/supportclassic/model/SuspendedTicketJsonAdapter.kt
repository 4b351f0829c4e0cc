/*
 * Reads and writes SuspendedTicket as a JSON object, passing each field to a Moshi adapter chosen
 * by type, and for attachments also by the NullAsEmptyList qualifier. fromJson gathers the known
 * keys into nullable locals, skips unknown keys, and rejects null for non-nullable fields. When
 * attachments was read, it calls the primary constructor. Otherwise it reflectively calls Kotlin's
 * defaults constructor, cached in constructorRef, with a bitmask so the property default applies.
 * toJson writes all ten keys in a fixed order.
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
import java.time.Instant

internal class SuspendedTicketJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SuspendedTicket>() {
  @Volatile
  private var constructorRef: Constructor<SuspendedTicket>? = null

  /**
   * The index selectName returns is the position in this list, so the branches in fromJson must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "subject", "content",
      "cause", "message_id", "created_at", "updated_at", "recipient", "attachments", "author")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "subject")

  /**
   * This is the same lookup as nullableStringAdapter; the non-null rule for cause and recipient
   * comes from the throws in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "cause")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java,
      emptySet(), "createdAt")

  /**
   * Passing a NullAsEmptyList instance as a qualifier makes Moshi select the adapter bound to that
   * annotation for List<Attachment>.
   */
  private val listOfAttachmentAtNullAsEmptyListAdapter: JsonAdapter<List<Attachment>> =
      moshi.adapter<List<Attachment>>(Types.newParameterizedType(List::class.java,
      Attachment::class.java), setOf(NullAsEmptyList()), "attachments")

  private val suspendedTicketAuthorAdapter: JsonAdapter<SuspendedTicketAuthor> =
      moshi.adapter<SuspendedTicketAuthor>(SuspendedTicketAuthor::class.java, emptySet(), "author")

  public override fun toString(): String = "GeneratedJsonAdapter(SuspendedTicket)"

  public override fun fromJson(reader: JsonReader): SuspendedTicket {
    // Every local starts as null, so after the loop a null required field means its key never
    // appeared.
    var id: Long? = null
    var subject: String? = null
    var content: String? = null
    var cause: String? = null
    var messageId: String? = null
    var createdAt: Instant? = null
    var updatedAt: Instant? = null
    var recipient: String? = null
    var attachments: List<Attachment>? = null
    var author: SuspendedTicketAuthor? = null
    // Bit 8 cleared when "attachments" is present; otherwise its default value is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> subject = nullableStringAdapter.fromJson(reader)
        2 -> content = nullableStringAdapter.fromJson(reader)
        3 -> cause = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cause", "cause",
            reader)
        4 -> messageId = nullableStringAdapter.fromJson(reader)
        5 -> createdAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        6 -> updatedAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updated_at", reader)
        7 -> recipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipient",
            "recipient", reader)
        8 -> {
          // A present but null result throws here, so reaching the defaults constructor means the
          // key was absent, not null.
          attachments = listOfAttachmentAtNullAsEmptyListAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("attachments", "attachments", reader)
          // -1 has every bit set, and ANDing with 0xfffffeff clears only bit 8 (value 256). Bit 8
          // is attachments, the ninth of the ten parameters counted from 0.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> author = suspendedTicketAuthorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
            "author", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when attachments was read; any other value means it was
    // absent.
    if (mask0 == 0xfffffeff.toInt()) {
      // Arguments are evaluated in order, so the first missing required field in this list is the
      // one reported.
      return SuspendedTicket(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          subject = subject,
          content = content,
          cause = cause ?: throw Util.missingProperty("cause", "cause", reader),
          messageId = messageId,
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
          updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
          recipient = recipient ?: throw Util.missingProperty("recipient", "recipient", reader),
          attachments = attachments as List<Attachment>,
          author = author ?: throw Util.missingProperty("author", "author", reader)
      )
    } else {
      // Use the synthetic defaults constructor so missing "attachments" gets its default.
      val localConstructor: Constructor<SuspendedTicket> = this.constructorRef
          ?: SuspendedTicket::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Instant::class.java, Instant::class.java, String::class.java, List::class.java,
              SuspendedTicketAuthor::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // getDeclaredConstructor lists the ten property types followed by the Int mask and the
      // marker type. Here mask0 still has bit 8 set, so the null attachments argument is replaced
      // by emptyList(), and the trailing null fills the marker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          subject,
          content,
          cause ?: throw Util.missingProperty("cause", "cause", reader),
          messageId,
          createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
          updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
          recipient ?: throw Util.missingProperty("recipient", "recipient", reader),
          attachments,
          author ?: throw Util.missingProperty("author", "author", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Nullable properties are always passed to the writer, and the writer's own null settings decide
   * how they appear.
   */
  public override fun toJson(writer: JsonWriter, value_: SuspendedTicket?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("cause")
    stringAdapter.toJson(writer, value_.cause)
    writer.name("message_id")
    nullableStringAdapter.toJson(writer, value_.messageId)
    writer.name("created_at")
    instantAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    instantAdapter.toJson(writer, value_.updatedAt)
    writer.name("recipient")
    stringAdapter.toJson(writer, value_.recipient)
    writer.name("attachments")
    listOfAttachmentAtNullAsEmptyListAdapter.toJson(writer, value_.attachments)
    writer.name("author")
    suspendedTicketAuthorAdapter.toJson(writer, value_.author)
    writer.endObject()
  }
}
