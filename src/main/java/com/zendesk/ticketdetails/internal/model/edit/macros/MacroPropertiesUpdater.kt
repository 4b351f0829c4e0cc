/*
 * Applies the field-level effects of applied macro actions to a ticket edit state. update first
 * checks the ticket-properties permission and drops tag actions when tags can't be edited. It then
 * pairs each remaining action with an existing field key that matches it, turns the action into a
 * FieldValue and lays those values over currentFields. Follower ids from the actions that aren't
 * yet among the account config's users are fetched from the user repository and appended. The
 * second MacroUpdateResult argument is always an empty list.
 */
package com.zendesk.ticketdetails.internal.model.edit.macros

import com.zendesk.conversations.model.AssigneeData
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.ticketdetails.internal.model.edit.AccountConfig
import com.zendesk.ticketdetails.internal.model.edit.FieldMetadata
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.ticketdetails.internal.model.edit.findCustom
import com.zendesk.ticketdetails.internal.model.permisssions.TicketEditPermissions
import com.zendesk.ticketdetails.internal.model.values.EditCustomFieldsValueResolver
import kotlinx.coroutines.flow.first
import javax.inject.Inject

internal class MacroPropertiesUpdater @Inject constructor(
    private val editCustomFieldsValueResolver: EditCustomFieldsValueResolver,
    private val supportRepositoryProvider: SupportRepositoryProvider,
) : MacroUpdater {

    /**
     * When properties can't be edited, the state comes back unchanged. Otherwise an action only
     * changes a field whose key is already in currentFields; for example, a Priority action on a
     * state with no Dynamic.Priority key changes no field.
     */
    override suspend fun update(state: TicketInternalState, actions: List<AppliedMacroAction>): MacroUpdateResult {
        if (!state.permissions.canEditTicketProperties) {
            return MacroUpdateResult(state, emptyList())
        }
        val permittedActions = actions.filter { it.isUpdatePermitted(state.permissions) }
        // Map plus map replaces values for keys present in the updates and keeps every other
        // current field as it was, so no new keys are ever added.
        val updatedFields = state.currentFields + getPropertiesUpdates(
            originalKeys = state.currentFields.keys,
            actions = permittedActions,
            fieldMetadata = state.accountConfig.fieldMetadata
        )
        // Followers are loaded from all permitted actions, even when currentFields has no Follower
        // key to receive them.
        val updatedAccountConfig = state.accountConfig.loadNewFollowers(permittedActions)

        return MacroUpdateResult(
            state.copy(
                accountConfig = updatedAccountConfig,
                currentFields = updatedFields
            ),
            emptyList()
        )
    }

    /**
     * Each action is paired with the first original key that matches it, and actions with no match
     * are dropped. toMap keeps the last pair for a repeated key, so if a StatusCategory and then a
     * CustomStatus action both match Dynamic.Status, the CustomStatus value wins.
     */
    private fun getPropertiesUpdates(
        originalKeys: Set<FieldIdentifier>,
        actions: List<AppliedMacroAction>,
        fieldMetadata: List<FieldMetadata>
    ): Map<FieldIdentifier, FieldValue?> =
        actions
            .mapNotNull { action ->
                originalKeys.firstOrNull { it.matches(action) }?.let { it to action }
            }
            .toMap()
            .mapValues { (identifier, action) ->
                when (action) {
                    is AppliedMacroAction.Subject ->
                        FieldValue.StringValue(action.value)

                    is AppliedMacroAction.CustomField -> {
                        // Custom values are resolved against the metadata found by the action's
                        // customFieldId, together with the action's raw value.
                        editCustomFieldsValueResolver.resolve(
                            fieldMetadata.findCustom(action.customFieldId),
                            action.rawValue
                        )
                    }

                    is AppliedMacroAction.Followers ->
                        FieldValue.LongsValue(action.userIds)

                    is AppliedMacroAction.StatusCategory ->
                        action.statusCategory.toTicketStatusCategory()

                    is AppliedMacroAction.CustomStatus ->
                        action.customStatus.toCustomTicketStatus()

                    is AppliedMacroAction.BrandId ->
                        FieldValue.LongValue(action.brandId)

                    is AppliedMacroAction.TicketFormId ->
                        FieldValue.LongValue(action.value)

                    is AppliedMacroAction.Priority ->
                        FieldValue.PriorityValue(action.priority)

                    is AppliedMacroAction.TicketTypeAction ->
                        FieldValue.TypeValue(action.type)

                    is AppliedMacroAction.TagsAction ->
                        FieldValue.StringsValue(action.tags)

                    is AppliedMacroAction.SetAssigneeData ->
                        FieldValue.AssigneeValue(AssigneeData(action.groupId, action.assigneeId))

                    is AppliedMacroAction.Comment,
                    is AppliedMacroAction.CommentNoPlainTextAvailable,
                    is AppliedMacroAction.CommentMode -> {
                        // unreachable - no field identifier matches comment actions
                        error("This action shouldn't be handled on the field level. Action: $action, identifier: $identifier")
                    }
                }
            }

    /**
     * Fetches only the users that are missing. For example, followers {1, 2, 3} with a known user
     * 2 gives missing {1, 3}, and the two loaded users are appended to the existing list.
     */
    private suspend fun AccountConfig.loadNewFollowers(actions: List<AppliedMacroAction>): AccountConfig {
        val followersIds = actions.getFollowersIds()
        val knownFollowersIds = users.map { it.user.id }.toSet()
        val missingFollowers = followersIds - knownFollowersIds
        val newUsers = loadUsers(missingFollowers)

        return copy(users = users + newUsers)
    }

    /**
     * Merges the ids of every Followers action into one set, so an id named by two actions is
     * fetched only once.
     */
    private fun List<AppliedMacroAction>.getFollowersIds(): Set<Long> = filterIsInstance<AppliedMacroAction.Followers>()
        .map { it.userIds }
        .flatten()
        .toSet()

    /**
     * Only the first value the flow emits is used, so the suspension ends once that first list
     * arrives.
     */
    private suspend fun loadUsers(ids: Collection<Long>): List<UserWithRoles> =
        supportRepositoryProvider.get().userRepository.getUsersFlowByIds(*ids.toLongArray()).first()

    /**
     * Decides which field key an action writes to. A Custom key needs the same id as the action,
     * and a Status key accepts either kind of status action. The when has no else branch, so a new
     * identifier kind must be given an explicit answer here.
     */
    private fun FieldIdentifier.matches(action: AppliedMacroAction): Boolean =
        when (this) {
            is FieldIdentifier.Dynamic.Status ->
                action is AppliedMacroAction.StatusCategory || action is AppliedMacroAction.CustomStatus
            is FieldIdentifier.Dynamic.Assignee -> action is AppliedMacroAction.SetAssigneeData
            is FieldIdentifier.Dynamic.Priority -> action is AppliedMacroAction.Priority
            is FieldIdentifier.Dynamic.Type -> action is AppliedMacroAction.TicketTypeAction
            FieldIdentifier.Static.Brand -> action is AppliedMacroAction.BrandId
            FieldIdentifier.Static.Tag -> action is AppliedMacroAction.TagsAction
            FieldIdentifier.Static.TicketForm -> action is AppliedMacroAction.TicketFormId
            FieldIdentifier.Static.Follower -> action is AppliedMacroAction.Followers
            is FieldIdentifier.Dynamic.Custom ->
                action is AppliedMacroAction.CustomField && this.id == action.customFieldId
            is FieldIdentifier.Dynamic.Subject -> action is AppliedMacroAction.Subject

            // These identifiers never match any action, so macros never write to these fields.
            FieldIdentifier.Static.Organization,
            FieldIdentifier.Static.TicketCreationDateTime,
            FieldIdentifier.Static.TicketUpdateDateTime,
            FieldIdentifier.Static.TicketDueDate,
            FieldIdentifier.Static.TicketId,
            FieldIdentifier.Static.TicketExternalId,
            is FieldIdentifier.Dynamic.BasicPriority,
            FieldIdentifier.Static.TicketIncidents,
            FieldIdentifier.Static.TicketProblem,
            FieldIdentifier.Static.Recipient,
            FieldIdentifier.Static.Requester,
            FieldIdentifier.Static.CreateCopy,
            FieldIdentifier.Static.Sla -> false
        }

    /**
     * Tags are the only action kind with a permission of their own. Every other action relies on
     * the canEditTicketProperties check made in update.
     */
    private fun AppliedMacroAction.isUpdatePermitted(permissions: TicketEditPermissions): Boolean =
        when (this) {
            is AppliedMacroAction.TagsAction -> permissions.canEditTicketTags
            else -> true
        }
}
