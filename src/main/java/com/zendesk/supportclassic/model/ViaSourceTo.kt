/*
 * Holds the to side of a ViaSource. Every property is nullable, so any key may be missing from the
 * JSON.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViaSourceTo(
    val name: String?,
    val username: String?,
    val phone: String?,
    @Json(name = "formatted_phone") val formattedPhone: String?,
    @Json(name = "profile_url") val profileUrl: String?,
    @Json(name = "facebook_id") val facebookId: String?,
    @Json(name = "twitter_id") val twitterId: String?,
    @Json(name = "brand_id") val brandId: Long?,
    val address: String?,
    @Json(name = "email_ccs") val emailCcs: List<String>?
)
