/*
 * Converts Macro to and from a JSON object with keys id, title, actions, attachments and
 * restriction. fromJson records which list keys appeared in the bit mask mask0. When both lists
 * were read it calls the Macro constructor directly; otherwise it reflectively calls Kotlin's
 * default-argument constructor so absent lists take their declared defaults. That reflected
 * constructor is looked up once and cached in constructorRef. id and title are required on both
 * paths, and toJson writes all five names.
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

class MacroJsonAdapter(moshi: Moshi) : JsonAdapter<Macro>() {
    /**
     * selectName returns the position in this list, so the when branches 0 to 4 must keep this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "title",
            "actions", "attachments", "restriction")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val listOfMacroActionAtNullAsEmptyListAdapter:
            JsonAdapter<List<MacroAction>> = moshi.adapter(Types.newParameterizedType(List::class.java, MacroAction::class.java),
        setOf(NullAsEmptyList()), "actions")

    private val listOfLongAtNullAsEmptyListAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        setOf(NullAsEmptyList()), "attachments")

    private val nullableRestrictionAdapter: JsonAdapter<Restriction?> =
            moshi.adapter(Restriction::class.java, emptySet(), "restriction")

    /**
     * Cached reflective constructor; volatile so a value set by one thread is seen by others, and
     * a race at most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Macro>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Macro").append(')')
    }

    override fun fromJson(reader: JsonReader): Macro {
        var id: Long? = null
        var title: String? = null
        var actions: List<MacroAction>? = null
        var attachments: List<Long>? = null
        var restriction: Restriction? = null
        // Starts with every bit set; bit 2 stands for actions and bit 3 for attachments, and each
        // is cleared when its key is read.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field throws unexpectedNull, as
                    // distinct from missingProperty for an absent key.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }

                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }

                2 -> {
                    actions = listOfMacroActionAtNullAsEmptyListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("actions", "actions", reader)

                // -5 is ~4, clearing bit 2: -1 and -5 gives -5.
                mask0 = mask0 and -5
                }

                3 -> {
                    attachments = listOfLongAtNullAsEmptyListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("attachments", "attachments", reader)

                // -9 is ~8, clearing bit 3; after both lists are read, -1 and -5 and -9 gives -13.
                mask0 = mask0 and -9
                }

                4 -> {
                    restriction = nullableRestrictionAdapter.fromJson(reader)
                    // notice here we don't apply a bitmask since property is nullable
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // -13 means both list bits are cleared, so the casts below cannot see null; any other
        // value means at least one list key was absent.
        if (mask0 == -13) {
            // All non-nullable properties are provided (nullable ones might not), invoke the
            // fast constructor.
            @Suppress("UNCHECKED_CAST")
            return Macro(
	            id = id ?: throw Util.missingProperty("id", "id", reader),
	            title = title ?: throw Util.missingProperty("title", "title", reader),
	            actions = actions as List<MacroAction>,
	            attachments = attachments as List<Long>,
	            restriction = restriction
	        )
        } else {
            // One of the non-nullable properties are absent from JSON, invoke the constructor that will
            // apply default values which fills these fields with valid "defaults".
            @Suppress("UNCHECKED_CAST")
            val localConstructorImpl = this.constructorRef
            // The parameter types are the five properties followed by the mask Int and the marker
            // type, and they must match the constructor's signature exactly or
            // getDeclaredConstructor throws.
            val localConstructor = localConstructorImpl ?:
                (Macro::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
                List::class.java, List::class.java, Restriction::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            // The mask tells the constructor which parameters to replace with defaults, and the
            // trailing null fills the marker slot; id and title are still checked first.
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
	            title ?: throw Util.missingProperty("title", "title", reader),
	            actions, attachments, restriction, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Macro?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("actions")
        listOfMacroActionAtNullAsEmptyListAdapter.toJson(writer, value_.actions)
        writer.name("attachments")
        listOfLongAtNullAsEmptyListAdapter.toJson(writer, value_.attachments)
        writer.name("restriction")
        nullableRestrictionAdapter.toJson(writer, value_.restriction)
        writer.endObject()
    }
}
