/*
 * Converts an Organization to and from a JSON object with Moshi, one key per constructor property.
 * The constructor asks Moshi for one delegate adapter per distinct field type and annotation set,
 * and several of these are shared by more than one property. fromJson reads the keys in any order
 * into nullable locals and builds the Organization only after the object ends. toJson writes every
 * key in a fixed order through the same delegates.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.SerializeMapNullValues
import com.zendesk.jsonadapters.SerializeNulls

internal class OrganizationJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Organization>() {
	/**
	 * Key positions here are the indexes that selectName returns and that fromJson matches, so
	 * `id` is 0 and `organizationFields` is 10. Reordering this list without changing the `when`
	 * branches sends values into the wrong fields.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "details",
			"domains", "externalId", "groups", "notes", "sharedComments", "sharedTickets", "tags",
			"organizationFields")

	private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
			emptySet(), "id")

	/**
	 * name, details, externalId and notes share this adapter, which Moshi looks up under the
	 * SerializeNulls qualifier rather than the plain String adapter.
	 */
	private val nullableStringAtSerializeNullsAdapter: JsonAdapter<String?> =
			moshi.adapter<String?>(String::class.java,
			setOf(SerializeNulls()), "name")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			emptySet(), "domains")

	private val listOfGroupAdapter: JsonAdapter<List<Group>> = moshi.adapter<List<Group>>(
			Types.newParameterizedType(List::class.java, Group::class.java), emptySet(), "groups")

	/**
	 * sharedComments and sharedTickets both use this delegate.
	 */
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
			emptySet(), "sharedComments")

	private val listOfStringAdapter: JsonAdapter<List<String>> =
			moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
			emptySet(), "tags")

	/**
	 * The value type is nullable Any, so entries inside organizationFields may hold JSON null,
	 * even though the map itself is required. It is looked up under the SerializeMapNullValues
	 * qualifier.
	 */
	private val mapOfStringNullableAnyAtSerializeMapNullValuesAdapter:
			JsonAdapter<Map<String, Any?>> =
			moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java,
			Any::class.java), setOf(SerializeMapNullValues()), "organizationFields")

	override fun toString(): String = buildString(34) {
			append("GeneratedJsonAdapter(").append("Organization").append(')') }

	override fun fromJson(reader: JsonReader): Organization {
		reader.beginObject()
		// Each local starts as null so that a key missing from the input can be detected once the
		// loop ends.
		var id: Long? = null
		var name: String? = null
		var details: String? = null
		var domains: String? = null
		var externalId: String? = null
		var groups: List<Group>? = null
		var notes: String? = null
		var sharedComments: Boolean? = null
		var sharedTickets: Boolean? = null
		var tags: List<String>? = null
		var organizationFields: Map<String, Any?>? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null for a required field fails here with unexpectedNull. A key
				// that is absent fails later with missingProperty instead. For example,
				// {"id":null} stops here, while {} stops at the constructor call.
				0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
						reader)
				// Nullable fields accept JSON null. An absent key and a null value give the same
				// result.
				1 -> name = nullableStringAtSerializeNullsAdapter.fromJson(reader)
				2 -> details = nullableStringAtSerializeNullsAdapter.fromJson(reader)
				3 -> domains = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"domains", "domains", reader)
				4 -> externalId = nullableStringAtSerializeNullsAdapter.fromJson(reader)
				5 -> groups = listOfGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"groups", "groups", reader)
				6 -> notes = nullableStringAtSerializeNullsAdapter.fromJson(reader)
				7 -> sharedComments = booleanAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("sharedComments", "sharedComments", reader)
				8 -> sharedTickets = booleanAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("sharedTickets", "sharedTickets", reader)
				9 -> tags = listOfStringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("tags", "tags", reader)
				10 -> organizationFields =
						mapOfStringNullableAnyAtSerializeMapNullValuesAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("organizationFields", "organizationFields", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Consuming the value as well as the name keeps the reader positioned at the
					// next key. If a known key appears twice, the later value overwrites the
					// earlier one.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Only the seven non-null properties are checked. The first missing one throws, so a later
		// missing key is not reported.
		return Organization(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				name = name,
				details = details,
				domains = domains ?: throw Util.missingProperty("domains", "domains", reader),
				externalId = externalId,
				groups = groups ?: throw Util.missingProperty("groups", "groups", reader),
				notes = notes,
				sharedComments = sharedComments ?: throw Util.missingProperty("sharedComments",
						"sharedComments", reader),
				sharedTickets = sharedTickets ?: throw Util.missingProperty("sharedTickets",
						"sharedTickets", reader),
				tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
				organizationFields = organizationFields ?: throw
						Util.missingProperty("organizationFields", "organizationFields", reader)
                                         )
	}

	/**
	 * A null Organization is rejected outright. Writing a null needs the nullSafe wrapper named in
	 * the message.
	 */
	override fun toJson(writer: JsonWriter, value_: Organization?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// All eleven keys are always written. Nullable strings go to their delegate even when they
		// are null, so how they appear depends on the SerializeNulls adapter.
		writer.beginObject()
		writer.name("id")
		longAdapter.toJson(writer, value_.id)
		writer.name("name")
		nullableStringAtSerializeNullsAdapter.toJson(writer, value_.name)
		writer.name("details")
		nullableStringAtSerializeNullsAdapter.toJson(writer, value_.details)
		writer.name("domains")
		stringAdapter.toJson(writer, value_.domains)
		writer.name("externalId")
		nullableStringAtSerializeNullsAdapter.toJson(writer, value_.externalId)
		writer.name("groups")
		listOfGroupAdapter.toJson(writer, value_.groups)
		writer.name("notes")
		nullableStringAtSerializeNullsAdapter.toJson(writer, value_.notes)
		writer.name("sharedComments")
		booleanAdapter.toJson(writer, value_.sharedComments)
		writer.name("sharedTickets")
		booleanAdapter.toJson(writer, value_.sharedTickets)
		writer.name("tags")
		listOfStringAdapter.toJson(writer, value_.tags)
		writer.name("organizationFields")
		mapOfStringNullableAnyAtSerializeMapNullValuesAdapter.toJson(writer, value_.organizationFields)
		writer.endObject()
	}
}
