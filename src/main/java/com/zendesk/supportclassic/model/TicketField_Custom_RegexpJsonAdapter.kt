/*
 * Plugs Regexp into the shared ticket field adapter with a String value; a null value throws at
 * the !!, and regexp is read back.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Moshi

class TicketField_Custom_RegexpJsonAdapter(
  moshi: Moshi
) : TicketFieldJsonAdapter<TicketField.Custom.Regexp, String>(moshi, "TicketField.Custom.Regexp", "regexp_for_validation",
    String::class.java, "regexp",
    { id, title, required, active, value -> TicketField.Custom.Regexp(id, title, required, active, value!!) }, { it.regexp })
