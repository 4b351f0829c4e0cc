package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi
import com.zendesk.supportclassic.model.AnyTicketFieldJsonAdapter
import java.lang.reflect.Type

/** com.zendesk.supportclassic.model.AnyTicketFieldJsonAdapter over the cache's [TicketField]. */
abstract class TicketFieldJsonAdapter<T : TicketField, E : Any>(
  moshi: Moshi, typeName: String, extraName: String?, extraType: Type?, extraProperty: String,
  create: (Long, String, Boolean, Boolean, E?) -> T, extra: (T) -> E?,
) : AnyTicketFieldJsonAdapter<T, E>(moshi, typeName, extraName, extraType, extraProperty, create, extra,
    { it.id }, { it.title }, { it.required }, { it.active })
