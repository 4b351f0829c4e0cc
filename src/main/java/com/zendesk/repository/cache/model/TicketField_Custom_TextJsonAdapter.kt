/*
 * Moshi adapter for the cache's Text field. Only id, title, required and active are handled, so
 * the extra arguments are null or empty.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_Custom_TextJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.Custom.Text, Unit>(moshi, "TicketField.Custom.Text", null, null, "",
    { id, title, required, active, _ -> TicketField.Custom.Text(id, title, required, active) }, { null })
