/*
 * Reads and writes Command.Get as a JSON object holding one key, property, whose value goes to
 * whatever adapter Moshi supplies for Command.Get.Property.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Command_GetJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Command.Get>() {

	private val options: JsonReader.Options = JsonReader.Options.of("property")

	/**
	 * Fetched once at construction, so moshi.adapter fails when this adapter is built if Moshi
	 * cannot supply one for Property.
	 */
	private val propertyAdapter: JsonAdapter<Command.Get.Property> = moshi.adapter(Command.Get.Property::class.java, emptySet(), "property")

	override fun toString(): String = buildString(33) {
		append("GeneratedJsonAdapter(").append("Command.Get").append(')')
	}

	override fun fromJson(reader: JsonReader): Command.Get {
		var property_: Command.Get.Property? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns -1 for any key other than property, and that key and its value
			// are skipped; a repeated property key keeps the last value.
			when (reader.selectName(options)) {
				0 -> property_ = propertyAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("property_", "property", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A missing property throws Moshi's missingProperty error here; an explicit null was
		// already rejected inside the loop.
		return Command.Get(
			property = property_ ?: throw Util.missingProperty("property_", "property", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: Command.Get?) {
		if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
)
		writer.beginObject()
		writer.name("property")
		propertyAdapter.toJson(writer, value_.property)
		writer.endObject()
	}
}
