/*
 * Defines the stream behind CC autocomplete. query turns the typed text into a flow with a single
 * emission of matching users, and parse maps them to dialog users. Non-blank text is sent to the
 * user repository's autocomplete. The account's light agent CC setting is then read, and the
 * matches are filtered through CcUserValidator so only users who may be CC'd reach the dialog.
 */
package com.zendesk.ticketdetails.internal.dialog.users.ccs

import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.repository.SupportRepository
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.fetcher.RepositoryDataStreamDefinition
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.ticketdetails.internal.dialog.users.DialogUserMapper
import com.zendesk.usersdialog.model.DialogUser
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class AutocompleteCcsDataStreamDefinition @Inject constructor(
    repositoryProvider: SupportRepositoryProvider,
    private val userMapper: DialogUserMapper,
    private val ccUserValidator: CcUserValidator,
) : RepositoryDataStreamDefinition<String, List<UserWithRoles>, List<DialogUser<DialogUserId.LongId>>>(
    repositoryProvider = repositoryProvider,
) {

    override fun SupportRepository.query(input: String): Flow<List<UserWithRoles>> {
        return flow {
            // Blank text, such as an empty string or only spaces, emits an empty list without
            // calling any repository.
            if (input.isBlank()) {
                emit(emptyList())
            } else {
                // Inside the flow builder, this refers to the FlowCollector, so the repository
                // receiver of query is passed explicitly as this@query.
                emit(getEligibleUsers(this@query, input))
            }
        }
    }

    override fun parse(intermediate: List<UserWithRoles>): List<DialogUser<DialogUserId.LongId>> {
        return intermediate.map { userMapper.map(it) }
    }

    private suspend fun getEligibleUsers(
        supportRepository: SupportRepository,
        input: String,
    ): List<UserWithRoles> {
        // The autocomplete call runs before the account settings are fetched. The setting is read
        // once per query and applied to every match.
        return supportRepository.userRepository.autocompleteUsers(name = input)
            .filterEligibleUsers(
                lightAgentEmailCcsAllowed = lightAgentEmailCcsAllowed(supportRepository),
            )
    }

    private suspend fun lightAgentEmailCcsAllowed(supportRepository: SupportRepository) =
        supportRepository.accountRepository.getAccountSettings().ticketSettings.lightAgentEmailCcsAllowed

    private fun List<UserWithRoles>.filterEligibleUsers(lightAgentEmailCcsAllowed: Boolean) =
        filter {
            ccUserValidator.isValidCcUser(
                user = it,
                lightAgentEmailCcsAllowed = lightAgentEmailCcsAllowed,
            )
        }
}
