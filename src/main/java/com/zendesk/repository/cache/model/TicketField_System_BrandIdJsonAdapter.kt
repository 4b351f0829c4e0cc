/*
 * Moshi adapter for the cache's BrandId field. It has only the four common fields, so the extra
 * slot stays unused.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_System_BrandIdJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.BrandId, Unit>(moshi, "TicketField.System.BrandId", null, null, "",
    { id, title, required, active, _ -> TicketField.System.BrandId(id, title, required, active) }, { null })
