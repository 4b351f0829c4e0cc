/*
 * Reads and writes the response of SetAgentChatPresenceMutation as JSON. Data handles the
 * top-level setAgentChatPresence key. It passes that key's value to the SetAgentChatPresence
 * adapter, whose obj() wrapper opens and closes the nested object. SetAgentChatPresence stores the
 * one required Boolean, success. On both read and write, the data moves from the outer key into
 * the nested object and back.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.SetAgentChatPresenceMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "ClassName", "REDUNDANT_PROJECTION",)
object SetAgentChatPresenceMutation_ResponseAdapter {

    object Data : Adapter<SetAgentChatPresenceMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("setAgentChatPresence")
        /**
         * Only one response name is known, so selectName either returns 0 and the nested object is
         * read, or the loop ends. If the key appears more than once, the last value is kept. If it
         * is absent, !! throws NullPointerException.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetAgentChatPresenceMutation.Data {
            var setAgentChatPresence: SetAgentChatPresenceMutation.SetAgentChatPresence? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> setAgentChatPresence = SetAgentChatPresence.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SetAgentChatPresenceMutation.Data(
                setAgentChatPresence = setAgentChatPresence!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetAgentChatPresenceMutation.Data) {
            writer.name("setAgentChatPresence")
            // No braces are written for Data itself. The caller must have begun the top-level
            // object and must end it afterwards.
            SetAgentChatPresence.obj().toJson(writer, customScalarAdapters, value.setAgentChatPresence)
        }
    }

    object SetAgentChatPresence : Adapter<SetAgentChatPresenceMutation.SetAgentChatPresence> {
        val RESPONSE_NAMES: List<String> = listOf("success")
        /**
         * The loop ends at the first result other than 0 from selectName. A response of
         * {"success": true} yields success = true, while a response without success fails at !!.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetAgentChatPresenceMutation.SetAgentChatPresence {
            var success: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SetAgentChatPresenceMutation.SetAgentChatPresence(
                success = success!!
            )
        }

        /**
         * The success value goes straight to BooleanAdapter. The obj() wrapper around this adapter
         * supplies the surrounding object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetAgentChatPresenceMutation.SetAgentChatPresence) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
