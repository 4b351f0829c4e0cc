/*
 * Returns chat attachment settings only for tickets on a social messaging channel. Any other
 * channel gives null without a repository call, and so does a lookup that runs past five seconds.
 */
package com.zendesk.ticketdetails.internal.model.attachements

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.conversation.ChatAttachmentSettings
import com.zendesk.repository.model.isSocialMessagingChannel
import com.zendesk.repository.model.ticket.AccountParams
import com.zendesk.repository.model.ticket.ViaChannel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull

internal class ChatAttachmentsSettingsProvider @Inject constructor(
    private val repositoryProvider: SupportRepositoryProvider,
) {

    suspend fun getSettings(viaChannel: ViaChannel, accountParams: AccountParams): ChatAttachmentSettings? {
        return if (!viaChannel.isSocialMessagingChannel()) {
            null
        } else {
            // A null here can mean either a timeout or a null from the repository, and callers
            // cannot tell the two apart.
            withTimeoutOrNull(5.seconds) {
                repositoryProvider.get().conversationRepository.getChatAttachmentSettings(accountParams)
            }
        }
    }
}
