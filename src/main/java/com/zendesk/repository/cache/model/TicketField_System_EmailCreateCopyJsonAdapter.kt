/*
 * Moshi adapter for the cache's EmailCreateCopy field. It has only id, title, required and active,
 * so the extra value is always null here.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_System_EmailCreateCopyJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.EmailCreateCopy, Unit>(moshi, "TicketField.System.EmailCreateCopy", null, null, "",
    { id, title, required, active, _ -> TicketField.System.EmailCreateCopy(id, title, required, active) }, { null })
