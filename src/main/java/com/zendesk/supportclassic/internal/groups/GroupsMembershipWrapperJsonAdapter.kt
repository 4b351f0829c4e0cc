/*
 * Converts paged group-membership JSON to and from GroupsMembershipWrapper with Moshi. fromJson
 * reads the object once and sends each known key to its delegate adapter. It skips unknown keys. A
 * bit mask records whether group_memberships was seen. If it was, the wrapper is built directly;
 * if not, a reflected defaults constructor is looked up once, cached and told by the mask to
 * supply the missing list. toJson writes the four keys back in a fixed order.
 */
package com.zendesk.supportclassic.internal.groups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.internal.adapters.EmptyListWhenNull
import com.zendesk.supportclassic.model.GroupMembership
import java.lang.reflect.Constructor

/**
 * Supports empty List when its json contains `null` for `group_memberships` field.
 *
 * @see [EmptyListWhenNull]
 */
internal class GroupsMembershipWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupsMembershipWrapper>() {

    /**
     * The order matters, because selectName returns the position (0 to 3) of the matched key, and
     * those positions pick the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "group_memberships",
        "next_page",
        "previous_page",
        "count",
    )

    /**
     * Appends EmptyListWhenNull annotation to prevent `group_memberships` field in the GroupsMembershipWrapper json from
     * being `null`.
     */
    private val listOfGroupMembershipAtEmptyListWhenNullAdapter: JsonAdapter<List<GroupMembership>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GroupMembership::class.java),
            setOf(EmptyListWhenNull()),
            "groups",
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "nextPage",)

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(),
        "count",)

    @Volatile
    private var constructorRef: Constructor<GroupsMembershipWrapper>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GroupsMembershipWrapper)"

    override fun fromJson(reader: JsonReader): GroupsMembershipWrapper {
        var groups: List<GroupMembership>? = null
        var nextPage: String? = null
        var previousPage: String? = null
        var count: Int? = null
        // Bit 0 still set means groups has not been read; -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    groups = listOfGroupMembershipAtEmptyListWhenNullAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("groups",
                        "group_memberships",
                        reader,)
                    // Clearing bit 0 turns -1 into -2, marking groups as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                // next_page and previous_page accept JSON null and stay null when absent.
                1 -> nextPage = nullableStringAdapter.fromJson(reader)
                2 -> previousPage = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for count fails here; an absent count is caught after the
                // loop.
                3 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                    "count",
                    reader,)

                -1 -> {
                    // An unknown key (-1) has both its name and value skipped so the reader stays
                    // in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"group_memberships":[],"count":3} ends with mask0 -2 and takes this direct
        // path; {"count":3} keeps -1 and falls to the constructor below.
        return if (mask0 == -2) {
            GroupsMembershipWrapper(
                groups = groups!!,
                nextPage = nextPage,
                previousPage = previousPage,
                count = count ?: throw Util.missingProperty("count", "count", reader),
            )
        } else {
            val localConstructor: Constructor<GroupsMembershipWrapper> =
                this.constructorRef ?: GroupsMembershipWrapper::class.java.getDeclaredConstructor(
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                        .also { this.constructorRef = it }
            // groups arrives as null with mask0 -1, so the defaults constructor fills groups
            // itself; the trailing null fills the marker slot, and a missing count still throws
            // first.
            localConstructor.newInstance(
                groups,
                nextPage,
                previousPage,
                count ?: throw Util.missingProperty("count", "count", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GroupsMembershipWrapper?): Unit {
        if (value_ == null) {
            // A null wrapper is rejected; writing nulls needs the adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_memberships")
        listOfGroupMembershipAtEmptyListWhenNullAdapter.toJson(writer, value_.groups)
        writer.name("next_page")
        nullableStringAdapter.toJson(writer, value_.nextPage)
        writer.name("previous_page")
        nullableStringAdapter.toJson(writer, value_.previousPage)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
