/*
 * Suspending reads of the signed-in account's features, settings and subscription, each returned
 * as a whole model.
 */
package com.zendesk.repository

import com.zendesk.repository.model.account.AccountFeatures
import com.zendesk.repository.model.account.AccountSettings
import com.zendesk.repository.model.account.AccountSubscription

interface AccountRepository {
    suspend fun getAccountFeatures(): AccountFeatures
    suspend fun getAccountSettings(): AccountSettings
    suspend fun getAccountSubscription(): AccountSubscription
}
