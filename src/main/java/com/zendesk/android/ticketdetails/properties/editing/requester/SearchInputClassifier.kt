package com.zendesk.android.ticketdetails.properties.editing.requester

import android.util.Patterns

import javax.inject.Inject

/**
 * [SearchInputClassifier] is responsible for determining if an input is:
 * - Email
 * - Phone number
 * - Simple text
 */
class SearchInputClassifier @Inject constructor() {

    /**
     * Order matters: email is checked first, so input matching both patterns counts as EMAIL. Each
     * pattern must match the whole input.
     */
    fun classify(input: String): InputType = when {
        Patterns.EMAIL_ADDRESS.matcher(input).matches() -> InputType.EMAIL
        Patterns.PHONE.matcher(input).matches() -> InputType.PHONE_NUMBER
        else -> InputType.TEXT
    }

    enum class InputType { EMAIL, PHONE_NUMBER, TEXT }
}
