/*
 * Serializes the variables of CreateEmailThreadMutation into JSON, field by field, for sending,
 * and refuses to read them back. The six required fields are written every time, in a fixed order:
 * entityUri, subject and body as strings, then to, cc and bcc as string lists. The two Optional
 * fields are written only when they are Optional.Present. An Absent value leaves the key out of
 * the JSON altogether rather than sending null.
 */
package collaboration.adapter

import collaboration.CreateEmailThreadMutation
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "PropertyName")
public object CreateEmailThreadMutation_VariablesAdapter : Adapter<CreateEmailThreadMutation> {
  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CreateEmailThreadMutation {
    // Variables only go from client to server, so reading them from JSON is never expected, and
    // any call fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateEmailThreadMutation,
  ) {
    writer.name("entityUri")
    StringAdapter.toJson(writer, customScalarAdapters, value.entityUri)
    writer.name("subject")
    StringAdapter.toJson(writer, customScalarAdapters, value.subject)
    writer.name("body")
    StringAdapter.toJson(writer, customScalarAdapters, value.body)
    writer.name("to")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.to)
    writer.name("cc")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.cc)
    writer.name("bcc")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.bcc)
    // Present may hold null, which the nullable() wrapper writes as JSON null, while Absent skips
    // both key and value. For example, Present(null) gives "fileAttachmentIds": null, and Absent
    // gives no key at all.
    if (value.fileAttachmentIds is Optional.Present) {
      writer.name("fileAttachmentIds")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.fileAttachmentIds as Optional.Present)
    }
    // Follows the same Present-versus-Absent rule as fileAttachmentIds, with a nullable string
    // inside.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.clientMutationId as Optional.Present)
    }
  }
}
