/*
 * Moshi adapter for the cache's Status field. It handles the four common fields plus an "options"
 * list of TicketStatusOption, which is asserted non-null on creation.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TicketField_System_StatusJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.Status, List<TicketStatusOption>>(moshi, "TicketField.System.Status", "options",
    Types.newParameterizedType(List::class.java, TicketStatusOption::class.java), "options_",
    { id, title, required, active, value -> TicketField.System.Status(id, title, required, active, value!!) }, { it.options })
