/*
 * Suspending reads of app requirements and installed apps, where only the installed-apps call
 * takes a referer; failures carry Unit.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.model.AppRequirement
import com.zendesk.supportclassic.model.InstalledApps

interface AppApi {
    suspend fun getAppRequirements(): ResponseOrError<List<AppRequirement>, Unit>
    suspend fun getInstalledApps(referer: String): ResponseOrError<InstalledApps, Unit>
}
