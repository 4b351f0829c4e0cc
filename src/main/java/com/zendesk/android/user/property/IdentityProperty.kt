/*
 * Contract for an identity-backed property: a required numeric id and an optional text value.
 */
package com.zendesk.android.user.property

interface IdentityProperty {

    val identityId: Long

    val identityValue: String?
}
