package com.zendesk.ticketdetails.internal.model.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.NavigationResult
import com.zendesk.android.navigation.ProblemPickerResult
import com.zendesk.android.navigation.Router
import com.zendesk.android.navigation.successOrNull
import com.zendesk.conversations.model.FieldIdentifier.Static
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.asCollaboratorsIds
import com.zendesk.conversations.model.asInt
import com.zendesk.conversations.model.asLong
import com.zendesk.conversations.model.asLongs
import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.conversations.model.usersdialog.UsersDialogInput
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.UserRepository
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.ticketdetails.internal.dialog.CcsActionsResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class EditTicketViewModel(
    private val router: Router,
    private val fieldEditor: FieldEditor,
    private val repositoryProvider: SupportRepositoryProvider,
) : ViewModel() {
    private val internalState = MutableStateFlow(TicketInternalState())

    private fun openFollowersDialog() {
        viewModelScope.launch {
            // The dialog is seeded from the state as it was when it opened; the chosen followers
            // later replace the field through a ChangeValue action.
            val currentState = internalState.value

            val userRepository = repositoryProvider.get().userRepository

            // A missing follower field gives an empty list, so the dialog opens with nobody
            // preselected.
            val followerIds = currentState.currentFields[Static.Follower]?.asLongs() ?: emptyList()
            val currentUserId = currentState.currentUserId
            val input = UsersDialogInput(DialogUserId.LongId(currentUserId), followerIds.map { DialogUserId.LongId(it) })
            val selectedFollowersUserIds =
                router
                    .navigateForResult<List<DialogUserId.LongId>>(
                        viewModelScope,
                        Destination.UsersDialog.TicketConversationFollowers(
                            input,
                        ),
                    ).successOrNull()

            // A null result means the dialog produced no selection, so the followers field is left
            // as it is.
            if (selectedFollowersUserIds == null) {
                return@launch
            }

            val newFollowers = findUsers(userRepository, selectedFollowersUserIds.map { it.value })

            onViewAction(
                ViewAction.ChangeValue(
                    fieldIdentifier = Static.Follower,
                    selectedValues = ValueSet.Users(newFollowers),
                ),
            )
        }
    }

    private fun openCcsDialog() {
        viewModelScope.launch {
            val currentState = internalState.value

            val userRepository = repositoryProvider.get().userRepository

            val ccsIds = currentState.currentFields[Static.CreateCopy]?.asCollaboratorsIds() ?: emptyList()
            val followerIds = currentState.currentFields[Static.Follower]?.asLongs() ?: emptyList()
            val currentUserId = currentState.currentUserId
            val input = UsersDialogInput(DialogUserId.LongId(currentUserId), ccsIds.map { DialogUserId.LongId(it) })
            val selectedCcsUserIds =
                router
                    .navigateForResult<List<DialogUserId.LongId>>(
                        viewModelScope,
                        Destination.UsersDialog.TicketConversationCcs(
                            input,
                        ),
                    ).successOrNull()

            // A null result means the dialog produced no selection, so neither CCs nor followers
            // change.
            if (selectedCcsUserIds == null) {
                return@launch
            }

            // All three ID lists are resolved to users before the resolver runs. It gets the
            // existing followers, the old and new CCs, and the account's
            // agentEmailCcsBecomeFollowers setting.
            val ccsActions =
                CcsActionsResolver().resolve(
                    existingFollowerIds = findUsers(userRepository, followerIds),
                    oldCcsUserIds = findUsers(userRepository, ccsIds),
                    newCcsUserIds = findUsers(userRepository, selectedCcsUserIds.map { it.value }),
                    agentEmailCcsBecomeFollowers = currentState.accountConfig.accountSettings.ticketSettings.agentEmailCcsBecomeFollowers,
                )

            // Each resolved action goes through onViewAction in the order the resolver returned
            // it.
            for (action in ccsActions) {
                onViewAction(action)
            }
        }
    }
    /**
     * Only the first emission of the users flow is used. If the flow completes without emitting,
     * the result is an empty list.
     */
    private suspend fun findUsers(
        userRepository: UserRepository,
        userIds: List<Long>,
    ): List<UserWithRoles> =
        userRepository
            .getUsersFlowByIds(*userIds.toLongArray())
            .firstOrNull() ?: emptyList()

    private fun openProblemsPicker() {
        viewModelScope.launch {
            // This is null when no problem is linked, and the picker then opens with no
            // preselected ticket.
            val ticketId =
                internalState.value.currentFields[Static.TicketProblem]?.asLong()

            val result =
                router.navigateForResult<ProblemPickerResult>(
                    viewModelScope,
                    destination = Destination.ProblemTicket(ticketId),
                )

            // Absent means the picker closed without a choice, so the linked problem stays as it
            // was.
            when (result) {
                is NavigationResult.Absent -> Unit
                is NavigationResult.Present<ProblemPickerResult> -> {
                    val data = result.data
                    when (data) {
                        is ProblemPickerResult.LinkTicket -> {
                            // update reapplies the edit to the latest state if another write lands
                            // meanwhile, so concurrent edits are not overwritten.
                            internalState.update {
                                fieldEditor.edit(
                                    currentState = it,
                                    fieldIdentifier = Static.TicketProblem,
                                    fieldValue = ValueSet.Value(FieldValue.LongValue(data.ticketId)),
                                )
                            }
                        }

                        // Unlinking passes a null value, which clears the problem field.
                        ProblemPickerResult.UnlinkTicket -> {
                            internalState.update {
                                fieldEditor.edit(
                                    currentState = it,
                                    fieldIdentifier = Static.TicketProblem,
                                    fieldValue = null,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun openRelatedIncidents() {
        viewModelScope.launch {
            val ticketId = internalState.value.getTicketId()
            val incidentCount = internalState.value.currentFields[Static.TicketIncidents]!!
                .asInt()

            navigate(Destination.IncidentsPreview(ticketId, incidentCount))
        }
    }
}
