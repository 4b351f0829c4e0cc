/*
 * Converts GroupsMembershipWrapper to and from JSON with Moshi by handing each field to a nested
 * adapter chosen by type and qualifier. fromJson reads the object in one pass, matches keys by
 * their index in options and skips unknown keys, then builds the wrapper. toJson writes all four
 * keys in a fixed order.
 */
package com.zendesk.supportclassic.internal.group

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.GroupMembership

/**
 * [JsonAdapter] for [GroupsMembershipWrapper].
 */
internal class GroupsMembershipWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupsMembershipWrapper>() {
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GroupsMembershipWrapper").append(')')
  }

  /**
   * Order matters: selectName returns these indices, 0 to 3, and the when in fromJson maps each
   * one to a field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_memberships", "next_page",
      "previous_page", "count")

  /**
   * Requested with the NullAsEmptyList qualifier, so Moshi supplies whatever adapter is registered
   * for that qualifier instead of a plain list adapter.
   */
  private val listOfGroupMembershipAtNullAsEmptyListAdapter: JsonAdapter<List<GroupMembership>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GroupMembership::class.java),
      setOf(NullAsEmptyList()), "groups")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextPage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "count")

  public override fun fromJson(reader: JsonReader): GroupsMembershipWrapper {
    // Null here means the key has not been seen yet. Repeated keys overwrite, so the last value
    // wins.
    var groups: List<GroupMembership>? = null
    var nextPage: String? = null
    var previousPage: String? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the list adapter still returns null, decoding fails here rather than storing null.
        0 -> groups =
            listOfGroupMembershipAtNullAsEmptyListAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("groups", "group_memberships", reader)
        1 -> nextPage = nullableStringAdapter.fromJson(reader)
        2 -> previousPage = nullableStringAdapter.fromJson(reader)
        3 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing group_memberships key falls back to an empty list, but a missing count key throws.
    // For {"count":3}, the result has an empty list, both page links null and count 3.
    return GroupsMembershipWrapper(
        groups = groups ?: emptyList(),
        nextPage = nextPage,
        previousPage = previousPage,
        count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GroupsMembershipWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_memberships")
    listOfGroupMembershipAtNullAsEmptyListAdapter.toJson(writer, value_.groups)
    writer.name("next_page")
    nullableStringAdapter.toJson(writer, value_.nextPage)
    writer.name("previous_page")
    nullableStringAdapter.toJson(writer, value_.previousPage)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
