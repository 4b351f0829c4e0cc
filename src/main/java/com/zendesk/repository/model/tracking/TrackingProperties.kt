/*
 * Groups account, plan and user attributes into one value object whose equality, hashing and copy
 * come from it being a data class.
 */
package com.zendesk.repository.model.tracking

/**
 * No parameter has a default, so every one of the 21 arguments must be passed, with null where a
 * value is unknown.
 */
data class TrackingProperties(
  val accountCreated: String?,
  val accountCreatedMonth: String?,
  val accountCreatedWeek: String?,
  val accountId: Long?,
  val accountType: String?,
  val created: String?,
  val createdMonth: String?,
  val customerType: String?,
  val helpDeskSize: String?,
  val isEndUser: Boolean?,
  val isOwner: Boolean?,
  val isPartner: Boolean?,
  val isTrial: Boolean?,
  val language: String?,
  val localeId: Long?,
  val maxAgents: Long?,
  val planName: String?,
  val planType: Long?,
  val subdomain: String?,
  val userId: Long?,
  val userRole: String?
)
