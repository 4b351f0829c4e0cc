/*
 * Lists the identity kinds with their JSON spellings; UNKNOWN is the only constant without a @Json
 * name, and X_CORP reads and writes as twitter.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json

enum class IdentityType {
    @Json(name = "any_channel")
    ANY_CHANNEL,

    @Json(name = "email")
    EMAIL,

    @Json(name = "google")
    GOOGLE,

    @Json(name = "twitter")
    X_CORP,

    @Json(name = "phone_number")
    PHONE_NUMBER,

    @Json(name = "facebook")
    FACEBOOK,

    @Json(name = "agent_forwarding")
    AGENT_FORWARDING,

    UNKNOWN

}
