/*
 * Holds two read-only user flags that compare equal by value.
 */
package com.zendesk.repository.model.account

data class UserSettings(
    val tagging: Boolean,
    val multipleOrganizations: Boolean,
)
