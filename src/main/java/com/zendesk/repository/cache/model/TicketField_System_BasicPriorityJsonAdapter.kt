/*
 * Moshi adapter for the cache's BasicPriority field. Besides the four common fields, it reads and
 * writes an "options" list of TicketPriorityOption, which the factory asserts is non-null when it
 * builds the field.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TicketField_System_BasicPriorityJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.BasicPriority, List<TicketPriorityOption>>(moshi, "TicketField.System.BasicPriority", "options",
    Types.newParameterizedType(List::class.java, TicketPriorityOption::class.java), "options_",
    { id, title, required, active, value -> TicketField.System.BasicPriority(id, title, required, active, value!!) }, { it.options })
