/*
 * Loads the account's app extensions and app requirements, each as a list.
 */
package com.zendesk.repository

import com.zendesk.repository.model.app.AppExtension
import com.zendesk.repository.model.app.AppRequirement

interface AppRepository {
    suspend fun getAppExtensions(): List<AppExtension>
    suspend fun getAppRequirements(): List<AppRequirement>
}
