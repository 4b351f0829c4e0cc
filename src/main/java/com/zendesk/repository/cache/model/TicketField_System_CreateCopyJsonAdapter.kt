/*
 * Moshi adapter for the cache's CreateCopy field. It handles only the four common fields, so no
 * extra name or type is given.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_System_CreateCopyJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.CreateCopy, Unit>(moshi, "TicketField.System.CreateCopy", null, null, "",
    { id, title, required, active, _ -> TicketField.System.CreateCopy(id, title, required, active) }, { null })
