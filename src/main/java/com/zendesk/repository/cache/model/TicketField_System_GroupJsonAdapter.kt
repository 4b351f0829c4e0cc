/*
 * Moshi adapter for the cache's Group field. It carries only the four common fields and no extra
 * key.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_System_GroupJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.Group, Unit>(moshi, "TicketField.System.Group", null, null, "",
    { id, title, required, active, _ -> TicketField.System.Group(id, title, required, active) }, { null })
