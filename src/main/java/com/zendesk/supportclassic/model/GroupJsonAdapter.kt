/*
 * Converts Group to and from JSON with keys id, name and agents. The constructor resolves a Long
 * adapter, a String adapter, and a List of GroupMember adapter. The list adapter is requested with
 * the NullAsEmptyList qualifier, so Moshi supplies whichever adapter is registered for that
 * annotation. In fromJson, id and name are required, while a missing agents key falls back to an
 * empty list to match the data class default. Unknown keys are skipped. Writing always emits all
 * three keys.
 */
package com.zendesk.supportclassic.model

class GroupJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<Group>() {

    companion object {
        private val OPTIONS: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("id", "name", "agents")
    }

    private val options: com.squareup.moshi.JsonReader.Options = OPTIONS

    private val longAdapter: com.squareup.moshi.JsonAdapter<kotlin.Long>

    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String>

    private val listOfGroupMemberAtNullAsEmptyListAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.List<GroupMember>>

    init {
        longAdapter = moshi.adapter<kotlin.Long>(kotlin.Long::class.java, kotlin.collections.emptySet(), "id")

        stringAdapter = moshi.adapter<kotlin.String>(kotlin.String::class.java, kotlin.collections.emptySet(), "name")

        // The qualifier set makes Moshi look up the adapter registered for NullAsEmptyList on List
        // of GroupMember instead of its default list adapter.
        listOfGroupMemberAtNullAsEmptyListAdapter = moshi.adapter<kotlin.collections.List<GroupMember>>(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
                GroupMember::class.java), kotlin.collections.setOf(com.zendesk.jsonadapters.NullAsEmptyList()), "agents")
    }

    override fun toString(): kotlin.String {
        return buildString(27) { append("GeneratedJsonAdapter(Group)") }
    }

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: com.squareup.moshi.JsonReader): Group {
        var id: kotlin.Long? = null
        var name: kotlin.String? = null
        var agents: kotlin.collections.List<GroupMember>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // A value for which the qualified adapter still returns null is rejected here,
                    // unlike a missing key.
                    agents = listOfGroupMemberAtNullAsEmptyListAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("agents", "agents", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Group(
            id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
            name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
            agents = agents ?: kotlin.collections.emptyList()
        )
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Group?) {
        // Nullable values must go through a nullSafe wrapper, because this adapter rejects null
        // input.
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("agents")
        // The list goes through the same qualified adapter on output as on input.
        listOfGroupMemberAtNullAsEmptyListAdapter.toJson(writer, value_.agents)
        writer.endObject()
    }
}
