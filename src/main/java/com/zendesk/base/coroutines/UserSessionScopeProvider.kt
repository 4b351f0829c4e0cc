/*
 * Declares an interface whose implementers supply one coroutine scope through a read-only
 * property.
 */
package com.zendesk.base.coroutines

import kotlinx.coroutines.CoroutineScope

interface UserSessionScopeProvider {
    val scope: CoroutineScope
}
