package com.zendesk.android.user.edit.update

/**
 * Encapsulates a new [value] to send via a patch.
 * It differentiates between the case of explicitly setting a value to null vs
 * not setting a value at all. The former is given by not null, while the latter is given by null.
 */
class PropertyUpdate<T>(
    val value: T
)
