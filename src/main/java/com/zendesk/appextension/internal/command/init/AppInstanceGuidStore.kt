/*
 * Holds the app instance guid in a state flow. The init command sets it, and readers either check
 * whether it exists or suspend until it does.
 */
package com.zendesk.appextension.internal.command.init

import com.zendesk.appextension.model.AppInstanceGuid
import com.zendesk.appextension.provider.AppInstanceGuidProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@Singleton
internal class AppInstanceGuidStore @Inject constructor() : AppInstanceGuidProvider {

    /**
     * Null means no init command has arrived yet.
     */
    private val guid = MutableStateFlow<AppInstanceGuid?>(null)

    override fun isAppInitialized(): Boolean = guid.value != null

    fun setGuid(instanceGuid: String) {
        guid.value = AppInstanceGuid(instanceGuid)
    }

    override suspend fun getGuid(): AppInstanceGuid {
        // Suspends until the first non-null value; once set, returns the latest guid at once.
        return guid.filterNotNull().first()
    }
}
