/*
 * Pairs an organization list with whether multiple organizations are supported.
 */
package com.zendesk.android.organization

data class AvailableOrganizationsData(
    val organizations: List<Organization>,
    val multipleOrganizationsSupported: Boolean
)
