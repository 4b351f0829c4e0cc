/*
 * Moshi adapter for the cache's Description field. It handles only the four common fields, with no
 * extra key read or written.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_System_DescriptionJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.Description, Unit>(moshi, "TicketField.System.Description", null, null, "",
    { id, title, required, active, _ -> TicketField.System.Description(id, title, required, active) }, { null })
