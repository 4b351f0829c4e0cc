/*
 * Moshi adapter for decimal custom ticket fields. It keeps only id, title, required and active;
 * the extra is always null and is ignored on create.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_Custom_DecimalJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.Custom.Decimal, Unit>(moshi, "TicketField.Custom.Decimal", null, null, "",
    { id, title, required, active, _ -> TicketField.Custom.Decimal(id, title, required, active) }, { null })
