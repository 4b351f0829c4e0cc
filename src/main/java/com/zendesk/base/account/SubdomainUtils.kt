package com.zendesk.base.account

/**
 * Utility object for operations related to subdomains.
 */
object SubdomainUtils {
    /**
     * Determines if the provided URL is for a staging environment.
     * This is done by checking if the url ends with "zendesk-staging.com".
     * @param url The url to check.
     * @return True if the url ends with "zendesk-staging.com", false otherwise.
     */
    fun isStaging(url: String): Boolean {
        // Case-sensitive suffix match, so an uppercase host, or a URL with a trailing slash or
        // path, returns false.
        return url.endsWith("zendesk-staging.com")
    }
}
