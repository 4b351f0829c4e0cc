/*
 * Moshi adapter for integer custom ticket fields. It keeps only id, title, required and active;
 * the extra is always null and is ignored on create.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_Custom_IntegerJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.Custom.Integer, Unit>(moshi, "TicketField.Custom.Integer", null, null, "",
    { id, title, required, active, _ -> TicketField.Custom.Integer(id, title, required, active) }, { null })
