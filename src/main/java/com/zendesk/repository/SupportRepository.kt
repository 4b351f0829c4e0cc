/*
 * Groups every feature repository behind one handle. Callers obtain that handle from
 * SupportRepositoryProvider.get and reach each repository through its property rather than
 * building the repository themselves.
 */
package com.zendesk.repository

/** Every repository of one signed-in account, and the chat connection and caches they share. */
interface SupportRepository {
    val accountRepository: AccountRepository
    val ticketRepository: TicketRepository
    val attachmentRepository: AttachmentRepository
    val brandRepository: BrandRepository
    val organizationRepository: OrganizationRepository
    val channelRepository: ChannelRepository
    val groupRepository: GroupRepository
    val tagRepository: TagRepository
    val userRepository: UserRepository
    val macroRepository: MacroRepository
    val appRepository: AppRepository
    val trackingRepository: TrackingRepository
    val conversationRepository: ConversationRepository
    val agentChatStatusRepository: AgentChatStatusRepository
    val notificationRepository: NotificationRepository
    val chatConnectionStatusRepository: ChatConnectionStatusRepository
    val callRecordingRepository: CallRecordingRepository
    val malwareRepository: MalwareRepository
    val sideConversationRepository: SideConversationRepository
    val sideConversationUserRepository: SideConversationUserRepository

    /**
     * Chat connecting and disconnecting are suspending calls on the whole repository, not on a
     * single feature repository.
     */
    suspend fun connectChat()

    suspend fun disconnectChat()

    suspend fun clearCaches()
}
