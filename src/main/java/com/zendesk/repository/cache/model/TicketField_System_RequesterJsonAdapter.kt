/*
 * Moshi adapter for the cache's Requester field. It carries only id, title, required and active,
 * so the extra value is never read.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_System_RequesterJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.Requester, Unit>(moshi, "TicketField.System.Requester", null, null, "",
    { id, title, required, active, _ -> TicketField.System.Requester(id, title, required, active) }, { null })
