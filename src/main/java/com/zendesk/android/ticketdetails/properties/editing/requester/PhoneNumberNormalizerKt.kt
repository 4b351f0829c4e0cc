/*
 * Wraps normalize so that input the classifier rejects as a phone number yields null.
 */
@file:JvmName("PhoneNumberNormalizerKt")

package com.zendesk.android.ticketdetails.properties.editing.requester

internal fun PhoneNumberNormalizer.normalizeOrNull(number: String): String? = try {
    normalize(number)
} catch (e: PhoneNumberNormalizer.NotAPhoneNumberException) {
    null
}
