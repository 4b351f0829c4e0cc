/*
 * User roles that Moshi maps to lowercase JSON names; END_USER uses end-user.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json

enum class Role {
    @Json(name = "end-user")
    END_USER,
    @Json(name = "admin")
    ADMIN,
    @Json(name = "agent")
    AGENT,
    @Json(name = "system")
    SYSTEM,
}
