/*
 * Moshi adapter for the cache's TicketFormId field. It handles only id, title, required and
 * active, with no extra value.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_System_TicketFormIdJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.TicketFormId, Unit>(moshi, "TicketField.System.TicketFormId", null, null, "",
    { id, title, required, active, _ -> TicketField.System.TicketFormId(id, title, required, active) }, { null })
