/*
 * Moshi adapter for the cache's Subject field. It has only the four common fields, so no extra
 * name or type is passed.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_System_SubjectJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.System.Subject, Unit>(moshi, "TicketField.System.Subject", null, null, "",
    { id, title, required, active, _ -> TicketField.System.Subject(id, title, required, active) }, { null })
