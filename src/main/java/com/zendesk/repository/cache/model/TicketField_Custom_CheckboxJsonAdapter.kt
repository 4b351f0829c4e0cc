/*
 * Moshi adapter for checkbox custom ticket fields. It keeps only id, title, required and active;
 * the extra is always null and is ignored on create.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_Custom_CheckboxJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.Custom.Checkbox, Unit>(moshi, "TicketField.Custom.Checkbox", null, null, "",
    { id, title, required, active, _ -> TicketField.Custom.Checkbox(id, title, required, active) }, { null })
