/*
 * Suspending reads of the account's features, settings and subscription; each call takes no
 * arguments and returns a ResponseOrError whose error payload is Unit.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.model.AccountFeatures
import com.zendesk.supportclassic.model.AccountSettings
import com.zendesk.supportclassic.model.AccountSubscription

interface AccountApi {
    suspend fun getAccountFeatures(): ResponseOrError<AccountFeatures, Unit>
    suspend fun getAccountSettings(): ResponseOrError<AccountSettings, Unit>
    suspend fun getAccountSubscription(): ResponseOrError<AccountSubscription, Unit>
}
