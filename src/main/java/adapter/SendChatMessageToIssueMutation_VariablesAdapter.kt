/*
 * Writes the variables of SendChatMessageToIssueMutation as request JSON. Reading is not
 * supported: fromJson throws IllegalStateException. issueId and message are always written first.
 * messageId, options and translationSettings follow only when their Optional is Present. Each
 * optional field gets an adapter chain that unwraps the Optional, allows null and then writes the
 * value.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import type.adapter.ChatTranslationSettingsInput_InputAdapter
import unnamed.SendChatMessageToIssueMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "ClassName", "REDUNDANT_PROJECTION",)
object SendChatMessageToIssueMutation_VariablesAdapter : Adapter<SendChatMessageToIssueMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatMessageToIssueMutation = throw IllegalStateException("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatMessageToIssueMutation) {
        writer.name("issueId")
        StringAdapter.toJson(writer, customScalarAdapters, value.issueId)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
        // Absent omits the key, while Present(null) writes "messageId": null. The server therefore
        // sees "not given" and "set to null" as two different inputs.
        if (value.messageId is Optional.Present) {
          writer.name("messageId")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.messageId)
        }
        if (value.options is Optional.Present) {
          writer.name("options")
          // The adapters compose from the outside in: present() unwraps the Optional, nullable()
          // writes null for a null list, and list() writes each entry with StringAdapter. For
          // example, Present(listOf("a", "b")) becomes ["a","b"].
          StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.options)
        }
        if (value.translationSettings is Optional.Present) {
          writer.name("translationSettings")
          // This is the same chain for an object. A present, non-null settings value is written as
          // a nested JSON object through obj(), and a present null is written as null.
          ChatTranslationSettingsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.translationSettings)
        }
      }
}
