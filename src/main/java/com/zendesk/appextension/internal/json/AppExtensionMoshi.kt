/*
 * Assembles one configured Moshi instance for the app-extension JSON code and wraps it in a data
 * class whose default constructor argument does the building. The chain registers general
 * factories first, then exact-type adapters for time values, locale, JSONObject, union-like
 * wrapper types, the get-command property and HTTP methods. Moshi consults registered entries in
 * the order they were added and only then its built-in adapters, so reordering the chain can
 * change which adapter wins for a type.
 */
package com.zendesk.appextension.internal.json

import com.squareup.moshi.Moshi
import com.zendesk.appextension.internal.json.adapter.CommandResponseAdapterFactory
import com.zendesk.appextension.internal.json.adapter.EventResponseAdapterFactory
import com.zendesk.appextension.internal.json.adapter.GetPropertyAdapter
import com.zendesk.appextension.internal.json.adapter.HttpMethodEnumAdapter
import com.zendesk.appextension.internal.json.adapter.JSONObjectAdapter
import com.zendesk.appextension.internal.json.adapter.MapOrListOrString
import com.zendesk.appextension.internal.json.adapter.MapOrListOrStringAdapter
import com.zendesk.appextension.internal.json.adapter.MapOrString
import com.zendesk.appextension.internal.json.adapter.MapOrStringAdapter
import com.zendesk.appextension.internal.json.adapter.RequestPayloadOptionsFactory
import com.zendesk.appextension.internal.json.adapter.RequestResponseAdapterFactory
import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.http.HttpMethod
import com.zendesk.jsonadapters.BooleanOrString
import com.zendesk.jsonadapters.BooleanOrStringAdapter
import com.zendesk.jsonadapters.InstantAdapter
import com.zendesk.jsonadapters.LocalDateAdapter
import com.zendesk.jsonadapters.LocaleAdapter
import com.zendesk.jsonadapters.NullAsEmptyMapAdapterFactory
import com.zendesk.jsonadapters.OffsetDateTimeAdapter
import com.zendesk.jsonadapters.SerializeMapNullValuesAdapterFactory
import com.zendesk.jsonadapters.SerializeNullsAdapterFactory
import org.json.JSONObject
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Locale

/**
 * The default is only evaluated when no Moshi is passed, so each no-argument construction builds a
 * new instance. Each add(Class, adapter) entry matches only that exact type without qualifier
 * annotations, so subtypes are left to the factories or built-in adapters.
 */
data class AppExtensionMoshi(
    val moshi: Moshi =
        Moshi.Builder()
            .add(NullAsEmptyMapAdapterFactory())
            .add(SerializeMapNullValuesAdapterFactory())
            .add(SerializeNullsAdapterFactory())
            .add(RequestPayloadOptionsFactory())
            .add(CommandResponseAdapterFactory())
            .add(EventResponseAdapterFactory())
            .add(RequestResponseAdapterFactory())
            .add(BooleanOrString::class.java, BooleanOrStringAdapter())
            .add(Instant::class.java, InstantAdapter())
            .add(JSONObject::class.java, JSONObjectAdapter())
            .add(LocalDate::class.java, LocalDateAdapter())
            .add(Locale::class.java, LocaleAdapter())
            .add(MapOrListOrString::class.java, MapOrListOrStringAdapter())
            .add(MapOrString::class.java, MapOrStringAdapter())
            .add(OffsetDateTime::class.java, OffsetDateTimeAdapter())
            .add(Command.Get.Property::class.java, GetPropertyAdapter())
            .add(HttpMethod::class.java, HttpMethodEnumAdapter())
            .build(),
)
