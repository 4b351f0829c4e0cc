package com.zendesk.base.network

/**
 * Annotate API methods whose requests need the Authorization header.
 */
annotation class RequiresAuthentication
