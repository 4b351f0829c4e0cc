/*
 * Moshi adapter for the cache's TicketIncidents field. It has only the four common fields, so the
 * extra name, type and property are left null or empty.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_System_TicketIncidentsJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.TicketIncidents, Unit>(moshi, "TicketField.System.TicketIncidents", null, null, "",
    { id, title, required, active, _ -> TicketField.System.TicketIncidents(id, title, required, active) }, { null })
