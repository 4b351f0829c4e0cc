/*
 * Turns freshly loaded ticket data, or a load failure, into the next immutable TicketInternalState
 * for the ticket edit screen. onDataLoaded picks one of three paths: a first load, a reload after
 * a submit, or a background refresh. It makes that choice from the fields already held in the
 * state and from the submit state. Each path builds field values, permissions, response channels
 * and ongoing-chat status through the injected collaborators, then merges them into a copy of the
 * incoming state. Callers must pass each returned state back in as the next input, because the
 * branch choice depends on what earlier calls stored.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.conversations.model.ComposerValue
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.ticketdetails.internal.chatblock.ChatsManager
import com.zendesk.ticketdetails.internal.model.channel.AvailableResponseChannelsProvider
import com.zendesk.ticketdetails.internal.model.channel.ResponseChannelConfig
import com.zendesk.ticketdetails.internal.model.channel.ResponseChannels
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState.ErrorState.TicketLoadingError
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState.SubmitState.Disabled
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState.SubmitState.None
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState.SubmitState.Reloading
import com.zendesk.ticketdetails.internal.model.fields.FieldsFactory
import com.zendesk.ticketdetails.internal.model.permisssions.TicketEditPermissions
import com.zendesk.ticketdetails.internal.model.permisssions.TicketPermissionsProviderFacade
import com.zendesk.ticketdetails.internal.model.values.FieldsValueResolverFacade
import javax.inject.Inject

/**
 * Keeps nothing between calls except its collaborators; every public method reads only its
 * arguments and returns a new state copy.
 */
@Suppress("TooManyFunctions")
internal class DataUpdateHandler @Inject constructor(
    private val fieldsFactory: FieldsFactory,
    private val valueResolverFacade: FieldsValueResolverFacade,
    private val ticketPermissionsProvider: TicketPermissionsProviderFacade,
    private val availableResponseChannelsProvider: AvailableResponseChannelsProvider,
    private val chatsManager: ChatsManager,
    private val analytics: Analytics
) {

    fun onDataLoaded(state: TicketInternalState, data: Data): TicketInternalState {
        // require throws IllegalArgumentException for any other Data subtype, and after it the
        // compiler smart-casts data to Data.Edit for the rest of the method.
        require(data is Data.Edit) { "Creating new tickets is not supported (yet?)." }
        // Loading is cleared before the branch is chosen, so every path below returns a state with
        // loading set to false.
        val newState = state.copy(loading = false)
        return when {
            // Empty currentFields means no field values have been resolved yet, which is treated
            // as the first load; a ticket whose fields resolve to an empty result takes this
            // branch on every load.
            newState.currentFields.isEmpty() -> onInitialLoad(newState, data)
            // The data is treated as the post-submit reload only when it is at least as new as the
            // timestamp stored in Reloading; with ticketUpdatedAt 5 and data updatedAt 4 the data
            // is stale, so it falls to the background refresh, which leaves Reloading in place to
            // wait for a newer load.
            newState.submitState is Reloading && newState.submitState.ticketUpdatedAt <= data.ticket.updatedAt ->
                onPostSubmitReload(newState, data)

            else -> onBackgroundRefresh(newState, data)
        }
    }

    /**
     * Drops any composer draft and any pending submit, and marks the ticket as failed to load.
     */
    fun onDataLoadingError(state: TicketInternalState): TicketInternalState =
        state.copy(
            composerValue = ComposerValue.EMPTY,
            submitState = None,
            errorState = TicketLoadingError,
            loading = false
        )

    /**
     * Produces exactly the same state as onDataLoadingError, so both failure kinds look identical
     * to whatever reads the state.
     */
    fun onDataProcessingError(state: TicketInternalState): TicketInternalState =
        state.copy(
            composerValue = ComposerValue.EMPTY,
            submitState = None,
            errorState = TicketLoadingError,
            loading = false
        )

    /**
     * Sets currentFields and originalFields to the same resolved values so no local edit is
     * detected yet, and uses the provider's default channel because the user has picked none;
     * composerValue and submitState are carried over unchanged.
     */
    private fun onInitialLoad(state: TicketInternalState, data: Data.Edit): TicketInternalState {
        val fields = fieldsFactory.create(data.accountConfig.ticketFields)
        val values = valueResolverFacade.resolveValues(fields, data)
        val permissions = ticketPermissionsProvider.getTicketPermissions(data)
        val channels = availableResponseChannelsProvider.getResponseChannels(data, permissions)
        val hasOngoingChat = chatsManager.hasTicketOngoingChat(
            via = data.ticket.via,
            accountConfig = data.accountConfig,
            ticketChatCompletionStatus = data.ticketChatCompletionStatus
        )
        // The ongoing-chat analytics event is sent only from this first-load path, not on reloads
        // or refreshes.
        trackOngoingChatState(hasOngoingChat)
        return state.copy(
            accountConfig = data.accountConfig,
            currentFields = values,
            originalFields = values,
            requiredFields = data.requiredFields,
            ticketInfo = TicketInfo.Edit(
                subject = data.ticket.subject,
                description = data.ticket.description,
                via = data.ticket.via,
                updatedAt = data.ticket.updatedAt
            ),
            permissions = permissions,
            conversationEvents = data.conversationEvents,
            availableChannels = channels.availableChannels,
            currentChannel = channels.defaultChannel,
            chatInProgress = hasOngoingChat,
            currentUserId = data.currentUserId,
            currentUserRole = data.currentUserRole,
            chatDisconnectionStatus = data.chatDisconnectionStatus,
            selectedAppExtension = data.selectedAppExtension
        )
    }

    /**
     * Rebuilds everything from the server copy like a first load, but also clears the composer and
     * resets submitState to None, which ends the Reloading phase; currentUserId and
     * currentUserRole are kept from the existing state.
     */
    private fun onPostSubmitReload(
        state: TicketInternalState,
        data: Data.Edit
    ): TicketInternalState {
        val fields = fieldsFactory.create(data.accountConfig.ticketFields)
        val values = valueResolverFacade.resolveValues(fields, data)
        val permissions = ticketPermissionsProvider.getTicketPermissions(data)
        val channels = availableResponseChannelsProvider.getResponseChannels(data, permissions)
        val hasOngoingChat = chatsManager.hasTicketOngoingChat(
            via = data.ticket.via,
            accountConfig = data.accountConfig,
            ticketChatCompletionStatus = data.ticketChatCompletionStatus
        )
        // Keeps the channel the user had chosen if the new data still offers it, instead of
        // jumping back to the default after a submit.
        val selectedChannel = getSelectedResponseChannel(state, channels)
        return state.copy(
            accountConfig = data.accountConfig,
            currentFields = values,
            originalFields = values,
            requiredFields = data.requiredFields,
            ticketInfo = TicketInfo.Edit(
                subject = data.ticket.subject,
                description = data.ticket.description,
                via = data.ticket.via,
                updatedAt = data.ticket.updatedAt
            ),
            permissions = permissions,
            conversationEvents = data.conversationEvents,
            composerValue = ComposerValue.EMPTY,
            availableChannels = channels.availableChannels,
            currentChannel = selectedChannel,
            chatDisconnectionStatus = data.chatDisconnectionStatus,
            submitState = None,
            chatInProgress = hasOngoingChat,
            selectedAppExtension = data.selectedAppExtension
        )
    }

    /**
     * Metadata such as permissions, channels, chat status and required fields is always refreshed,
     * while field values and ticketInfo are replaced only when the user has no unsaved edits.
     */
    private fun onBackgroundRefresh(
        state: TicketInternalState,
        data: Data.Edit
    ): TicketInternalState {
        val permissions = ticketPermissionsProvider.getTicketPermissions(data)

        val channels = availableResponseChannelsProvider.getResponseChannels(data, permissions)
        val chatInProgress = chatsManager.hasTicketOngoingChat(
            via = data.ticket.via,
            accountConfig = data.accountConfig,
            ticketChatCompletionStatus = data.ticketChatCompletionStatus
        )
        val selectedResponseChannel = getSelectedResponseChannel(state, channels)
        // #1 Ignore update working on the local copy of ticket
        // #2 Reset disabled submitState in case it went through.
        return if (state.currentFields != state.originalFields) {
            // currentFields differing from originalFields means unsaved local edits, so fields and
            // ticketInfo are left untouched and the server's field values from this load are
            // dropped.
            state.copy(
                accountConfig = data.accountConfig,
                requiredFields = data.requiredFields,
                availableChannels = channels.availableChannels,
                currentChannel = selectedResponseChannel,
                conversationEvents = data.conversationEvents,
                permissions = permissions,
                submitState = if (state.submitState == Disabled) None else state.submitState,
                chatInProgress = chatInProgress,
                chatDisconnectionStatus = data.chatDisconnectionStatus,
                selectedAppExtension = data.selectedAppExtension
            )
        } else {
            // With no local edits, both copies get the same fresh values so they stay equal, and
            // the next refresh takes this branch again unless the user edits a field.
            val fields = fieldsFactory.create(data.accountConfig.ticketFields)
            val values = valueResolverFacade.resolveValues(fields, data)
            state.copy(
                accountConfig = data.accountConfig,
                currentFields = values,
                originalFields = values,
                requiredFields = data.requiredFields,
                ticketInfo = TicketInfo.Edit(
                subject = data.ticket.subject,
                description = data.ticket.description,
                via = data.ticket.via,
                updatedAt = data.ticket.updatedAt
                ),
                permissions = permissions,
                conversationEvents = data.conversationEvents,
                submitState = if (state.submitState == Disabled) None else state.submitState,
                chatInProgress = chatInProgress,
                availableChannels = channels.availableChannels,
                currentChannel = selectedResponseChannel,
                chatDisconnectionStatus = data.chatDisconnectionStatus,
                selectedAppExtension = data.selectedAppExtension
            )
        }
    }

    /**
     * Matches on the channel value, not on the whole config, so a channel whose config changed on
     * the server stays selected.
     */
    private fun getSelectedResponseChannel(
        state: TicketInternalState,
        responseChannels: ResponseChannels
    ): ResponseChannelConfig {
        // If the current channel is no longer offered, for example after a permission change, the
        // provider's default channel is chosen.
        return responseChannels.availableChannels.firstOrNull { it.channel == state.currentChannel.channel }
            ?: responseChannels.defaultChannel
    }

    /**
     * Only a true value is reported; a ticket without an ongoing chat sends no event.
     */
    private fun trackOngoingChatState(chatInProgress: Boolean) {
        if (chatInProgress) {
            analytics.trackEvent(AnalyticsEvent("Support_Android_Ongoing_Chat_Conversation"))
        }
    }
}

/**
 * Resolves the response channels available for the edited ticket.
 */
private fun AvailableResponseChannelsProvider.getResponseChannels(data: Data.Edit, permissions: TicketEditPermissions) =
    getResponseChannels(
        data.ticket.via,
        data.accountConfig.findUser(data.currentUserId),
        data.ticketCommentMode,
        permissions.canMakePublicComments,
        data.accountConfig.accountSettings.ticketSettings.commentsPublicByDefault,
        data.ticket.allowChannelBack,
        data.accountConfig.monitoredXCorpHandles,
        data.conversationEvents.events,
        data.accountConfig.accountFeatures.allSuncoMessagingChannels,
        data.ticket.assigneeId,
        data.accountConfig.accountSettings.limits,
        data.accountConfig.chatAttachmentSettings,
        data.accountConfig.findUser(data.ticket.requesterId).user.email,
        data.accountConfig.currentUserEntitlements
    )
