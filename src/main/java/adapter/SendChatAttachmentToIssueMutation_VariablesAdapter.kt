/*
 * Writes the variables of SendChatAttachmentToIssueMutation as JSON for a request. The adapter
 * only writes, and fromJson throws IllegalStateException. issueId, metadata and url are always
 * written, in that order, with metadata passed through its input adapter wrapped in obj().
 * attachmentId and uploadToken are Optional and are written only when present.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import type.adapter.SendChatAttachmentMetadataInput_InputAdapter
import unnamed.SendChatAttachmentToIssueMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "ClassName", "REDUNDANT_PROJECTION",)
object SendChatAttachmentToIssueMutation_VariablesAdapter : Adapter<SendChatAttachmentToIssueMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatAttachmentToIssueMutation = throw IllegalStateException("Input type used in output position")
    /**
     * The caller must have opened the variables object, because no beginObject or endObject call
     * is made here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatAttachmentToIssueMutation) {
        writer.name("issueId")
        StringAdapter.toJson(writer, customScalarAdapters, value.issueId)
        writer.name("metadata")
        SendChatAttachmentMetadataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.metadata)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        // Optional.Absent leaves the key out entirely, while Optional.Present(null) still writes
        // it with an explicit null. For example, attachmentId = Absent and uploadToken =
        // Present(null) produce issueId, metadata, url and "uploadToken": null, with no
        // attachmentId key.
        if (value.attachmentId is Optional.Present) {
          writer.name("attachmentId")
          // present() unwraps the Optional, and NullableStringAdapter then writes either the
          // string or null.
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.attachmentId)
        }
        if (value.uploadToken is Optional.Present) {
          writer.name("uploadToken")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.uploadToken)
        }
      }
}
