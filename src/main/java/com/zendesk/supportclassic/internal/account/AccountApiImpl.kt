/*
 * Fetches an account's features, settings and subscription over HTTP and returns each as a bare
 * model inside ResponseOrError. Each method calls the matching AccountService endpoint and
 * converts the Retrofit Response with toResponse. On success it unwraps the JSON envelope object;
 * on failure it re-creates the error with the same status code, message and error result. The
 * three calls share only the lazily built service and can run in any order.
 */
package com.zendesk.supportclassic.internal.account

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.AccountApi
import com.zendesk.supportclassic.internal.toResponse
import com.zendesk.supportclassic.model.AccountFeatures
import com.zendesk.supportclassic.model.AccountSettings
import com.zendesk.supportclassic.model.AccountSubscription
import retrofit2.Retrofit

internal class AccountApiImpl(retrofit: Retrofit) : AccountApi {

    /**
     * Retrofit builds this on first use rather than in the constructor, and all three calls then
     * reuse it.
     */
    private val accountService by lazy { retrofit.create(AccountService::class.java) }

    override suspend fun getAccountFeatures(): ResponseOrError<AccountFeatures, Unit> {
        // Error is rebuilt field by field rather than returned as is, so its type matches the
        // unwrapped result; Success keeps only the inner object.
        return when (val accountFeaturesResponse = accountService.getAccountFeatures().toResponse()) {
            is ResponseOrError.Error -> ResponseOrError.Error(
                accountFeaturesResponse.httpStatusCode,
                accountFeaturesResponse.message,
                accountFeaturesResponse.errorResult
            )
            is ResponseOrError.Success -> ResponseOrError.Success(accountFeaturesResponse.success.accountFeatures)
        }
    }

    override suspend fun getAccountSettings(): ResponseOrError<AccountSettings, Unit> {
        return when (val accountSettingsResponse = accountService.getAccountSettings().toResponse()) {
            is ResponseOrError.Error -> ResponseOrError.Error(
                accountSettingsResponse.httpStatusCode,
                accountSettingsResponse.message,
                accountSettingsResponse.errorResult
            )
            is ResponseOrError.Success -> ResponseOrError.Success(accountSettingsResponse.success.accountSettings)
        }
    }

    override suspend fun getAccountSubscription(): ResponseOrError<AccountSubscription, Unit> {
        return when (val accountSubscriptionResponse = accountService.getAccountSubscription().toResponse()) {
            is ResponseOrError.Error -> ResponseOrError.Error(
                accountSubscriptionResponse.httpStatusCode,
                accountSubscriptionResponse.message,
                accountSubscriptionResponse.errorResult
            )
            is ResponseOrError.Success -> ResponseOrError.Success(accountSubscriptionResponse.success.subscription)
        }
    }
}
