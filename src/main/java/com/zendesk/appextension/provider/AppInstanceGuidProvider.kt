/*
 * Pairs a suspending AppInstanceGuid lookup with a plain, non-suspending initialization check.
 */
package com.zendesk.appextension.provider

import com.zendesk.appextension.model.AppInstanceGuid

interface AppInstanceGuidProvider {

    suspend fun getGuid(): AppInstanceGuid

    fun isAppInitialized(): Boolean
}
