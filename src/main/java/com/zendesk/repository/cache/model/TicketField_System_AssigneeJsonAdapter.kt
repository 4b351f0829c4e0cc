/*
 * Moshi adapter for the cache's Assignee field. It carries only the four common fields and passes
 * no extra name or type.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_System_AssigneeJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.Assignee, Unit>(moshi, "TicketField.System.Assignee", null, null, "",
    { id, title, required, active, _ -> TicketField.System.Assignee(id, title, required, active) }, { null })
