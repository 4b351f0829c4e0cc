/*
 * Streams a user's agent chat status, or NotApplicable when the remote config switch is off. When
 * the switch is on, collecting the flow gets the support repository, builds account parameters
 * from three concurrent lookups and forwards the agent chat status repository's results. Any
 * upstream failure becomes a single NotApplicable, and errors other than cancellation are sent to
 * the crash logger.
 */
package com.zendesk.android.avatars.status

import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.remoteconfig.RemoteConfig
import com.zendesk.repository.SupportRepository
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.agentchatstatus.AgentChatStatusResult
import com.zendesk.repository.model.ticket.AccountParams
import com.zendesk.repository.model.user.User
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class AgentChatStatusProvider @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val supportRepositoryProvider: SupportRepositoryProvider,
) {

    /**
     * The config switch is read when get is called, not when the returned flow is collected.
     */
    operator fun get(user: User): Flow<AgentChatStatusResult> {
        if(!remoteConfig.shouldShowAgentStatusSwitcher()) {
            return flowOf(AgentChatStatusResult.NotApplicable)
        }

        // Nothing in this block runs until the flow is collected, and it runs again for each new
        // collector.
        return flow {
            val supportRepository = supportRepositoryProvider.get()
            val accountParams = createAccountParams(supportRepository, user)
            emitAll(supportRepository.agentChatStatusRepository.getAgentChatStatus(accountParams))
        }.catch { throwable ->
            // Any failure falls back to "not applicable"; cancellations are not reported.
            if (throwable !is CancellationException) {
                crashlyticsLogger.recordException(throwable)
            }
            // catch only sees upstream exceptions, so after this fallback the flow ends without
            // retrying.
            emit(AgentChatStatusResult.NotApplicable)
        }
    }

    private suspend fun createAccountParams(
        supportRepository: SupportRepository,
        user: User
    ): AccountParams = coroutineScope {
        // The three lookups run in parallel; if one throws, coroutineScope cancels the others and
        // rethrows into catch.
        val entitlements = async { supportRepository.userRepository.getEntitlements(user.id) }
        val features = async { supportRepository.accountRepository.getAccountFeatures() }
        val subscription = async { supportRepository.accountRepository.getAccountSubscription() }
        with(features.await()) {
            AccountParams(
                polaris,
                nativeMessaging,
                socialMessaging,
                entitlements.await(),
                user.roleType,
                subscription.await().suspended,
                ocbMessaging,
            )
        }
    }
}
