/*
 * Reads and writes the response of SendChatAttachmentToIssueMutation as JSON. The outer Data
 * adapter owns one key, sendChatAttachmentToIssue. It delegates that key's value to the
 * SendChatAttachmentToIssue adapter, wrapped by obj() so that the value is read and written as its
 * own JSON object. The inner adapter holds a single required Boolean, success. Reading and writing
 * follow the same path in mirror image: the outer key first, then the nested object, then success
 * inside it.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.SendChatAttachmentToIssueMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "ClassName", "REDUNDANT_PROJECTION",)
object SendChatAttachmentToIssueMutation_ResponseAdapter {

    object Data : Adapter<SendChatAttachmentToIssueMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("sendChatAttachmentToIssue")
        /**
         * Fields are gathered into nullable locals until selectName returns something other than
         * 0, which ends the loop. The !! then turns a missing sendChatAttachmentToIssue into a
         * NullPointerException rather than a Data with a gap.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatAttachmentToIssueMutation.Data {
            var sendChatAttachmentToIssue: SendChatAttachmentToIssueMutation.SendChatAttachmentToIssue? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> sendChatAttachmentToIssue = SendChatAttachmentToIssue.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SendChatAttachmentToIssueMutation.Data(
                sendChatAttachmentToIssue = sendChatAttachmentToIssue!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatAttachmentToIssueMutation.Data) {
            writer.name("sendChatAttachmentToIssue")
            // Data.toJson emits no braces of its own, so the caller must already have opened the
            // enclosing object before calling it.
            SendChatAttachmentToIssue.obj().toJson(writer, customScalarAdapters, value.sendChatAttachmentToIssue)
        }
    }

    object SendChatAttachmentToIssue : Adapter<SendChatAttachmentToIssueMutation.SendChatAttachmentToIssue> {
        val RESPONSE_NAMES: List<String> = listOf("success")
        /**
         * A response such as {"success": true} passes through one loop turn with index 0 and then
         * ends. An empty object leaves success null, and the !! below throws.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatAttachmentToIssueMutation.SendChatAttachmentToIssue {
            var success: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SendChatAttachmentToIssueMutation.SendChatAttachmentToIssue(
                success = success!!
            )
        }

        /**
         * The Boolean is written unwrapped, since the model's success field is passed straight to
         * BooleanAdapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatAttachmentToIssueMutation.SendChatAttachmentToIssue) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
