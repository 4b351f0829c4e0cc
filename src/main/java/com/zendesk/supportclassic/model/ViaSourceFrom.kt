/*
 * Holds the origin side of a via source as a flat record of nullable fields keyed by snake_case
 * JSON names. A payload that lacks a key leaves that field null, and service_info nests a
 * ViaServiceInfo object.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi's code generator emits the adapter for this class. The Json
 * name strings, not the Kotlin property names, are the keys that are read and written, so changing
 * one of those strings changes the wire format.
 */
@JsonClass(generateAdapter = true)
data class ViaSourceFrom(
  @Json(name = "id") val id: Long?,
  @Json(name = "deleted") val deleted: Boolean?,
  @Json(name = "revision_id") val revisionId: String?,
  @Json(name = "title") val title: String?,
  @Json(name = "subject") val subject: String?,
  @Json(name = "channel") val channel: String?,
  @Json(name = "ticket_id") val ticketId: Long?,
  @Json(name = "ticket_ids") val ticketIds: List<Long>?,
  @Json(name = "topic_id") val topicId: Long?,
  @Json(name = "topic_name") val topicName: String?,
  @Json(name = "brand_id") val brandId: Long?,
  @Json(name = "name") val name: String?,
  @Json(name = "username") val username: String?,
  @Json(name = "phone") val phone: String?,
  @Json(name = "formatted_phone") val formattedPhone: String?,
  @Json(name = "profile_url") val profileUrl: String?,
  @Json(name = "facebook_id") val facebookId: String?,
  @Json(name = "twitter_id") val twitterId: String?,
  @Json(name = "address") val address: String?,
  @Json(name = "original_recipients") val originalRecipients: List<String>?,
  @Json(name = "post_id") val postId: Long?,
  @Json(name = "post_name") val postName: String?,
  @Json(name = "post_url") val postUrl: String?,
  @Json(name = "service_info") val serviceInfo: ViaServiceInfo?,
  @Json(name = "organization_merge_id") val organizationMergeId: String?
)
