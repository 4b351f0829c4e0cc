/*
 * Converts a message object's JSON to and from Kotlin objects with Apollo Kotlin adapters, using
 * one nested adapter for each selected object: the message itself, its email-only part, the cc,
 * bcc and to entries, the from object and each file attachment. Reading walks the keys with
 * selectName, hands each wanted key to a scalar or nested adapter, and builds the object once
 * selectName stops returning known indices. Several adapters rewind the reader to read the same
 * object a second time through a fragment adapter, so they depend on a reader that can return to
 * the object's start. Writing emits names and values into an object that the caller has already
 * opened.
 */
package collaboration.fragment

import collaboration.type.Via
import collaboration.type.adapter.Via_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "UnusedImport", "DEPRECATION")
/**
 * Groups the adapters. Each one holds no state beyond its fixed RESPONSE_NAMES list, so a single
 * instance serves every call.
 */
object MessageFragmentImpl_ResponseAdapter {
  object MessageFragment : Adapter<collaboration.fragment.MessageFragment> {
    /**
     * The position of a key in this list is the number selectName returns and the when branch that
     * handles it. For example, "via" at index 3 goes to Via_ResponseAdapter, so reordering the
     * entries without the branches sends values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "htmlBody", "via",
    "previewText", "createdAt", "from", "fileAttachments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        collaboration.fragment.MessageFragment {
      // Each slot stays null until its key is seen. Keys may arrive in any order, and a repeated
      // key overwrites the earlier value.
      var __typename_: String? = null
      var id_: String? = null
      var htmlBody_: String? = null
      var via_: Via? = null
      var previewText_: String? = null
      var createdAt_: Any? = null
      var from_: collaboration.fragment.MessageFragment.From? = null
      var fileAttachments_: List<collaboration.fragment.MessageFragment.FileAttachment>? = null
      var onEmailMessage_: collaboration.fragment.MessageFragment.OnEmailMessage? = null
      // Loops until selectName returns an index outside 0..7, which ends this pass over the
      // object.
      while(true) {
        val __type = reader.selectName(RESPONSE_NAMES)
        when (__type) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id_ = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> htmlBody_ = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> via_ = Via_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> previewText_ = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps createdAt as whatever plain value the JSON holds, with no custom
          // scalar conversion at this point.
          5 -> createdAt_ = AnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the from object so that From.fromJson can rewind inside it. nullable
          // lets a JSON null leave from_ null, which the constructor accepts.
          6 -> from_ = From.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // A JSON array of attachment objects. Plain obj() is enough because FileAttachment reads
          // in a single pass.
          7 -> fileAttachments_ = FileAttachment.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type test below needs the typename, so a missing key fails here with an
      // IllegalStateException rather than later.
      check(__typename_ != null) {
        "__typename was not found"
      }
      // True only when the typename matches EmailMessage. For example, "EmailMessage" fills
      // onEmailMessage_, while any other typename leaves it null.
      if (possibleTypes("EmailMessage").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename_,
          customScalarAdapters.adapterContext, null)) {
        // Returns to the start of the object because the first pass did not keep ccPeople,
        // bccPeople or toPeople, which only OnEmailMessage selects.
        reader.rewind()
        onEmailMessage_ = OnEmailMessage.fromJson(reader, customScalarAdapters)
      }

      // Each !! turns a missing required key into a NullPointerException. from and onEmailMessage
      // are the only fields allowed to stay null.
      return collaboration.fragment.MessageFragment(
        __typename = __typename_,
        id = id_!!,
        htmlBody = htmlBody_!!,
        via = via_!!,
        previewText = previewText_!!,
        createdAt = createdAt_!!,
        from = from_,
        fileAttachments = fileAttachments_!!,
        onEmailMessage = onEmailMessage_
      )
    }

    /**
     * Writes only names and values, so the caller must open and close the enclosing JSON object
     * around this call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: collaboration.fragment.MessageFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("htmlBody")
      StringAdapter.toJson(writer, customScalarAdapters, value.htmlBody)

      writer.name("via")
      Via_ResponseAdapter.toJson(writer, customScalarAdapters, value.via)

      writer.name("previewText")
      StringAdapter.toJson(writer, customScalarAdapters, value.previewText)

      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("from")
      // Uses the same buffered, nullable wrapper as the read path, so a null from is written as
      // JSON null.
      From.obj(true).nullable().toJson(writer, customScalarAdapters, value.from)

      writer.name("fileAttachments")
      FileAttachment.obj().list().toJson(writer, customScalarAdapters, value.fileAttachments)
      // The email fields are written into the same open object after fileAttachments and include
      // __typename a second time. For any other type, nothing extra is written.
      if (value.onEmailMessage != null) {
        OnEmailMessage.toJson(writer, customScalarAdapters, value.onEmailMessage)
      }
    }
  }

  /**
   * Reads the fields selected only for EmailMessage, from a reader rewound to the start of the
   * whole message object.
   */
  object OnEmailMessage : Adapter<collaboration.fragment.MessageFragment.OnEmailMessage> {
    val RESPONSE_NAMES: List<String> = listOf("ccPeople", "bccPeople", "toPeople",
        "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        collaboration.fragment.MessageFragment.OnEmailMessage {
      var ccPeople_: List<collaboration.fragment.MessageFragment.CcPeople?>? = null
      var bccPeople_: List<collaboration.fragment.MessageFragment.BccPeople?>? = null
      var toPeople_: List<collaboration.fragment.MessageFragment.ToPeople?>? = null
      var __typename_: String? = null
      // This pass runs over the full message object but keeps only the three people lists and
      // __typename.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself is required, but each element may be null. Every element is buffered
          // so that CcPeople can rewind within it.
          0 -> ccPeople_ = CcPeople.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          1 -> bccPeople_ = BccPeople.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          2 -> toPeople_ = ToPeople.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          3 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // All four keys are required here, so an email message lacking any of them throws a
      // NullPointerException.
      return collaboration.fragment.MessageFragment.OnEmailMessage(
        ccPeople = ccPeople_!!,
        bccPeople = bccPeople_!!,
        toPeople = toPeople_!!,
        __typename = __typename_!!
      )
    }

    /**
     * Writes the four email fields without opening an object, because MessageFragment.toJson calls
     * it inside the message object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: collaboration.fragment.MessageFragment.OnEmailMessage
    ) {
      writer.name("ccPeople")
      CcPeople.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.ccPeople)

      writer.name("bccPeople")
      BccPeople.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.bccPeople)

      writer.name("toPeople")
      ToPeople.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.toPeople)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads one cc entry in two passes: first its __typename and id, then the same object again
   * through the participant person fragment adapter.
   */
  object CcPeople : Adapter<collaboration.fragment.MessageFragment.CcPeople> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        collaboration.fragment.MessageFragment.CcPeople {
      var __typename_: String? = null
      var id_: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the obj(true) buffering set up in OnEmailMessage to return to the start of this
      // entry.
      reader.rewind()
      val participantPersonFragment_ =
          ParticipantPersonFragmentImpl_ResponseAdapter.ParticipantPersonFragment.fromJson(reader, customScalarAdapters)

      // Both __typename and id are required. The fragment result is stored beside them, so one
      // JSON object yields both views.
      return collaboration.fragment.MessageFragment.CcPeople(
        __typename = __typename_!!,
        id = id_!!,
        participantPersonFragment = participantPersonFragment_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: collaboration.fragment.MessageFragment.CcPeople
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // The fragment's fields go into the same object after __typename and id, with no separate
      // nesting.
      ParticipantPersonFragmentImpl_ResponseAdapter.ParticipantPersonFragment.toJson(writer, customScalarAdapters, value.participantPersonFragment)
    }
  }

  /**
   * Uses the same two-pass read as CcPeople, applied to each bcc entry.
   */
  object BccPeople : Adapter<collaboration.fragment.MessageFragment.BccPeople> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        collaboration.fragment.MessageFragment.BccPeople {
      var __typename_: String? = null
      var id_: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to re-read this entry for the participant fragment, as CcPeople does.
      reader.rewind()
      val participantPersonFragment_ =
          ParticipantPersonFragmentImpl_ResponseAdapter.ParticipantPersonFragment.fromJson(reader, customScalarAdapters)

      return collaboration.fragment.MessageFragment.BccPeople(
        __typename = __typename_!!,
        id = id_!!,
        participantPersonFragment = participantPersonFragment_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: collaboration.fragment.MessageFragment.BccPeople
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // Writes the fragment's fields into the same object that holds __typename and id.
      ParticipantPersonFragmentImpl_ResponseAdapter.ParticipantPersonFragment.toJson(writer, customScalarAdapters, value.participantPersonFragment)
    }
  }

  /**
   * Has the same shape as CcPeople and BccPeople, applied to each to entry.
   */
  object ToPeople : Adapter<collaboration.fragment.MessageFragment.ToPeople> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        collaboration.fragment.MessageFragment.ToPeople {
      var __typename_: String? = null
      var id_: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Uses the buffering from obj(true) in OnEmailMessage to return to this entry's start.
      reader.rewind()
      val participantPersonFragment_ =
          ParticipantPersonFragmentImpl_ResponseAdapter.ParticipantPersonFragment.fromJson(reader, customScalarAdapters)

      return collaboration.fragment.MessageFragment.ToPeople(
        __typename = __typename_!!,
        id = id_!!,
        participantPersonFragment = participantPersonFragment_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: collaboration.fragment.MessageFragment.ToPeople
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      ParticipantPersonFragmentImpl_ResponseAdapter.ParticipantPersonFragment.toJson(writer, customScalarAdapters, value.participantPersonFragment)
    }
  }

  /**
   * Works like the people adapters, except the second pass uses the person fragment instead of the
   * participant person fragment.
   */
  object From : Adapter<collaboration.fragment.MessageFragment.From> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        collaboration.fragment.MessageFragment.From {
      var __typename_: String? = null
      var id_: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The obj(true) wrapper in MessageFragment buffers this object, which makes this rewind
      // possible.
      reader.rewind()
      val personFragment_ =
          PersonFragmentImpl_ResponseAdapter.PersonFragment.fromJson(reader, customScalarAdapters)

      return collaboration.fragment.MessageFragment.From(
        __typename = __typename_!!,
        id = id_!!,
        personFragment = personFragment_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: collaboration.fragment.MessageFragment.From
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // The person fragment's fields follow __typename and id within the same object.
      PersonFragmentImpl_ResponseAdapter.PersonFragment.toJson(writer, customScalarAdapters, value.personFragment)
    }
  }

  /**
   * Reads one attachment in a single pass with no rewind, so it needs no buffering, and
   * MessageFragment wraps it in plain obj().
   */
  object FileAttachment : Adapter<collaboration.fragment.MessageFragment.FileAttachment> {
    /**
     * Indices 0 to 9 match the when branches. For example, "size" at 3 goes to IntAdapter and
     * "__typename" at 9 goes to StringAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentType", "id", "name", "size", "url",
        "previewUrl", "inline", "height", "width", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        collaboration.fragment.MessageFragment.FileAttachment {
      var contentType_: String? = null
      var id_: String? = null
      var name_: String? = null
      var size_: Int? = null
      var url_: String? = null
      var previewUrl_: String? = null
      var inline_: Boolean? = null
      var height_: Int? = null
      var width_: Int? = null
      var __typename_: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentType_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id_ = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name_ = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> size_ = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> url_ = StringAdapter.fromJson(reader, customScalarAdapters)
          // previewUrl, height and width use nullable adapters, so a JSON null leaves them null,
          // and an absent key simply never sets them.
          5 -> previewUrl_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> inline_ = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> height_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> width_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Seven keys are required through !!. For example, an attachment with no url throws a
      // NullPointerException, while one with no previewUrl is built with null.
      return collaboration.fragment.MessageFragment.FileAttachment(
        contentType = contentType_!!,
        id = id_!!,
        name = name_!!,
        size = size_!!,
        url = url_!!,
        previewUrl = previewUrl_,
        inline = inline_!!,
        height = height_,
        width = width_,
        __typename = __typename_!!
      )
    }

    /**
     * Writes every key in list order and emits JSON null for the optional values that are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: collaboration.fragment.MessageFragment.FileAttachment
    ) {
      writer.name("contentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentType)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("previewUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.previewUrl)

      writer.name("inline")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.inline)

      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)

      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
