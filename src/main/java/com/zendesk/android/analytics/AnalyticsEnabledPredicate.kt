/*
 * Decides from the account's feature flags whether analytics events may be sent.
 */
package com.zendesk.android.analytics

import com.zendesk.repository.SupportRepositoryProvider
import java.io.IOException
import javax.inject.Inject

class AnalyticsEnabledPredicate @Inject constructor(
    private val repositoryProvider: SupportRepositoryProvider
) {
    suspend fun canSendEvents(): Boolean {
        // Only IOException is caught here; any other failure passes up to the caller.
        val accountFeatures = try {
            repositoryProvider.get().accountRepository.getAccountFeatures()
        } catch (e: IOException) {
            // Account features could not be loaded; treat analytics as disabled
            return false
        }
        val customerAnalyticsIntegration: Boolean = accountFeatures.customerAnalyticsIntegration
        val advancedSecurity: Boolean = accountFeatures.advancedSecurity
        val dataCenterHosted: Boolean = accountFeatures.euDataCenter ||
                accountFeatures.germanyDataCenter ||
                accountFeatures.usDataCenter
        // Sending needs the integration flag on, advanced security off and no hosted data center.
        // For example, integration on with euDataCenter true gives false.
        return customerAnalyticsIntegration && !advancedSecurity && !dataCenterHosted
    }
}
