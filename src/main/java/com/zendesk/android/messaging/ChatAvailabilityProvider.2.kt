package com.zendesk.android.messaging

import androidx.annotation.VisibleForTesting
import com.zendesk.repository.SupportRepository
import com.zendesk.repository.model.ticket.AccountParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@VisibleForTesting
suspend fun SupportRepository.getAccountParams(userId: Long): Flow<AccountParams> {
    // The scope returns only after all three async calls finish, and a failure in any cancels the
    // rest and is rethrown here.
    return coroutineScope {

        // These three lookups run concurrently.
        val deferredEntitlements = async { userRepository.getEntitlements(userId) }
        val deferredFeatures = async { accountRepository.getAccountFeatures() }
        val deferredSubscription = async { accountRepository.getAccountSubscription() }

        val features = deferredFeatures.await()

        // Each user emission rebuilds AccountParams; the awaits inside only read already-completed
        // results.
        userRepository.getUserFlowById(userId).map {
            val entitlements = deferredEntitlements.await()
            val role = it.user.roleType
            val subscription = deferredSubscription.await()
            AccountParams(
                isPolaris = features.polaris,
                nativeEnabled = features.nativeMessaging,
                socialEnabled = features.socialMessaging,
                canAccessChat = entitlements,
                userRole = role,
                accountSuspended = subscription.suspended,
                ocbEnabled = features.ocbMessaging,
            )
        }
    }
}
