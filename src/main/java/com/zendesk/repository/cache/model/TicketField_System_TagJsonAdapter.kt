/*
 * Moshi adapter for the cache's Tag field. It carries only the four common fields and no extra
 * key.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_System_TagJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.Tag, Unit>(moshi, "TicketField.System.Tag", null, null, "",
    { id, title, required, active, _ -> TicketField.System.Tag(id, title, required, active) }, { null })
