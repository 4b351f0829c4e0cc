/*
 * Holds a full name, phone number and subdomain as an immutable value with generated equality.
 */
package com.zendesk.toolkit.android.signin.flow.signup

data class PersonalInformation(val fullName: String,
                               val phoneNumber: String,
                               val subdomain: String)
