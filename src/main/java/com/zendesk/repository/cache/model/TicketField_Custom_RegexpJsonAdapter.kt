/*
 * Moshi adapter for the cache's Regexp field. It adds a "regexp" string to the four common fields,
 * and the factory asserts that string is non-null when it builds the field.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.Moshi

class TicketField_Custom_RegexpJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.Custom.Regexp, String>(moshi, "TicketField.Custom.Regexp", "regexp",
    String::class.java, "regexp",
    { id, title, required, active, value -> TicketField.Custom.Regexp(id, title, required, active, value!!) }, { it.regexp })
