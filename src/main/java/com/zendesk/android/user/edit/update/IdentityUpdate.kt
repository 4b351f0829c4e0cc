package com.zendesk.android.user.edit.update

/**
 * Encapsulates a new value for a certain identity.
 */
class IdentityUpdate(
    val identityId: Long,
    val newValue: String?
)
