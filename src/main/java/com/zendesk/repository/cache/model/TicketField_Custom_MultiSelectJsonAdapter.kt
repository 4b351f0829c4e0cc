/*
 * Moshi adapter for the cache's multi-select ticket field. Besides the four common fields, it
 * reads and writes an "options" list of CustomFieldOption, and the factory asserts that list is
 * non-null when it builds the field.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TicketField_Custom_MultiSelectJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.Custom.MultiSelect, List<CustomFieldOption>>(moshi, "TicketField.Custom.MultiSelect", "options",
    Types.newParameterizedType(List::class.java, CustomFieldOption::class.java), "options_",
    { id, title, required, active, value -> TicketField.Custom.MultiSelect(id, title, required, active, value!!) }, { it.options })
