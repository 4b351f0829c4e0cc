/*
 * Chooses the fixed parts of the users dialog (title, messages, search box, add-me button, cancel
 * button and chip mode) for each dialog kind. The one public entry point dispatches on the
 * destination's subtype to one private builder per kind, and each builder reads all its texts
 * through the ResourceProvider. The two ticket-conversation kinds build an editable dialog, and
 * the two side-conversation kinds build a read-only list.
 */
package com.zendesk.usersdialog.internal

import com.zendesk.android.navigation.Destination
import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.R.string
import com.zendesk.usersdialog.internal.model.UsersDialogUiState.DialogComponentsState
import com.zendesk.usersdialog.internal.model.UsersDialogUiState.DialogComponentsState.UserChipMode

/**
 * The type argument of UsersDialog is ignored, because only the subtype decides the components.
 * This `when` is used as an expression, so it must cover every subtype, and a new UsersDialog
 * subtype will not compile until it gets a branch here.
 */
internal fun dialogComponentsState(
    resourceProvider: ResourceProvider,
    dialog: Destination.UsersDialog<*>,
): DialogComponentsState =
    when (dialog) {
        is Destination.UsersDialog.TicketConversationCcs ->
            ticketConversationCcsComponentsState(resourceProvider)

        is Destination.UsersDialog.TicketConversationFollowers ->
            ticketConversationFollowersComponentsState(resourceProvider)

        is Destination.UsersDialog.SideConversationCcs ->
            sideConversationCcsComponentsState(resourceProvider)

        is Destination.UsersDialog.SideConversationRecipients ->
            sideConversationRecipientsComponentsState(resourceProvider)
    }

/**
 * Editable layout: it has a search box, a "CC me" button and a visible cancel button, and chips
 * are Removable so selected users can be taken off.
 */
private fun ticketConversationCcsComponentsState(resourceProvider: ResourceProvider) =
    DialogComponentsState(
        title = resourceProvider.getString(string.metadata_ccs),
        emptyScreenMessage = resourceProvider.getString(string.ticket_property_editor_ccs_empty_state_secondary_message),
        tooManyUsersMessage = resourceProvider.getString(string.ticket_property_editor_ccs_too_many_ccs),
        searchBox =
            DialogComponentsState.SearchBox(
                hint = resourceProvider.getString(string.cc_search_hint),
            ),
        addMeButton =
            DialogComponentsState.AddMeButton(
                label = resourceProvider.getString(string.cc_dialog_fragment_cc_me_button_text),
            ),
        isCancelButtonVisible = true,
        userChipMode = UserChipMode.Removable,
    )

/**
 * Followers set tooManyUsersMessage to an empty string instead of a too-many text.
 */
private fun ticketConversationFollowersComponentsState(resourceProvider: ResourceProvider) =
    DialogComponentsState(
        title = resourceProvider.getString(string.metadata_followers),
        emptyScreenMessage = resourceProvider.getString(string.followers_empty_state_secondary_text),
        tooManyUsersMessage = "",
        searchBox =
            DialogComponentsState.SearchBox(
                hint = resourceProvider.getString(string.follower_search_hint),
            ),
        addMeButton =
            DialogComponentsState.AddMeButton(
                label = resourceProvider.getString(string.followers_dialog_fragment_follow_button_text),
            ),
        isCancelButtonVisible = true,
        userChipMode = UserChipMode.Removable,
    )

/**
 * Read-only variant: a null searchBox and addMeButton mean neither is offered, the cancel button
 * is hidden and chips are ReadOnly. The title and too-many text use the same resources as the
 * ticket CCs dialog, and only the empty-state message differs.
 */
private fun sideConversationCcsComponentsState(resourceProvider: ResourceProvider) =
    DialogComponentsState(
        title = resourceProvider.getString(string.metadata_ccs),
        emptyScreenMessage = resourceProvider.getString(string.side_conversation_ccs_dialog_empty_state_message),
        tooManyUsersMessage = resourceProvider.getString(string.ticket_property_editor_ccs_too_many_ccs),
        searchBox = null,
        addMeButton = null,
        isCancelButtonVisible = false,
        userChipMode = UserChipMode.ReadOnly,
    )

/**
 * Same read-only shape as the side-conversation CCs dialog, but every text comes from the
 * recipients string resources.
 */
private fun sideConversationRecipientsComponentsState(resourceProvider: ResourceProvider) =
    DialogComponentsState(
        title = resourceProvider.getString(string.metadata_recipients),
        emptyScreenMessage = resourceProvider.getString(string.recipients_dialog_empty_state_message),
        tooManyUsersMessage = resourceProvider.getString(string.recipients_dialog_too_many_users_message),
        searchBox = null,
        addMeButton = null,
        isCancelButtonVisible = false,
        userChipMode = UserChipMode.ReadOnly,
    )
