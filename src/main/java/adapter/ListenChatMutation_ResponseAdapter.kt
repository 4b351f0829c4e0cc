/*
 * Converts the response of ListenChatMutation between JSON and its model classes. Data reads and
 * writes the single listenChatConversation key. It hands the nested value to
 * ListenChatConversation through obj(), which puts that adapter's work inside a nested JSON
 * object's braces. ListenChatConversation in turn handles one Boolean success key. Data itself
 * never begins or ends an object, so its caller must already have the reader or writer inside the
 * top-level object.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.ListenChatMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "ClassName", "REDUNDANT_PROJECTION",)
object ListenChatMutation_ResponseAdapter {

    object Data : Adapter<ListenChatMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("listenChatConversation")
        /**
         * The loop keeps reading while selectName reports index 0 and stops on any other result.
         * If the key appears twice, the later value wins. If it never appears, the !! below throws
         * NullPointerException instead of building a Data.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListenChatMutation.Data {
            var listenChatConversation: ListenChatMutation.ListenChatConversation? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> listenChatConversation = ListenChatConversation.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ListenChatMutation.Data(
                listenChatConversation = listenChatConversation!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListenChatMutation.Data) {
            writer.name("listenChatConversation")
            ListenChatConversation.obj().toJson(writer, customScalarAdapters, value.listenChatConversation)
        }
    }

    object ListenChatConversation : Adapter<ListenChatMutation.ListenChatConversation> {
        val RESPONSE_NAMES: List<String> = listOf("success")
        /**
         * This uses the same loop as Data.fromJson. success is required, so an object without it
         * fails at success!! rather than defaulting to false.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListenChatMutation.ListenChatConversation {
            var success: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ListenChatMutation.ListenChatConversation(
                success = success!!
            )
        }

        /**
         * This writes only the key and its value. The surrounding braces come from the obj()
         * wrapper in Data.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListenChatMutation.ListenChatConversation) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
