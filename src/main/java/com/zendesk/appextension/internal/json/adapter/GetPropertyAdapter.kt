/*
 * Reads a get-command property name from a JSON string into one of three Command.Get.Property
 * objects and refuses to serialize.
 */
package com.zendesk.appextension.internal.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.zendesk.appextension.internal.model.Command

internal class GetPropertyAdapter : JsonAdapter<Command.Get.Property>() {

    /**
     * Matching is exact and case-sensitive, so "Ticket" or any unknown name throws
     * UnsupportedGetProperty with the raw text.
     */
    override fun fromJson(reader: JsonReader): Command.Get.Property? =
        when (val property = reader.nextString()) {
            "ticket" -> Command.Get.Property.TicketData
            "currentUser" -> Command.Get.Property.CurrentUser
            "viewport.size" -> Command.Get.Property.ViewportSize
            else -> throw CommandAdapterException.UnsupportedGetProperty(property)
        }

    override fun toJson(writer: JsonWriter, value: Command.Get.Property?) {
        throw UnsupportedOperationException("We never serialize commands, only read them.")
    }
}
