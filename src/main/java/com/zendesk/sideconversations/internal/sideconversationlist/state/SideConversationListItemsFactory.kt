/*
 * Turns the list's internal load state into what the screen shows. create chooses Loading, Error
 * or Loaded from the latest result and any earlier successful data. For Loaded, each repository
 * side conversation is mapped field by field into a row state.
 */
package com.zendesk.sideconversations.internal.sideconversationlist.state

import com.zendesk.android.datetimeformatter.timestampformatter.TimestampFormatter
import com.zendesk.android.sideconversations.R
import com.zendesk.avatar.AvatarData
import com.zendesk.avatar.GenericData
import com.zendesk.base.result.Result
import com.zendesk.conversations.model.Names
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.sideconversations.SideConversationChannel
import com.zendesk.sideconversations.model.SideConversationId
import com.zendesk.sideconversations.model.StatusState
import com.zendesk.sideconversations.model.Subject

import javax.inject.Inject

internal class SideConversationListItemsFactory @Inject constructor(
    private val timestampFormatter: TimestampFormatter
) {

    /**
     * A missing list state counts as still loading, and so does a null last result.
     */
    fun create(internalState: SideConversationsListInternalState): SideConversationsListItemsState =
        internalState.sideConversationsList?.run {
            when (lastLoadResult) {
                is Result.Success -> loadedListItemsState(lastLoadResult.data)
                is Result.Error -> if (lastSuccessfulLoadData == null) {
                    // This is reached only when a load failed and no load has ever succeeded.
                    SideConversationsListItemsState.Error
                } else {
                    // A refresh that fails after an earlier success keeps showing that earlier
                    // list instead of an error.
                    loadedListItemsState(lastSuccessfulLoadData)
                }
                null -> SideConversationsListItemsState.Loading
            }
        } ?: SideConversationsListItemsState.Loading

    /**
     * Rows keep the repository's order, and an empty list gives Loaded with no rows, not Loading.
     */
    private fun loadedListItemsState(iterable: List<SideConversation>): SideConversationsListItemsState.Loaded = iterable
        .map { sideConversation ->
            sideConversation.toSideConversationListItemState()
        }
        .let { sideConversationListItems ->
            SideConversationsListItemsState.Loaded(
                listItems = sideConversationListItems
            )
        }

    private fun SideConversation.toSideConversationListItemState() = SideConversationListItemState(
        id = SideConversationId(threadId.id),
        status = statusState.asSideConversationStatusState(),
        channel = channel.mapChannel(),
        subject = Subject(subject.subject),
        lastMessage = LastMessage(previewText.previewText),
        names = participants.map { participant -> participant.name.name }.let {
            // Names and avatars share the participant order, so their entries line up one to one.
            Names(it)
        },
        recipientAvatars = participants.map { participant -> participant.getAvatarData() },
        formattedTimestamp = timestampFormatter.formatRelative(timestamp = this.lastUpdatedAt)
    )

    /**
     * Builds an avatar from the participant's photo resource, a filled generic avatar showing
     * their initial and a user glyph placeholder, and the agent badge is always off.
     */
    private fun SideConversation.User.getAvatarData() = AvatarData(
        photoResource = this.avatar.resource,
        genericData = GenericData(
            display = this.name.initials,
            style = GenericData.Style.FILLED
        ),
        showAgentIcon = false,
        placeholderResource = R.drawable.glyph_avatar_user
    )

    /**
     * Takes the first character of the name, so "Ana" gives "A", and an empty name gives an empty
     * string.
     */
    private val SideConversation.User.Name.initials: String
        get() = this.name.firstOrNull()?.toString().orEmpty()

    /**
     * The when has no else branch, so a new source channel will not compile until it is mapped
     * here.
     */
    private fun SideConversation.ThreadChannel.mapChannel(): SideConversationChannel = when (this) {
        SideConversation.ThreadChannel.EMAIL -> SideConversationChannel.EMAIL
        SideConversation.ThreadChannel.CHILD_TICKET -> SideConversationChannel.CHILD_TICKET
        SideConversation.ThreadChannel.SLACK -> SideConversationChannel.SLACK
        SideConversation.ThreadChannel.TEAMS -> SideConversationChannel.TEAMS
    }

    private fun SideConversation.StatusState.asSideConversationStatusState(): StatusState = when (this) {
        SideConversation.StatusState.OPEN -> StatusState.OPEN
        SideConversation.StatusState.CLOSED -> StatusState.CLOSED
    }
}
