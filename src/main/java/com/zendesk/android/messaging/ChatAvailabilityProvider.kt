/*
 * Reports as a flow whether the current user may use chat. canUseChat follows the current user id
 * and emits false while there is none. Otherwise it maps account parameters from getAccountParams
 * through canUseChat. getAccountParams loads entitlements, features and subscription concurrently,
 * then builds fresh parameters on every update of the user record.
 */
package com.zendesk.android.messaging

import com.zendesk.base.CurrentUserIdProvider
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.ticket.canUseChat
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import androidx.annotation.VisibleForTesting
import com.zendesk.repository.SupportRepository
import com.zendesk.repository.model.ticket.AccountParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ChatAvailabilityProvider @Inject constructor(
    private val repository: SupportRepositoryProvider,
    private val currentUserIdProvider: CurrentUserIdProvider,
) {

    fun canUseChat(): Flow<Boolean> {
        // transformLatest cancels the previous user's flow when the id changes, so stale results
        // stop.
        return currentUserIdProvider.currentUserIdFlow.transformLatest { currentUserId ->
            emitAll(
                if (currentUserId == null) {
                    flowOf(false)
                } else {
                    repository.get()
                        .getAccountParams(currentUserId)
                        .map { it.canUseChat() }
                },
            )
        }
    }
}

@VisibleForTesting
suspend fun SupportRepository.getAccountParams(userId: Long): Flow<AccountParams> {
    return coroutineScope {

        // The three loads run concurrently. coroutineScope returns only after all of them finish,
        // so the awaits inside map just read stored results. If any load throws, the others are
        // cancelled and the exception leaves this call.
        val deferredEntitlements = async { userRepository.getEntitlements(userId) }
        val deferredFeatures = async { accountRepository.getAccountFeatures() }
        val deferredSubscription = async { accountRepository.getAccountSubscription() }

        val features = deferredFeatures.await()

        userRepository.getUserFlowById(userId).map {
            val entitlements = deferredEntitlements.await()
            // The role is null when the user record or its user is missing.
            val role = it?.user?.roleType
            val subscription = deferredSubscription.await()
            AccountParams(
                hasPolarisFeature = features.polaris,
                nativeMessagingEnabled = features.nativeMessaging,
                socialMessagingEnabled = features.socialMessaging,
                currentUserEntitlements = entitlements,
                currentUserRoleType = role,
                accountSuspended = subscription.suspended,
                ocbMessagingEnabled = features.ocbMessaging,
            )
        }
    }
}
