/*
 * Moshi adapter for the cache's Tagger field. It handles the four common fields plus an "options"
 * list of CustomFieldOption, which the factory asserts is non-null on creation.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TicketField_Custom_TaggerJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.Custom.Tagger, List<CustomFieldOption>>(moshi, "TicketField.Custom.Tagger", "options",
    Types.newParameterizedType(List::class.java, CustomFieldOption::class.java), "options_",
    { id, title, required, active, value -> TicketField.Custom.Tagger(id, title, required, active, value!!) }, { it.options })
