/*
 * Moshi adapter for the cache's DueDate field. It carries only the four common fields and passes
 * no extra name or type.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_System_DueDateJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.DueDate, Unit>(moshi, "TicketField.System.DueDate", null, null, "",
    { id, title, required, active, _ -> TicketField.System.DueDate(id, title, required, active) }, { null })
