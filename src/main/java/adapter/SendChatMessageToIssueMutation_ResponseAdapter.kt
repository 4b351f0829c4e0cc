/*
 * Maps the response of SendChatMessageToIssueMutation between JSON and its model classes. Data
 * covers the top-level sendChatMessageToIssue key. It delegates that key's value, through an obj()
 * wrapper that supplies the nested object's braces, to the SendChatMessageToIssue adapter. That
 * adapter reads and writes a single required Boolean named success. Both levels insist on their
 * field being present.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.SendChatMessageToIssueMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "ClassName", "REDUNDANT_PROJECTION",)
object SendChatMessageToIssueMutation_ResponseAdapter {

    object Data : Adapter<SendChatMessageToIssueMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("sendChatMessageToIssue")
        /**
         * The loop assigns the field each time selectName returns 0 and exits on any other return
         * value. A missing sendChatMessageToIssue therefore reaches !! as null and throws
         * NullPointerException.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatMessageToIssueMutation.Data {
            var sendChatMessageToIssue: SendChatMessageToIssueMutation.SendChatMessageToIssue? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> sendChatMessageToIssue = SendChatMessageToIssue.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SendChatMessageToIssueMutation.Data(
                sendChatMessageToIssue = sendChatMessageToIssue!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatMessageToIssueMutation.Data) {
            writer.name("sendChatMessageToIssue")
            // Data opens no object here, so the caller must already be inside the top-level JSON
            // object. The nested braces come from obj().
            SendChatMessageToIssue.obj().toJson(writer, customScalarAdapters, value.sendChatMessageToIssue)
        }
    }

    object SendChatMessageToIssue : Adapter<SendChatMessageToIssueMutation.SendChatMessageToIssue> {
        val RESPONSE_NAMES: List<String> = listOf("success")
        /**
         * Reading {"success": false} sets success to false on the first turn, then the loop ends
         * and the model is built. Without the key, success stays null and !! throws.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatMessageToIssueMutation.SendChatMessageToIssue {
            var success: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SendChatMessageToIssueMutation.SendChatMessageToIssue(
                success = success!!
            )
        }

        /**
         * Writes the key and the bare Boolean only. The enclosing braces are written by the obj()
         * wrapper used in Data.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatMessageToIssueMutation.SendChatMessageToIssue) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
