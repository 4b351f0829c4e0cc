package com.zendesk.android.ticketdetails.properties.editing.requester

import javax.inject.Inject

/**
 * Normalizes phone numbers by keeping only digits and '+', then replacing '+' with '00'.
 * For example, '+123-456-7890' becomes '001234567890'.
 */
class PhoneNumberNormalizer @Inject constructor(
        private val inputClassifier: SearchInputClassifier
) {

    fun normalize(number: String): String {
        val inputType = inputClassifier.classify(number)

        // Emails and plain text throw, so callers must classify first or use normalizeOrNull.
        if (inputType != SearchInputClassifier.InputType.PHONE_NUMBER) {
            throw NotAPhoneNumberException("Expected phone number. Got: $number.")
        }

        // Every '+' becomes '00', not only a leading one. For example, '+44 (20) 1' gives
        // '0044201'.
        return number
                // Only allow characters in the 'number' that we can find in a phone number.
                // This allows us to drop symbols like '(',')', ' ', etc.
                .filter { it.isDigit() || it == '+' }
                .replace("+", "00")
    }

    class NotAPhoneNumberException(message: String) : IllegalArgumentException(message)
}
