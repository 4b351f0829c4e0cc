/*
 * Declares a read-only subdomain string that implementations must supply.
 */
package com.zendesk.base.account

interface AccountSubdomainProvider {
    val subdomain: String
}
