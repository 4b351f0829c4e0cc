/*
 * Holds an organization record whose id, name, sharing flags, domain names and tags are required,
 * while its text fields, group id and free-form field map may be null; Moshi generates its
 * adapter.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Organization(
  public val id: Long,
  public val name: String,
  public val sharedTickets: Boolean,
  public val sharedComments: Boolean,
  public val externalId: String?,
  public val domainNames: List<String>,
  public val details: String?,
  public val notes: String?,
  public val groupId: Long?,
  public val tags: List<String>,
  public val organizationFields: Map<String, Any?>?
)
