/*
 * Moshi adapter for date custom ticket fields. It keeps only id, title, required and active; the
 * extra is always null and is ignored on create.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_Custom_DateJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.Custom.Date, Unit>(moshi, "TicketField.Custom.Date", null, null, "",
    { id, title, required, active, _ -> TicketField.Custom.Date(id, title, required, active) }, { null })
