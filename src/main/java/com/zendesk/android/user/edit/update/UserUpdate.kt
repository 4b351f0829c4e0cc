package com.zendesk.android.user.edit.update

/**
 * Encapsulates changes to a user to send via a patch.
 */
data class UserUpdate(
    val customUserFields: Map<String, Any?>,
    val notes: PropertyUpdate<String?>?,
    val details: PropertyUpdate<String?>?,
    val tags: PropertyUpdate<List<String>>?,
    val identities: PropertyUpdate<List<IdentityUpdate>>?
)
