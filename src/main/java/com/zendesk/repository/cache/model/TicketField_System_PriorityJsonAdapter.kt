/*
 * Moshi adapter for the cache's Priority field. It handles the four common fields plus an
 * "options" list of TicketPriorityOption, which the factory asserts is non-null when it builds the
 * field.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TicketField_System_PriorityJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.Priority, List<TicketPriorityOption>>(moshi, "TicketField.System.Priority", "options",
    Types.newParameterizedType(List::class.java, TicketPriorityOption::class.java), "options_",
    { id, title, required, active, value -> TicketField.System.Priority(id, title, required, active, value!!) }, { it.options })
