/*
 * Restriction targets that Moshi writes and reads under the names Group and User.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json

enum class RestrictionType {
    @Json(name = "Group")
    Group,
    @Json(name = "User")
    User,
}
