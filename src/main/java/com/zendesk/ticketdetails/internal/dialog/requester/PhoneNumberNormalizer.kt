/*
 * Reduces text the classifier accepts as a phone number to its digits and plus signs, then
 * rewrites each '+' as "00"; any other input raises NotAPhoneNumberException, an
 * IllegalArgumentException.
 */
package com.zendesk.ticketdetails.internal.dialog.requester

import javax.inject.Inject

/**
 * Strips a phone number down to its digits, writing '+' as "00".
 */
internal class PhoneNumberNormalizer @Inject constructor(
    private val inputClassifier: SearchInputClassifier,
) {

    fun normalize(number: String): String {
        if (inputClassifier.classify(number) != SearchInputClassifier.InputType.PHONE_NUMBER) {
            throw NotAPhoneNumberException("Expected phone number. Got: $number.")
        }

        // Non-digits are dropped before the replacement, so "+1 (555) 010" becomes "+1555010" and
        // then "001555010".
        return buildString {
            number.forEach {
                if (it.isDigit() || it == '+') {
                    append(it)
                }
            }
        }.replace("+", "00")
    }

    class NotAPhoneNumberException(message: String) : IllegalArgumentException(message)
}
