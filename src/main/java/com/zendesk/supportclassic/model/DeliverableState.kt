/*
 * Delivery states read from and written as the lowercase strings in their @Json names; UNKNOWN has
 * no @Json, so its JSON name is the constant name itself.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json

enum class DeliverableState {
    @Json(name = "deliverable")
    DELIVERABLE,

    @Json(name = "undeliverable")
    UNDELIVERABLE,

    @Json(name = "ticket_sharing_partner")
    TICKET_SHARING_PARTNER,

    @Json(name = "mailing_list")
    MAILING_LIST,

    @Json(name = "reserved_example")
    RESERVED_EXAMPLE,

    @Json(name = "machine")
    MACHINE,

    @Json(name = "mailer_daemon")
    MAILER_DAEMON,

    @Json(name = "mandatory")
    MANDATORY,

    UNKNOWN
}
