/*
 * Builds the stream of edit-screen data for one ticket by loading account-wide prerequisites once,
 * then combining the ticket, its conversation events with drafts, and its chat completion status
 * into Data.Edit values. getData awaits getPrerequisites, then turns the ticket fetch into a
 * StateFlow that three branches share: the ticket branch (merged with tickets sent through
 * pushTicket), the conversation branch and the completion-status branch. Each combined value goes
 * through createData, which resolves users, organizations and attachment metadata, then emits one
 * Data.Edit per chat disconnection status. A fetch failure travels as TicketFetchResult.Error and
 * is rethrown only on the ticket branch.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.base.CurrentUserIdProvider
import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.conversationsdraft.DraftsStore
import com.zendesk.repository.model.account.AccountFeatures
import com.zendesk.repository.model.account.AccountSettings
import com.zendesk.repository.model.account.AccountSubscription
import com.zendesk.repository.model.app.AppExtension
import com.zendesk.repository.model.app.AppRequirement
import com.zendesk.repository.model.attachment.Attachment
import com.zendesk.repository.model.brand.Brand
import com.zendesk.repository.model.channel.MonitoredXCorpHandle
import com.zendesk.repository.model.conversation.ChatAttachmentSettings
import com.zendesk.repository.model.group.Group
import com.zendesk.repository.model.organization.Organization
import com.zendesk.repository.model.ticket.AccountParams
import com.zendesk.repository.model.ticket.EmailCc
import com.zendesk.repository.model.ticket.Ticket
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.ticket.TicketField
import com.zendesk.repository.model.ticket.TicketForm
import com.zendesk.repository.model.ticket.TicketWithRelations
import com.zendesk.repository.model.ticket.ViaChannel
import com.zendesk.repository.model.ticket.actor
import com.zendesk.repository.model.user.Entitlements
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.ticketdetails.internal.chatblock.TicketChatCompletionStatus
import com.zendesk.ticketdetails.internal.data.providers.AccountFeaturesProvider
import com.zendesk.ticketdetails.internal.data.providers.AccountSettingsProvider
import com.zendesk.ticketdetails.internal.data.providers.AccountSubscriptionProvider
import com.zendesk.ticketdetails.internal.data.providers.AppExtensionsProvider
import com.zendesk.ticketdetails.internal.data.providers.AppRequirementsProvider
import com.zendesk.ticketdetails.internal.data.providers.BrandsProvider
import com.zendesk.ticketdetails.internal.data.providers.CustomTicketStatusesProvider
import com.zendesk.ticketdetails.internal.data.providers.EntitlementsProvider
import com.zendesk.ticketdetails.internal.data.providers.GroupsProvider
import com.zendesk.ticketdetails.internal.data.providers.MonitoredXCorpHandlesProvider
import com.zendesk.ticketdetails.internal.data.providers.TicketFieldsProvider
import com.zendesk.ticketdetails.internal.data.providers.TicketFormsProvider
import com.zendesk.ticketdetails.internal.data.providers.TicketProvider
import com.zendesk.ticketdetails.internal.data.providers.UsersProvider
import com.zendesk.ticketdetails.internal.model.attachements.ChatAttachmentMetadataProvider
import com.zendesk.ticketdetails.internal.model.attachements.ChatAttachmentsSettingsProvider
import com.zendesk.ticketdetails.internal.model.edit.conversations.ConversationEvents
import com.zendesk.ticketdetails.internal.utils.allUserIds
import com.zendesk.ticketdetails.settings.TicketCommentMode
import com.zendesk.ticketdetails.settings.TicketSettingsRepository
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Holds no per-ticket state of its own; the only field shared between calls is ticketPushFlow, so
 * every active getData collection on the same instance receives every pushed ticket.
 */
internal class EditTicketDataProvider @Inject constructor(
    private val ticketProvider: TicketProvider,
    private val ticketFieldsProvider: TicketFieldsProvider,
    private val ticketFormsProvider: TicketFormsProvider,
    private val groupsProvider: GroupsProvider,
    private val brandsProvider: BrandsProvider,
    private val usersProvider: UsersProvider,
    private val accountSettingsProvider: AccountSettingsProvider,
    private val accountFeaturesProvider: AccountFeaturesProvider,
    private val appExtensionsProvider: AppExtensionsProvider,
    private val appRequirementsProvider: AppRequirementsProvider,
    private val fieldMetadataResolver: FieldMetadataResolver,
    private val currentUserIdProvider: CurrentUserIdProvider,
    private val ticketSettingsRepository: TicketSettingsRepository,
    private val monitoredXCorpHandlesProvider: MonitoredXCorpHandlesProvider,
    private val entitlementsProvider: EntitlementsProvider,
    private val accountSubscriptionProvider: AccountSubscriptionProvider,
    private val customTicketStatusesProvider: CustomTicketStatusesProvider,
    private val chatAttachmentsSettingsProvider: ChatAttachmentsSettingsProvider,
    private val chatAttachmentMetadataProvider: ChatAttachmentMetadataProvider,
    private val chatDisconnectionStatusProvider: ChatDisconnectionStatusProvider,
    private val draftsStore: DraftsStore
) {

    /**
     * Created with no replay and no extra buffer, so emit suspends until each current subscriber
     * takes the value, and a value emitted while nobody collects is dropped.
     */
    private val ticketPushFlow: MutableSharedFlow<TicketWithRelations> = MutableSharedFlow()

    /**
     * Prerequisites are loaded once per collection, before the ticket fetch starts, and are never
     * refreshed while this flow runs.
     */
    fun getData(input: ViewModelInput.Edit): Flow<Data.Edit> = flow {
        val prerequisites = getPrerequisites()
        // The scope reuses the collector's coroutine context, including its Job, so the sharing
        // coroutine that stateIn launches runs under the collecting coroutine.
        val scope = CoroutineScope(coroutineContext)
        // stateIn makes the upstream fetch run once for all three branches; this suspending form
        // waits for the first fetch result, so nothing is emitted before it arrives. StateFlow
        // also drops a value equal to the current one.
        val ticketFetchResultStateFlow = fetchTicket(input).stateIn(scope)

        // combine emits only after every source has produced a value, then again whenever any of
        // them changes, pairing the change with the latest values of the other two.
        val flow = combine(
            merge(
                ticketFlow(ticketFetchResultStateFlow),
                ticketPushFlow
            ),
            getConversationsFromTicketFetchResult(
                ticketFetchResultStateFlow,
                prerequisites
            ),
            getChatCompletionStatus(
                ticketFetchResultStateFlow
            )
        ) { ticketWithRelations, conversationEvents, chatCompletionStatus ->
            prerequisites.createData(
                ticketWithRelations,
                conversationEvents,
                chatCompletionStatus
            )
        }
            .transformLatest { data -> emitAll(data) }
            .onCompletion { scope.cancel() }

        emitAll(flow)
    }

    /**
     * Suspends for attachment settings, users and attachment metadata first, so the returned flow
     * only re-emits on disconnection status changes with those values already fixed.
     */
    private suspend fun Prerequisites.createData(
        ticketWithRelations: TicketWithRelations,
        events: ConversationEvents,
        chatCompletionStatus: TicketChatCompletionStatus
    ): Flow<Data.Edit> {
        val ticket = ticketWithRelations.ticket
        val channel = ticket.via.channel
        // Settings depend on the ticket's channel and on account parameters derived from the
        // prerequisites; a null result is passed on as is.
        val settings = getChatAttachmentSettings(channel, this)

        // Besides the ticket's own users this includes the current user, each event actor and each
        // public-message CC given by user id.
        val users = getUsers(ticket, this, events)

        // List concatenation keeps duplicates, so an organization that is both the ticket's and a
        // user's appears twice.
        val organizations = ticketWithRelations.organization?.let { listOf(it) }.orEmpty() +
            users.mapNotNull { it.organization }

        // copy keeps the drafts and replaces only the event list with the metadata-enriched one.
        val updatedEvents = events.copy(events = addAttachmentMetadataToEvents(events))

        val accountConfig = createAccountConfig(
            users = users,
            organizations = organizations,
            chatAttachmentSettings = settings
        )

        // Each new disconnection status yields a fresh Data.Edit; mapLatest drops an unfinished
        // one when a newer status arrives.
        return chatDisconnectionStatusProvider.get()
            .mapLatest { chatDisconnectionStatus ->
                Data.Edit(
                    accountConfig = accountConfig,
                    ticket = ticket,
                    conversationEvents = updatedEvents,
                    currentUserId = currentUser.user.id,
                    currentUserRole = currentUser.user.role,
                    ticketCommentMode = ticketCommentMode,
                    requiredFields = getRequiredFields(),
                    chatDisconnectionStatus = chatDisconnectionStatus,
                    ticketChatCompletionStatus = chatCompletionStatus,
                    // The sidebar shows the account's first installed app.
                    selectedAppExtension = appExtensions.firstOrNull()
                )
            }
    }

    /**
     * Starts one coroutine per event and awaits them as a list, so output order matches input
     * order; inside coroutineScope, one failing metadata lookup cancels the rest and the exception
     * propagates out.
     */
    suspend fun addAttachmentMetadataToEvents(events: ConversationEvents): List<TicketConversation> =
        coroutineScope {
            events.events
                .map { event ->
                    if (event is TicketConversation.ChatConversationAttachment &&
                        attachmentIdIsOriginal(event.attachment.id)
                    ) {
                        // Only attachments whose id passes attachmentIdIsOriginal are looked up,
                        // each concurrently with the others.
                        async {
                            val metadata = chatAttachmentMetadataProvider
                                .getMetadata(event.attachment.id)

                            eventWithMetadata(metadata, event)
                        }
                    } else {
                        // Wrapping untouched events in async too gives a uniform list of
                        // deferreds, so awaitAll can rebuild the list in order.
                        async { event }
                    }
                }
                .awaitAll()
        }

    /**
     * Only malwareMetadata is taken from the looked-up attachment; every other attachment and
     * event property stays as it was.
     */
    private fun eventWithMetadata(
        metadata: Attachment,
        event: TicketConversation.ChatConversationAttachment
    ): TicketConversation.ChatConversationAttachment {
        return event.copy(
            attachment = event.attachment.copy(malwareMetadata = metadata.malwareMetadata)
        )
    }

    /**
     * An id passes only if it has no dot and every character is a digit: "48213" passes, while
     * "48213.2" and "ab12" do not.
     */
    private fun attachmentIdIsOriginal(attachmentId: AttachmentId) = !attachmentId.id.contains(".") && attachmentId.id.isNumeric()

    /**
     * Char.isDigit accepts Unicode decimal digits, not only ASCII 0 to 9.
     */
    private fun String.isNumeric(): Boolean = all { char -> char.isDigit() }

    /**
     * Recomputed on each emission from the cached ticket fields; the Set drops duplicate ids.
     */
    private fun Prerequisites.getRequiredFields(): Set<Long> =
        ticketFields.filter { it.required }.map { it.id }.toSet()

    private suspend fun getUsers(
        ticket: Ticket,
        prerequisites: Prerequisites,
        events: ConversationEvents
    ): Set<UserWithRoles> {
        // Collects every id the screen may need to display, so a single usersProvider call
        // resolves them all.
        val allUserIds = ticket.allUserIds + prerequisites.currentUser.user.id + getConnectedUsersIds(events.events)
        return usersProvider.getUsers(allUserIds)
    }

    private suspend fun getChatAttachmentSettings(
        channel: ViaChannel,
        prerequisites: Prerequisites
    ): ChatAttachmentSettings? {
        // Account params are rebuilt from prerequisites on each call, so they always match the
        // snapshot loaded at the start of getData.
        val accountParams = prerequisites.createAccountParams()
        return chatAttachmentsSettingsProvider.getSettings(channel, accountParams)
    }

    /**
     * fieldMetadata keeps only fields for which fieldMetadataResolver returns non-null, so it can
     * be shorter than ticketFields.
     */
    private fun Prerequisites.createAccountConfig(
        users: Set<UserWithRoles>,
        organizations: List<Organization>,
        chatAttachmentSettings: ChatAttachmentSettings?
    ) = AccountConfig(
        accountSettings = accountSettings,
        ticketFields = ticketFields,
        brands = brands,
        organizations = organizations,
        groups = groups,
        ticketForms = ticketForms,
        users = users,
        fieldMetadata = ticketFields.mapNotNull(fieldMetadataResolver::resolve),
        accountFeatures = accountFeatures,
        appExtensions = appExtensions,
        appRequirements = appRequirements,
        monitoredXCorpHandles = monitoredXCorpHandles,
        customTicketStatuses = customTicketStatuses,
        chatAttachmentSettings = chatAttachmentSettings,
        currentUserEntitlements = currentUserEntitlements
    )

    /**
     * The explicit type argument on map widens the flow to TicketFetchResult, which lets catch
     * emit an Error; after catch emits, the flow completes, so a failure ends further ticket
     * updates.
     */
    private suspend fun fetchTicket(input: ViewModelInput.Edit): Flow<TicketFetchResult> {
        return ticketProvider.getTicketDetails(ticketId = input.ticketId)
            .map<TicketWithRelations, TicketFetchResult> { TicketFetchResult.Success(it) }
            .catch { emit(TicketFetchResult.Error(it)) }
    }

    private fun getConversationsFromTicketFetchResult(
        ticketFetchResultStateFlow: Flow<TicketFetchResult>,
        prerequisites: Prerequisites
    ): Flow<ConversationEvents> {
        // Error results are filtered out, so conversations follow only successful fetches and keep
        // their last value after a failure.
        val tickets = ticketFetchResultStateFlow
            .filterIsInstance<TicketFetchResult.Success>()
            .map { it.ticketWithRelations.ticket }
        // Conversations and drafts are recombined whenever either changes; distinctUntilChanged
        // drops a ConversationEvents equal to the previous one.
        return getConversations(tickets, prerequisites)
            .combine(draftsStore.drafts) { conversations, drafts ->
                ConversationEvents(conversations, drafts)
            }
            .distinctUntilChanged()
    }

    /**
     * Pushes an updated ticket into the edit data flow.
     */
    suspend fun pushTicket(ticketWithRelations: TicketWithRelations) {
        // Suspends until every active getData collection has received the ticket; with none
        // collecting, the ticket is lost.
        ticketPushFlow.emit(ticketWithRelations)
    }

    /**
     * Each successful fetch result triggers a new status lookup by ticket id; distinctUntilChanged
     * keeps an unchanged status from re-running the combine downstream.
     */
    private fun getChatCompletionStatus(ticketFetchResultFlow: Flow<TicketFetchResult>): Flow<TicketChatCompletionStatus> {
        return ticketFetchResultFlow
            .filterIsInstance<TicketFetchResult.Success>()
            .map { it.ticketWithRelations.ticket.id }
            .map { ticketId -> ticketProvider.getTicketChatCompletionStatus(ticketId) }
            .distinctUntilChanged()
    }

    private fun getConversations(
        ticketFlow: Flow<Ticket>,
        prerequisites: Prerequisites
    ): Flow<List<TicketConversation>> {
        // distinctUntilChanged on the parameters means ticket changes that leave them equal do not
        // restart the event fetch; flatMapLatest cancels the fetch for older parameters when new
        // ones arrive.
        return TicketParamsFlow(ticketFlow, prerequisites)
            .distinctUntilChanged()
            .flatMapLatest { ticketParams ->
                ticketProvider.getConversationEvents(ticketParams, prerequisites.createAccountParams())
            }
            .distinctUntilChanged()
    }

    /**
     * Built from the prerequisite snapshot only, so it does not change while a getData collection
     * is running.
     */
    private fun Prerequisites.createAccountParams() = AccountParams(
        hasPolarisFeature = accountFeatures.polaris,
        nativeMessagingEnabled = accountFeatures.nativeMessaging,
        socialMessagingEnabled = accountFeatures.socialMessaging,
        currentUserEntitlements = currentUserEntitlements,
        currentUserRoleType = currentUser.user.roleType,
        accountSuspended = accountSubscription.suspended,
        ocbMessagingEnabled = accountFeatures.ocbMessaging
    )

    /**
     * An event contributes its actor id when it has an actor, plus any extra ids from
     * getAdditionalUsersIds.
     */
    private fun getConnectedUsersIds(events: List<TicketConversation>) =
        events.flatMap { event ->
            listOfNotNull(event.actor?.actorId) + getAdditionalUsersIds(event)
        }

    /**
     * The when is an expression over a sealed type with no else branch, so a new
     * TicketConversation subtype fails to compile until it is listed here; only PublicMessage adds
     * ids.
     */
    private fun getAdditionalUsersIds(event: TicketConversation) =
        when (event) {
            is TicketConversation.InternalNote,
            is TicketConversation.TalkPublicCallSummary,
            is TicketConversation.TalkInternalCallSummary,
            is TicketConversation.SideConversationCreation,
            is TicketConversation.ChatConversationAttachment,
            is TicketConversation.ChatConversationGroupTransfer,
            is TicketConversation.ChatConversationTriggerMessage,
            is TicketConversation.ChatConversationMessage,
            is TicketConversation.ChatConversationLeave,
            is TicketConversation.ChatConversationJoin,
            is TicketConversation.ChatConversationEnd,
            is TicketConversation.ChatConversationHistoryContextMessage,
            is TicketConversation.ChatConversationSatisfactionScoreRequest,
            is TicketConversation.ChatConversationSatisfactionCommentChange,
            is TicketConversation.ChatConversationSatisfactionScoreChange,
            is TicketConversation.ChatConversationDisplayNameChange,
            is TicketConversation.ChatConversationEmailChange,
            is TicketConversation.AnswerBotSolution,
            is TicketConversation.AnswerBotSuggestionAddition,
            is TicketConversation.KnowledgeLinkAccepted,
            is TicketConversation.XCorpMention,
            is TicketConversation.XCorpDirectMessage,
            is TicketConversation.FacebookPost,
            is TicketConversation.FacebookPrivateMessage,
            is TicketConversation.SunshineConversationsTextMessage,
            is TicketConversation.SunshineConversationsFileUpload,
            is TicketConversation.UnknownChatConversationEvent,
            is TicketConversation.UnknownConversationEvent,
            is TicketConversation.UnknownMessage -> emptyList()

            is TicketConversation.PublicMessage -> event.emailCcs.userIds()
        }

    /**
     * CCs given only by email address have no user id and are dropped.
     */
    private fun List<EmailCc>.userIds(): List<Long> =
        mapNotNull { emailCc ->
            when (emailCc) {
                is EmailCc.UserId -> emailCc.id
                is EmailCc.Email -> null
            }
        }

    /**
     * Success is a data class, so the StateFlow treats two successes with equal tickets as one
     * value; Error is not, so each Error instance counts as new.
     */
    internal sealed class TicketFetchResult {
        data class Success(val ticketWithRelations: TicketWithRelations) : TicketFetchResult()
        class Error(val throwable: Throwable) : TicketFetchResult()
    }

    /**
     * Starts every lookup concurrently inside coroutineScope; if any fails, the others are
     * cancelled and getData fails before the ticket fetch begins.
     */
    private suspend fun getPrerequisites(): Prerequisites = coroutineScope {
        val ticketFieldsAsync = async { ticketFieldsProvider.getTicketFields() }
        val groupsAsync = async { groupsProvider.getGroups() }
        val brandsAsync = async { brandsProvider.getBrands() }
        val accountSettingsAsync = async {
            accountSettingsProvider.getAccountSettings()
        }
        val accountFeaturesAsync = async {
            accountFeaturesProvider.getAccountFeatures()
        }
        // Awaits the features lookup inside its own coroutine; when the account lacks the ticket
        // forms feature, only default forms are kept.
        val ticketFormsAsync = async {
            val forms = ticketFormsProvider.getTicketForms()
            if (!accountFeaturesAsync.await().ticketForms) {
                forms.filter { it.default }
            } else {
                forms
            }
        }
        val appExtensionsAsync = async {
            appExtensionsProvider.getAppExtensions()
        }
        val appRequirementsAsync = async {
            appRequirementsProvider.getAppRequirements()
        }
        val currentUserIdAsync = async {
            currentUserIdProvider.getCurrentUserId()
        }
        val ticketCommentModeAsync = async { ticketSettingsRepository.getTicketCommentMode() }
        val entitlementsAsync = async { entitlementsProvider.getEntitlements() }
        val accountSubscriptionAsync = async { accountSubscriptionProvider.getAccountSubscription() }
        val monitoredXCorpHandlesAsync = async {
            monitoredXCorpHandlesProvider.get()
        }
        val customTicketStatusesAsync = async { customTicketStatusesProvider.getCustomTicketStatuses() }

        // All lookups were started above, so awaiting them in sequence here does not make them run
        // one after another.
        val ticketFields = ticketFieldsAsync.await()
        val groups = groupsAsync.await()
        val brands = brandsAsync.await()
        val accountSettings = accountSettingsAsync.await()
        val accountFeatures = accountFeaturesAsync.await()
        val ticketForms = ticketFormsAsync.await()
        val appExtensions = appExtensionsAsync.await()
        val appRequirements = appRequirementsAsync.await()
        val ticketCommentMode = ticketCommentModeAsync.await()
        val entitlements = entitlementsAsync.await()
        val accountSubscription = accountSubscriptionAsync.await()
        val xCorpAccounts = monitoredXCorpHandlesAsync.await()
        val customTicketStatuses = customTicketStatusesAsync.await()

        // The current user lookup must wait for the id, so it runs after the concurrent batch;
        // first() throws NoSuchElementException if the returned set is empty.
        val currentUserId = currentUserIdAsync.await()
        val currentUser = usersProvider.getUsers(setOf(currentUserId)).first() // should always contain current user

        // Arguments are positional and must match the Prerequisites constructor order;
        // xCorpAccounts fills monitoredXCorpHandles and entitlements fills
        // currentUserEntitlements.
        Prerequisites(
            ticketFields,
            groups,
            brands,
            accountSettings,
            accountFeatures,
            ticketForms,
            appExtensions,
            appRequirements,
            currentUser,
            ticketCommentMode,
            xCorpAccounts,
            entitlements,
            accountSubscription,
            customTicketStatuses
        )
    }

    /**
     * Rethrowing the stored error on this branch ends the combined flow in getData with that
     * exception, while the other branches ignore errors.
     */
    private fun ticketFlow(ticketFetchResultStateFlow: Flow<TicketFetchResult>): Flow<TicketWithRelations> {
        return ticketFetchResultStateFlow.map { result ->
            when (result) {
                is TicketFetchResult.Success -> result.ticketWithRelations
                is TicketFetchResult.Error -> throw result.throwable
            }
        }
    }

    /**
     * An immutable snapshot of account, form, app and current-user data, shared by every emission
     * of one getData collection.
     */
    internal data class Prerequisites(
        val ticketFields: List<TicketField>,
        val groups: List<Group>,
        val brands: List<Brand>,
        val accountSettings: AccountSettings,
        val accountFeatures: AccountFeatures,
        val ticketForms: List<TicketForm>,
        val appExtensions: List<AppExtension>,
        val appRequirements: List<AppRequirement>,
        val currentUser: UserWithRoles,
        val ticketCommentMode: TicketCommentMode,
        val monitoredXCorpHandles: List<MonitoredXCorpHandle>,
        val currentUserEntitlements: Entitlements,
        val accountSubscription: AccountSubscription,
        val customTicketStatuses: List<CustomTicketStatus>
    )
}
