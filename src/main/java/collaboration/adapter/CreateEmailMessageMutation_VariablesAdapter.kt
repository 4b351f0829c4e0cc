/*
 * Writes the variables of a CreateEmailMessageMutation as JSON fields, and fromJson always throws
 * because reading variables back is not supported. threadId, to, cc, bcc, body and inReplyTo are
 * written on every call. clientMutationId and fileAttachmentIds are written only when they hold
 * Optional.Present.
 */
package collaboration.adapter

import collaboration.CreateEmailMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object CreateEmailMessageMutation_VariablesAdapter : Adapter<CreateEmailMessageMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateEmailMessageMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateEmailMessageMutation,
  ) {
    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.threadId)

    writer.name("to")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.to)

    writer.name("cc")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.cc)

    writer.name("bcc")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.bcc)

    writer.name("body")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.body)

    // An absent clientMutationId is left out entirely rather than sent as null. present() unwraps
    // the value, which may itself be null.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.clientMutationId)
    }

    writer.name("inReplyTo")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.inReplyTo)

    if (value.fileAttachmentIds is Optional.Present) {
      writer.name("fileAttachmentIds")
      // nullable() applies to the list rather than its elements, so a present value is either a
      // list of strings or null.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.fileAttachmentIds)
    }
  }
}
