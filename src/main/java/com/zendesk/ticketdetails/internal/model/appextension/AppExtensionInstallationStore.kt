/*
 * Keeps the app installation shown to extensions. setInstallation maps a repository AppExtension
 * and stores it in a state flow, and getInstallation returns the newest value, waiting while none
 * is present.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.AppExtensionInstallation
import com.zendesk.appextension.provider.AppExtensionInstallationProvider
import com.zendesk.repository.model.app.AppExtension

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@Singleton
internal class AppExtensionInstallationStore @Inject constructor() : AppExtensionInstallationProvider {

    private val installation = MutableStateFlow<AppExtensionInstallation?>(null)

    internal fun setInstallation(appExtension: AppExtension?) {
        // A null argument clears the stored value, so later getInstallation calls wait again until
        // a non-null installation arrives.
        installation.value = appExtension?.let { AppExtensionInstallationMapper.map(it) }
    }

    // Suspends until an installation has been set.
    override suspend fun getInstallation(): AppExtensionInstallation = installation.filterNotNull().first()
}
