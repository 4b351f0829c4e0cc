/*
 * Holds one optional attachment size limit, which is read and written as JSON through Moshi.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Limits(
    val attachmentSize: Long?
)
