/*
 * Lays out one conversation message row with a header, an avatar slot, the message bubble and a
 * footer, placed by a ConstraintLayout. BubbleLayout turns MessageMetadata into four composable
 * slots and passes them to ConversationItemMessageScaffold. The scaffold tags each slot with a
 * layoutId that must match a reference in the chosen ConstraintSet. The set mirrors between START
 * for Incoming messages and END for Outgoing ones. The footer slot also adds the vertical gap
 * below the row, sized from the message's position in its group.
 */
package com.zendesk.conversations.internal.bubble.conversationitem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension

import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.avatar.AvatarView
import com.zendesk.avatar.Avatar
import com.zendesk.conversations.internal.isError
import com.zendesk.conversations.internal.bubble.message.Footer
import com.zendesk.conversations.internal.bubble.message.Header
import com.zendesk.conversations.internal.bubble.message.MessageBubble
import com.zendesk.conversations.internal.bubble.message.MessageBubbleState
import com.zendesk.conversations.model.MessageMetadata
import com.zendesk.conversations.model.MessageRelativePosition
import com.zendesk.conversations.model.MessageSide
import com.zendesk.conversations.model.MessageType

@Suppress("LongMethod")
@Composable
internal fun BubbleLayout(
    metadata: MessageMetadata,
    onClick: () -> Unit,
    bubbleContent: @Composable () -> Unit,
) {
    // Draws nothing when avatarData is null. The slot's width is set separately from
    // hasGroupAvatar, so a row can reserve empty avatar space.
    val avatarContent: @Composable () -> Unit = {
        metadata.avatarData?.let {
            Avatar(data = it)
        }
    }

    val headerContent: @Composable () -> Unit = {
        metadata.header?.let {
            Header(it, Modifier.padding(horizontal = HEADER_START_PADDING))
        }
    }

    val footerContent = @Composable {
        Column {
            metadata.footer?.let {
                Footer(it, Modifier.padding(horizontal = 12.dp).padding(top = 2.dp))
            }
            // This resolves to the private overload taking a MessageRelativePosition, not the
            // foundation Spacer, and supplies the gap beneath this row.
            Spacer(metadata.messagePosition)
        }
    }
    val bubbleContentLambda = @Composable {
        // Group position and side flags let the bubble vary per message; error comes from
        // messageStatus.isError rather than a separate flag.
        MessageBubble(
            state = MessageBubbleState(
                messageType = metadata.type,
                public = metadata.public,
                firstInGroup = metadata.messagePosition.isFirstInGroup,
                lastInGroup = metadata.messagePosition.isLastInGroup,
                placedOnStartSide = metadata.placedOnStartSide,
                error = metadata.messageStatus.isError,
            ),
            onClick = onClick,
            content = bubbleContent,
        )
    }

    ConversationItemMessageScaffold(
        side = getSide(metadata.type),
        hasGroupAvatar = metadata.hasGroupAvatar,
        avatar = avatarContent,
        header = headerContent,
        footer = footerContent,
        content = bubbleContentLambda,
    )
}

@Suppress("LongMethod")
@Composable
private fun ConversationItemMessageScaffold(
    side: MessageSide,
    hasGroupAvatar: Boolean,
    avatar: @Composable () -> Unit,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // The set is chosen from the side on each composition and only refers to children through the
    // string ids below.
    val scene = createConstraints(side)

    ConstraintLayout(
        constraintSet = scene,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
    ) {
        // Each Box's layoutId must equal a createRefFor name in the set, or that child gets no
        // constraints.
        Box(Modifier.layoutId(HEADER)) { header() }

        Box(
            Modifier
                .layoutId(AVATAR)
                .width(width = if (hasGroupAvatar) AvatarView.AVATAR_SIZE + AVATAR_PADDING * 2 else 0.dp),
            contentAlignment = Alignment.Center,
        ) { avatar() }

        Box(
            Modifier
                .layoutId(MESSAGE)
                .fillMaxWidth(MESSAGE_WIDTH_PERCENTAGE),
            contentAlignment = side.getBoxAlignment(),
        ) { content() }

        Box(Modifier.layoutId(MESSAGE_FOOTER)) { footer() }
    }
}

@Composable
private fun Spacer(
    position: MessageRelativePosition,
    modifier: Modifier = Modifier,
) {
    // The last bubble of the conversation gets a smaller gap than a break between groups.
    val spaceBetweenBubbles = when {
        // Branch order matters because the last bubble overall also satisfies the next condition.
        // Last in the last group gives 12dp, last in any other group gives 16dp, and anything else
        // gives 4dp.
        position.isInLastGroup && position.isLastInGroup -> BOTTOM_MESSAGE_SPACE
        position.isLastInGroup -> SPACE_BETWEEN_MESSAGE_GROUPS
        else -> SPACE_BETWEEN_IN_GROUP_MESSAGES
    }

    Spacer(modifier.height(spaceBetweenBubbles))
}

private fun createConstraints(side: MessageSide) = when (side) {
    MessageSide.START -> createStartSideConstraints()
    MessageSide.END -> createEndSideConstraints()
}
/**
 * Same Incoming/Outgoing split as getSide, expressed as a Boolean for MessageBubbleState.
 */
private val MessageMetadata.placedOnStartSide: Boolean
    get() = this.type.placedOnStartSide

/**
 * Both cases centre vertically and differ only in horizontal edge.
 */
internal fun MessageSide.getBoxAlignment() = when (this) {
    MessageSide.START -> Alignment.CenterStart
    MessageSide.END -> Alignment.CenterEnd
}

private fun getSide(type: MessageType): MessageSide = when (type) {
    is MessageType.Incoming -> MessageSide.START
    is MessageType.Outgoing -> MessageSide.END
}

private val MessageType.placedOnStartSide: Boolean
    get() = when (this) {
        is MessageType.Incoming -> true
        is MessageType.Outgoing -> false
    }

/**
 * These strings join the layoutId modifiers to the ConstraintSet refs; a change must be made in
 * both places.
 */
private const val AVATAR = "avatar"
private val AVATAR_PADDING = 4.dp
private const val MESSAGE = "message"
private const val MESSAGE_FOOTER = "footer"
private const val HEADER = "header"
private const val MESSAGE_WIDTH_PERCENTAGE = 0.75f
private val SPACE_BETWEEN_MESSAGE_GROUPS = 16.dp
private val SPACE_BETWEEN_IN_GROUP_MESSAGES = 4.dp
private val BOTTOM_MESSAGE_SPACE = 12.dp
private val HEADER_START_PADDING = 16.dp

/**
 * The avatar sits between the parent start and the bubble, with its top at the bubble's top and
 * its bottom at the parent's bottom. The header and footer span from the bubble's start to the
 * parent end, so they line up with the bubble's leading edge. The vertical chain runs header, then
 * message, then footer, and the footer's bottom ends the row.
 */
private fun createStartSideConstraints(): ConstraintSet = ConstraintSet {
    val header = createRefFor(HEADER)
    val avatar = createRefFor(AVATAR)
    val message = createRefFor(MESSAGE)
    val footer = createRefFor(MESSAGE_FOOTER)

    constrain(header) {
        width = Dimension.fillToConstraints
        top.linkTo(parent.top)
        start.linkTo(message.start)
        end.linkTo(parent.end)
    }
    constrain(avatar) {
        top.linkTo(message.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(message.start)
    }
    constrain(message) {
        top.linkTo(header.bottom)
        start.linkTo(avatar.end)
    }
    constrain(footer) {
        width = Dimension.fillToConstraints
        top.linkTo(message.bottom)
        start.linkTo(message.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}

/**
 * Mirror of the start-side set. The avatar goes between the bubble's end and the parent end, and
 * the header and footer run from the parent start to the bubble's end.
 */
private fun createEndSideConstraints(): ConstraintSet = ConstraintSet {
    val header = createRefFor(HEADER)
    val avatar = createRefFor(AVATAR)
    val message = createRefFor(MESSAGE)
    val footer = createRefFor(MESSAGE_FOOTER)

    constrain(header) {
        width = Dimension.fillToConstraints
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(message.end)
    }
    constrain(avatar) {
        top.linkTo(message.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(message.end)
        end.linkTo(parent.end)
    }
    constrain(message) {
        top.linkTo(header.bottom)
        end.linkTo(avatar.start)
    }
    constrain(footer) {
        width = Dimension.fillToConstraints
        top.linkTo(message.bottom)
        start.linkTo(parent.start)
        end.linkTo(message.end)
        bottom.linkTo(parent.bottom)
    }
}

@ColorModePreviews
@Composable
private fun BubbleLayoutPreview(
    @PreviewParameter(provider = MessageMetadataParameterProvider::class)
    metadata: MessageMetadata,
) {
    // Renders one preview per metadata value from MessageMetadataParameterProvider in each color
    // mode.
    ConversationItemMessagePreview(metadata)
}
