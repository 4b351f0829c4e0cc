/*
 * Suspending lookup of the current user; a null result is allowed.
 */
package com.zendesk.appextension.provider

import com.zendesk.appextension.model.User

interface AppExtensionCurrentUserProvider {

    suspend fun getCurrentUser(): User?
}
