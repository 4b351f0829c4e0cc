/*
 * Moshi adapter for the cache's partial credit card field. The field carries only id, title,
 * required and active, so no extra key is read or written.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_Custom_PartialCreditCardJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.Custom.PartialCreditCard, Unit>(moshi, "TicketField.Custom.PartialCreditCard", null, null, "",
    { id, title, required, active, _ -> TicketField.Custom.PartialCreditCard(id, title, required, active) }, { null })
