package com.zendesk.toolkit.android.signin.flow.signup

/**
 * State of the subdomain typed on the sign-up form.
 */
enum class ValidationResult { CLEAR_VALIDATION, EMPTY, INVALID, AVAILABLE, TAKEN, ERROR }
