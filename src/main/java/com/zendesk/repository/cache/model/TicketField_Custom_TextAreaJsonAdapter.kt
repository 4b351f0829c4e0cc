/*
 * Moshi adapter for the cache's TextArea field. It has only the four common fields, so no extra
 * name, type or value is passed.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_Custom_TextAreaJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.Custom.TextArea, Unit>(moshi, "TicketField.Custom.TextArea", null, null, "",
    { id, title, required, active, _ -> TicketField.Custom.TextArea(id, title, required, active) }, { null })
