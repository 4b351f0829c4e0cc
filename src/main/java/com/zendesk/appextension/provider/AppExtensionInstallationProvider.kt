/*
 * Suspending lookup of an AppExtensionInstallation, whose result type is non-null.
 */
package com.zendesk.appextension.provider

import com.zendesk.appextension.model.AppExtensionInstallation

interface AppExtensionInstallationProvider {

    suspend fun getInstallation(): AppExtensionInstallation
}
