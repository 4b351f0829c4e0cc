/*
 * Supplies an authentication token string; the shown implementation returns it prefixed with
 * Bearer.
 */
package com.zendesk.base

interface BearerAuthenticationTokenProvider {
  fun getAuthenticationToken(): String
}
