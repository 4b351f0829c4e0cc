/*
 * Moshi adapter for the cache's TicketProblem field. It carries only the four common fields, so no
 * extra key is read or written.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_System_TicketProblemJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.TicketProblem, Unit>(moshi, "TicketField.System.TicketProblem", null, null, "",
    { id, title, required, active, _ -> TicketField.System.TicketProblem(id, title, required, active) }, { null })
