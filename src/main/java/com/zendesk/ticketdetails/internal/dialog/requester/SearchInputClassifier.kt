/*
 * Classifies search text with Android's Patterns regexes, which must match the whole string; email
 * is checked first, so input matching both patterns counts as EMAIL.
 */
package com.zendesk.ticketdetails.internal.dialog.requester

import android.util.Patterns

import javax.inject.Inject

internal class SearchInputClassifier @Inject constructor() {

    enum class InputType {
        EMAIL, PHONE_NUMBER, TEXT
    }

    fun classify(input: String): InputType =
        when {
            Patterns.EMAIL_ADDRESS.matcher(input).matches() -> InputType.EMAIL
            Patterns.PHONE.matcher(input).matches() -> InputType.PHONE_NUMBER
            else -> InputType.TEXT
        }
}
