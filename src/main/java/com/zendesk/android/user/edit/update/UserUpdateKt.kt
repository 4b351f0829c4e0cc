@file:JvmName("UserUpdateKt")

package com.zendesk.android.user.edit.update

import com.zendesk.api2.model.user.IdentityPatch
import com.zendesk.api2.model.user.UserPatch

/**
 * Creates an instance of [UserPatch] returning null when there is no changes to send.
 */
fun UserUpdate.toUserPatch(): UserPatch? {
    return when {
        // Identity-only changes give null, because identities are never copied into UserPatch.
        hasRegularUserPatch().not() -> null
        else -> UserPatch().also { userPatch ->
            if (customUserFields.isNotEmpty()) {
                // Left unset when empty so the patch carries no userFields.
                userPatch.setUserFields(customUserFields)
            }

            // A present update with a null value sets the field to null; an absent update leaves
            // it unset.
            notes?.let { userPatch.setNotes(it.value) }
            details?.let { userPatch.setDetails(it.value) }
            tags?.let { userPatch.setTags(it.value) }
        }
    }
}

/**
 * Convenience method to create an instance of [IdentityPatch].
 */
fun IdentityUpdate.toIdentityPatch(): IdentityPatch {
    return IdentityPatch().also {
        it.setValue(newValue)
    }
}

/**
 * Returns true if this [UserUpdate] contains a diff between initial properties and new properties.
 * That is any changed property that is not an identity property.
 */
private fun UserUpdate.hasRegularUserPatch(): Boolean {
    return customUserFields.isNotEmpty() ||
        notes != null ||
        details != null ||
        tags != null
}
