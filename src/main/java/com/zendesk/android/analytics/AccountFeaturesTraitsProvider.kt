package com.zendesk.android.analytics

import com.zendesk.analytics.AnalyticsTrackingProperties
import com.zendesk.android.messaging.ChatAvailabilityProvider
import com.zendesk.android.user.toAccountFeaturesTraits
import com.zendesk.repository.SupportRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * Provides analytics traits corresponding to the account features and chat availability.
 *
 * @property repositoryProvider Repository provider for accessing account data.
 * @property chatAvailabilityProvider Provider for checking chat availability status.
 */
class AccountFeaturesTraitsProvider @Inject constructor(
    private val repositoryProvider: SupportRepositoryProvider,
    private val chatAvailabilityProvider: ChatAvailabilityProvider
) {

    /**
     * Retrieves traits corresponding to specific account features.
     *
     * @return A list of analytics traits.
     */
    suspend fun getTraits(): List<AnalyticsTrackingProperties.Trait> {
        // Errors loading account features are not caught here and propagate to the caller.
        val accountFeatures = repositoryProvider.get().accountRepository.getAccountFeatures()
        // A failing chat availability flow yields null instead of throwing, so traits are still
        // built; only the first emitted value is used.
        val chatAvailable = chatAvailabilityProvider.canUseChat().catch<Boolean?> { emit(null) }.first()
        return accountFeatures.toAccountFeaturesTraits(chatAvailable)
    }
}
