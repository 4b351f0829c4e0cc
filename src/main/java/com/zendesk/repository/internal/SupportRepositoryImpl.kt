/*
 * Builds and holds the whole set of support-side repositories behind one SupportRepository facade.
 * The create factory turns one authentication token and base URL into four API clients: classic
 * REST, support graph, chat graph and collaboration. It then wires those clients, with shared
 * mappers and one CacheLoader, into the repository implementations. The resulting instance mostly
 * exposes those repositories as they are. Its own methods only start or stop the chat connection
 * on the chat graph client and clear caches on the shared loader, so callers must go through
 * create (or supply their own wiring) before using either.
 */
package com.zendesk.repository.internal

import android.content.Context

import com.zendesk.android.base.api.interceptors.authentication.AuthenticationCredentials
import com.zendesk.android.collaborationapiclient.CollaborationClient
import com.zendesk.android.filesystem.AttachmentsStore
import com.zendesk.android.filesystem.CacheFilesystem
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.Logger
import com.zendesk.base.coroutines.CoroutineDispatchers
import com.zendesk.chatgraph.ChatGraphClient
import com.zendesk.repository.AccountRepository
import com.zendesk.repository.AgentChatStatusRepository
import com.zendesk.repository.AppRepository
import com.zendesk.repository.AttachmentRepository
import com.zendesk.repository.BrandRepository
import com.zendesk.repository.CallRecordingRepository
import com.zendesk.repository.ChannelRepository
import com.zendesk.repository.ChatConnectionStatusRepository
import com.zendesk.repository.ConversationRepository
import com.zendesk.repository.GroupRepository
import com.zendesk.repository.MacroRepository
import com.zendesk.repository.MalwareRepository
import com.zendesk.repository.NotificationRepository
import com.zendesk.repository.OrganizationRepository
import com.zendesk.repository.SideConversationRepository
import com.zendesk.repository.SideConversationUserRepository
import com.zendesk.repository.SupportRepository
import com.zendesk.repository.TagRepository
import com.zendesk.repository.TicketRepository
import com.zendesk.repository.TrackingRepository
import com.zendesk.repository.UserRepository
import com.zendesk.repository.cache.CacheLoader
import com.zendesk.repository.internal.account.AccountRepositoryImpl
import com.zendesk.repository.internal.agentchatstatus.AgentChatStatusRepositoryImpl
import com.zendesk.repository.internal.app.AppRepositoryImpl
import com.zendesk.repository.internal.attachment.AttachmentDownloader
import com.zendesk.repository.internal.attachment.AttachmentsRepositoryImpl
import com.zendesk.repository.internal.attachment.AttachmentsMapper
import com.zendesk.repository.internal.attachment.MalwareRepositoryImpl
import com.zendesk.repository.internal.brand.BrandRepositoryImpl
import com.zendesk.repository.internal.brand.BrandsMapper
import com.zendesk.repository.internal.callrecording.CallRecordingRepositoryImpl
import com.zendesk.repository.internal.channel.ChannelMapper
import com.zendesk.repository.internal.channel.ChannelRepositoryImpl
import com.zendesk.repository.internal.connection.ChatConnectionStatusRepositoryImpl
import com.zendesk.repository.internal.conversation.ConversationRepositoryImpl
import com.zendesk.repository.internal.conversation.LiveConversationChatImpl
import com.zendesk.repository.internal.conversation.LiveConversationOmnichannelImpl
import com.zendesk.repository.internal.graph.GraphApiClientImpl
import com.zendesk.repository.internal.group.GroupRepositoryImpl
import com.zendesk.repository.internal.group.GroupsMapper
import com.zendesk.repository.internal.macro.MacroMapper
import com.zendesk.repository.internal.macro.MacroRepositoryImpl
import com.zendesk.repository.internal.macro.RestrictionMapper
import com.zendesk.repository.internal.notification.NotificationRepositoryImpl
import com.zendesk.repository.internal.organization.OrganizationRepositoryImpl
import com.zendesk.repository.internal.organization.OrganizationsMapper
import com.zendesk.repository.internal.sideconversation.CreateThreadMapper
import com.zendesk.repository.internal.sideconversation.SideConversationRepositoryImpl
import com.zendesk.repository.internal.sideconversation.SideConversationUserRepositoryImpl
import com.zendesk.repository.internal.sideconversation.ThreadListMapper
import com.zendesk.repository.internal.sideconversation.ThreadMapper
import com.zendesk.repository.internal.sideconversation.ThreadNodeMapper
import com.zendesk.repository.internal.sideconversation.ThreadUserMapper
import com.zendesk.repository.internal.tag.TagRepositoryImpl
import com.zendesk.repository.internal.ticket.ActorMapper
import com.zendesk.repository.internal.ticket.ChatConversationMapper
import com.zendesk.repository.internal.ticket.ConversationMapper
import com.zendesk.repository.internal.ticket.CustomTicketStatusMapper
import com.zendesk.repository.internal.ticket.TicketAuditMapper
import com.zendesk.repository.internal.ticket.TicketFieldMapper
import com.zendesk.repository.internal.ticket.TicketMapper
import com.zendesk.repository.internal.ticket.TicketRepositoryImpl
import com.zendesk.repository.internal.ticket.provider.EventsMerger
import com.zendesk.repository.internal.ticket.provider.TicketConversationProvider
import com.zendesk.repository.internal.ticket.status.MessageStatusResolver
import com.zendesk.repository.internal.tracking.TrackingRepositoryImpl
import com.zendesk.repository.internal.user.EntitlementsMapper
import com.zendesk.repository.internal.user.IdentityMapper
import com.zendesk.repository.internal.user.UserMapper
import com.zendesk.repository.internal.user.UserRepositoryImpl
import com.zendesk.supportclassic.createSupportClassicApiClient
import com.zendesk.supportgraph.createSupportGraphApiClient

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

/**
 * Facade whose twenty overridden properties are the repositories handed in, returned as is. The
 * two private fields are kept only so connectChat, disconnectChat and clearCaches have something
 * to delegate to. The constructor does no wiring or checks of its own, so tests can pass fakes for
 * any repository directly.
 */
class SupportRepositoryImpl(
    override val accountRepository: AccountRepository,
    override val ticketRepository: TicketRepository,
    override val attachmentRepository: AttachmentRepository,
    override val brandRepository: BrandRepository,
    override val organizationRepository: OrganizationRepository,
    override val channelRepository: ChannelRepository,
    override val groupRepository: GroupRepository,
    override val tagRepository: TagRepository,
    override val userRepository: UserRepository,
    override val macroRepository: MacroRepository,
    override val appRepository: AppRepository,
    override val trackingRepository: TrackingRepository,
    override val conversationRepository: ConversationRepository,
    override val agentChatStatusRepository: AgentChatStatusRepository,
    override val notificationRepository: NotificationRepository,
    override val chatConnectionStatusRepository: ChatConnectionStatusRepository,
    override val callRecordingRepository: CallRecordingRepository,
    override val malwareRepository: MalwareRepository,
    override val sideConversationRepository: SideConversationRepository,
    override val sideConversationUserRepository: SideConversationUserRepository,
    private val chatGraphApiClient: ChatGraphClient,
    private val cacheLoader: CacheLoader
) : SupportRepository {

    /**
     * Holds the only construction path shown here that builds the real clients and repositories. A
     * caller needing a different wiring must build SupportRepositoryImpl through the constructor
     * instead.
     */
    companion object {
        /**
         * Every client built below shares baseUrl. okHttpClient serves the classic, support graph
         * and collaboration clients; chatOkHttpClient serves only the chat graph client.
         * userSessionScope goes only to the chat graph client. useAgentGraphLatestVersion is
         * forwarded as a function, not a value read here, so create itself never evaluates it.
         */
        fun create(
            context: Context,
            baseUrl: String,
            okHttpClient: OkHttpClient,
            chatOkHttpClient: OkHttpClient,
            authenticationToken: String,
            appVersion: String,
            crashlyticsLogger: CrashlyticsLogger,
            coroutineDispatchers: CoroutineDispatchers,
            userSessionScope: CoroutineScope,
            logger: Logger,
            useAgentGraphLatestVersion: () -> Boolean,
            attachmentsStore: AttachmentsStore,
            cacheFilesystem: CacheFilesystem
        ): SupportRepository {
            // check throws IllegalStateException with this message before any client is built, so
            // an empty token fails fast instead of producing clients that all carry an empty
            // credential. Only emptiness is tested; a blank or malformed token passes.
            check(authenticationToken.isNotEmpty()) { "Authentication token cannot be empty" }

            // The classic REST client is the backbone of most repositories below. Its fileApi is
            // also pulled out later for attachment and call-recording downloads.
            val supportClassicApiClient = createSupportClassicApiClient(
                okHttpClient = okHttpClient,
                baseUrl = baseUrl,
                authenticationToken = authenticationToken,
                ioDispatcher = coroutineDispatchers.io
            )

            // Wraps the raw token as OAuth credentials for the support graph client. The
            // collaboration client further down builds its own OAuth wrapper from the same token
            // rather than reusing this value.
            val authenticationCredentials = AuthenticationCredentials.OAuth(authenticationToken)

            val supportGraphApiClient = createSupportGraphApiClient(
                appVersion = appVersion,
                networkDispatcher = coroutineDispatchers.io,
                httpClient = okHttpClient,
                baseUrl = baseUrl,
                authenticationCredentials = authenticationCredentials,
                useAgentGraphLatestVersion = useAgentGraphLatestVersion
            )

            // The chat graph client receives the same token as a jwt argument rather than as OAuth
            // credentials. This instance is both used inside GraphApiClientImpl and kept on the
            // facade for connectChat and disconnectChat, so both paths talk to the same client.
            val chatGraphApiClient = ChatGraphClient.create(
                httpClient = chatOkHttpClient,
                baseUrl = baseUrl,
                appVersion = appVersion,
                crashlyticsLogger = crashlyticsLogger,
                coroutineDispatchers = coroutineDispatchers,
                userSessionScope = userSessionScope,
                logger = logger,
                jwt = authenticationToken
            )

            // Collaboration client used only by the two side-conversation repositories at the end
            // of create.
            val collaborationApiClient = CollaborationClient(
                httpClient = okHttpClient,
                baseUrl = baseUrl,
                networkDispatcher = coroutineDispatchers.io,
                authenticationCredentials = AuthenticationCredentials.OAuth(authenticationToken)
            )

            // A single CacheLoader is created and handed to every cache-backed repository
            // (account, ticket, brand, organization, channel, group, app) and to the facade. This
            // is why clearCaches on the facade reaches the loader those repositories hold.
            val cacheLoader = CacheLoader.create(
                context = context,
                dispatchers = coroutineDispatchers,
                cacheFilesystem = cacheFilesystem,
                crashlyticsLogger = crashlyticsLogger
            )

            // These two mappers are referenced by name without construction, so one shared
            // instance feeds the ticket, user, brand, macro and attachment wiring below.
            val attachmentMapper = AttachmentsMapper
            val organizationsMapper = OrganizationsMapper

            // This one mapper instance is used both inside the thread node mapper and directly by
            // SideConversationUserRepositoryImpl, so both map thread users the same way.
            val actorUserMapper = ThreadUserMapper()
            val threadNodeMapper = ThreadNodeMapper(actorUserMapper)

            // ThreadMapper and ThreadListMapper share one ThreadNodeMapper, so single-thread and
            // list results map nodes identically.
            val threadMapper = ThreadMapper(threadNodeMapper)
            val threadListMapper = ThreadListMapper(threadNodeMapper)
            val createThreadMapper = CreateThreadMapper()

            // Must be built before graphApiClient, which takes it as a constructor argument.
            // Moving this below that call would not compile.
            val accountRepository = AccountRepositoryImpl(
                classicApiClient = supportClassicApiClient,
                cacheLoader = cacheLoader
            )
            // Combines the chat graph and support graph clients plus two live-conversation
            // implementations into one client. It is then shared by the conversation, agent chat
            // status, notification, chat connection status and malware repositories.
            val graphApiClient = GraphApiClientImpl(
                accountRepository = accountRepository,
                chatGraphClient = chatGraphApiClient,
                supportGraphApiClient = supportGraphApiClient,
                chatLiveConversationApi = LiveConversationChatImpl(),
                ocbLiveConversationApi = LiveConversationOmnichannelImpl(),
            )

            // TicketMapper is given the shared attachment and organization mappers. The field,
            // audit and custom-status mappers are passed by name as single instances.
            val ticketMapper = TicketMapper(attachmentMapper, organizationsMapper)
            val ticketRepository = TicketRepositoryImpl(
                classicApiClient = supportClassicApiClient,
                ticketMapper = ticketMapper,
                ticketFieldMapper = TicketFieldMapper,
                ticketAuditsMapper = TicketAuditMapper,
                customTicketStatusMapper = CustomTicketStatusMapper,
                cacheLoader = cacheLoader
            )

            // Taken once so the attachment downloader and the call-recording repository both use
            // the same file API and write into the same attachmentsStore.
            val fileApi = supportClassicApiClient.fileApi
            val attachmentDownloader = AttachmentDownloader(
                attachmentsStore = attachmentsStore,
                fileApi = fileApi
            )
            // Uses the classic client for attachment calls and delegates file downloads to the
            // downloader built just above. Unlike most repositories here, it gets no cacheLoader.
            val attachmentRepository = AttachmentsRepositoryImpl(
                classicApiClient = supportClassicApiClient,
                attachmentsMapper = attachmentMapper,
                attachmentDownloader = attachmentDownloader
            )

            // Brand mapping reuses the shared attachment mapper.
            val brandsMapper = BrandsMapper(attachmentMapper)
            val brandRepository = BrandRepositoryImpl(
                classicApiClient = supportClassicApiClient,
                brandsMapper = brandsMapper,
                cacheLoader = cacheLoader
            )
            val organizationRepository = OrganizationRepositoryImpl(
                classicApiClient = supportClassicApiClient,
                organizationsMapper = organizationsMapper,
                cacheLoader = cacheLoader
            )
            val channelRepository = ChannelRepositoryImpl(
                classicApiClient = supportClassicApiClient,
                channelMapper = ChannelMapper,
                cacheLoader = cacheLoader
            )
            val groupRepository = GroupRepositoryImpl(
                classicApiClient = supportClassicApiClient,
                groupsMapper = GroupsMapper,
                cacheLoader = cacheLoader
            )
            // Tag and tracking repositories take only the classic client, with no mapper or cache.
            val tagRepository = TagRepositoryImpl(
                classicApiClient = supportClassicApiClient
            )
            // The same IdentityMapper is passed both to the repository and into UserMapper, so
            // identities map the same way whether fetched alone or inside a user. No cacheLoader
            // is passed here.
            val userRepository = UserRepositoryImpl(
                classicApiClient = supportClassicApiClient,
                entitlementsMapper = EntitlementsMapper,
                identityMapper = IdentityMapper,
                userMapper = UserMapper(
                    attachmentsMapper = attachmentMapper,
                    identityMapper = IdentityMapper,
                    organizationsMapper = organizationsMapper
                )
            )
            // Macros are mapped with the shared attachment mapper and the RestrictionMapper
            // instance. This repository gets no cacheLoader.
            val macroRepository = MacroRepositoryImpl(
                classicApiClient = supportClassicApiClient,
                macroMapper = MacroMapper(
                    attachmentsMapper = attachmentMapper,
                    restrictionMapper = RestrictionMapper
                )
            )

            val appRepository = AppRepositoryImpl(
                classicApiClient = supportClassicApiClient,
                cacheLoader = cacheLoader
            )
            val trackingRepository = TrackingRepositoryImpl(
                classicApiClient = supportClassicApiClient
            )
            // One ActorMapper instance is shared by ConversationMapper and ChatConversationMapper
            // below, so actors on ticket and chat conversations map the same way.
            val actorMapper = ActorMapper()

            // Uses graphApiClient twice, inside TicketConversationProvider and directly on the
            // repository, alongside the classic client. The provider combines ticket conversation
            // mapping, chat conversation mapping with a MessageStatusResolver, and EventsMerger.
            val conversationRepository = ConversationRepositoryImpl(
                classicApiClient = supportClassicApiClient,
                ticketConversationsProvider = TicketConversationProvider(
                    graphApiClient = graphApiClient,
                    conversationMapper = ConversationMapper(actorMapper),
                    chatConversationMapper = ChatConversationMapper(actorMapper, MessageStatusResolver()),
                    eventsMerger = EventsMerger
                ),
                graphApiClient = graphApiClient
            )

            // Agent chat status and chat connection status both read through the shared
            // graphApiClient.
            val agentChatStatusRepository = AgentChatStatusRepositoryImpl(
                graphApiClient = graphApiClient
            )

            // Needs both the classic client and the graph client.
            val notificationRepository = NotificationRepositoryImpl(
                classicApiClient = supportClassicApiClient,
                graphApiClient = graphApiClient
            )

            val chatConnectionStatusRepository = ChatConnectionStatusRepositoryImpl(
                graphApiClient = graphApiClient
            )

            // Reads through the same fileApi and attachmentsStore as the attachment downloader,
            // but builds no downloader of its own.
            val callRecordingRepository = CallRecordingRepositoryImpl(
                attachmentsStore = attachmentsStore,
                fileApi = fileApi
            )

            // The graph client is passed under the parameter name supportApiClient.
            val malwareRepository = MalwareRepositoryImpl(
                supportApiClient = graphApiClient
            )

            // Side conversations use only the collaboration client, with the shared thread mappers
            // built near the top of create.
            val sideConversationRepository = SideConversationRepositoryImpl(
                client = collaborationApiClient,
                threadListMapper = threadListMapper,
                threadMapper = threadMapper,
                createThreadMapper = createThreadMapper,
            )

            val sideConversationUserRepository = SideConversationUserRepositoryImpl(
                client = collaborationApiClient,
                userMapper = actorUserMapper
            )

            // Named arguments let the two private collaborators sit among the repositories in any
            // order. The chatGraphApiClient and cacheLoader passed here are the same instances
            // used inside the repositories above.
            return SupportRepositoryImpl(
                accountRepository = accountRepository,
                ticketRepository = ticketRepository,
                attachmentRepository = attachmentRepository,
                brandRepository = brandRepository,
                organizationRepository = organizationRepository,
                channelRepository = channelRepository,
                groupRepository = groupRepository,
                tagRepository = tagRepository,
                userRepository = userRepository,
                macroRepository = macroRepository,
                appRepository = appRepository,
                trackingRepository = trackingRepository,
                conversationRepository = conversationRepository,
                agentChatStatusRepository = agentChatStatusRepository,
                notificationRepository = notificationRepository,
                chatConnectionStatusRepository = chatConnectionStatusRepository,
                chatGraphApiClient = chatGraphApiClient,
                cacheLoader = cacheLoader,
                callRecordingRepository = callRecordingRepository,
                malwareRepository = malwareRepository,
                sideConversationRepository = sideConversationRepository,
                sideConversationUserRepository = sideConversationUserRepository
            )
        }
    }

    /**
     * Delegates straight to the chat graph client built in create. It adds no guard of its own
     * against calling it twice or after disconnectChat.
     */
    override suspend fun connectChat() {
        chatGraphApiClient.connect()
    }

    /**
     * Delegates to the same chat graph client instance that connectChat used.
     */
    override suspend fun disconnectChat() {
        chatGraphApiClient.disconnect()
    }

    /**
     * Delegates to the single loader shared with the cache-backed repositories. Repositories built
     * without a cacheLoader are not reached through this call.
     */
    override suspend fun clearCaches() {
        cacheLoader.clearCaches()
    }
}
