/*
 * Reads and writes CommandResponseEnvelope as a JSON object with keys id and data, each value
 * handled by an adapter fetched from Moshi at construction. fromJson takes keys in any order and
 * skips unknown ones, while toJson writes id then data.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommandResponseEnvelopeJsonAdapter(
	moshi: Moshi
) : JsonAdapter<CommandResponseEnvelope>() {

	/**
	 * Position matters: selectName returns 0 for id and 1 for data, matching the when branches
	 * below.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "invocationId")

	/**
	 * The adapter Moshi supplies for the CommandResponse interface decides how the data value is
	 * parsed and written.
	 */
	private val commandResponseAdapter: JsonAdapter<CommandResponse> = moshi.adapter(CommandResponse::class.java, emptySet(), "response")

	override fun toString(): String = buildString(45) {
		append("GeneratedJsonAdapter(").append("CommandResponseEnvelope").append(')')
	}

	override fun fromJson(reader: JsonReader): CommandResponseEnvelope {
		var invocationId: String? = null
		var response: CommandResponse? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit null throws at once; a repeated key overwrites the earlier value.
				0 -> invocationId = stringAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("invocationId", "id", reader)
				1 -> response = commandResponseAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("response", "data", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Absence is checked only after the object closes, so input lacking id fails here rather
		// than inside the loop.
		return CommandResponseEnvelope(
			invocationId = invocationId ?: throw Util.missingProperty("invocationId", "id", reader),
			response = response ?: throw Util.missingProperty("response", "data", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: CommandResponseEnvelope?) {
		if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
)
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value_.invocationId)
		writer.name("data")
		commandResponseAdapter.toJson(writer, value_.response)
		writer.endObject()
	}
}
