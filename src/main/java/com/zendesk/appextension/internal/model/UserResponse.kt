/*
 * A command response holding one required user, whose JSON key is currentUser rather than the
 * property name.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.appextension.internal.model.data.User

@JsonClass(generateAdapter = true)
internal data class UserResponse(
        @Json(name = "currentUser")
        val user: User) : CommandResponse
