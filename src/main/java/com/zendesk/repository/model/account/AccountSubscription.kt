/*
 * Carries only the account's suspended flag as an immutable, value-compared object.
 */
package com.zendesk.repository.model.account

data class AccountSubscription (
    val suspended: Boolean
)
