/*
 * Lays out a full-width message bubble with a more button pinned top-right, a vertical stack of
 * optional slots in the fixed order header, audio, text, attachments, and a footer aligned to the
 * end. The public function pairs each slot lambda with its type and passes the list to the private
 * overload. That overload puts each slot in a Box with a layout id inside a rounded Surface.
 * createConstraintSet turns the same list into constraints. It folds over the list to track the
 * previous slot and whether any earlier slot had content, which decides whether a slot shares the
 * first line with the more button.
 */
package com.zendesk.conversations.internal.bubble.conversationitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.Dp

/**
 * Every slot is passed as a Content entry even when its lambda is null, so the same four layout
 * ids exist on every call; a null slot becomes an empty Box rather than a missing one.
 */
@Composable
fun FullWidthSkeleton(
    modifier: Modifier = Modifier,
    header: (@Composable () -> Unit)? = null,
    moreIcon: (@Composable () -> Unit)? = { LoadingBubbleMoreButton() },
    audio: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    attachments: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
) {
    // The order of this list is the vertical order on screen, since each slot is chained below the
    // one before it.
    FullWidthSkeleton(
        modifier = modifier,
        moreIcon = moreIcon,
        footer = footer,
        contents = listOf(
            Content(ContentType.Header, header),
            Content(ContentType.Audio, audio),
            Content(ContentType.Text, text),
            Content(ContentType.Attachments, attachments),
        ),
    )
}

/**
 * Each Box's layout id is derived from its content type, so contents must list the same types that
 * createConstraintSet makes refs for from this list.
 */
@Composable
private fun FullWidthSkeleton(
    modifier: Modifier = Modifier,
    moreIcon: (@Composable () -> Unit)? = { LoadingBubbleMoreButton() },
    footer: (@Composable () -> Unit)? = null,
    contents: List<Content> = emptyList()
) {
    // The same 16dp serves as the outer horizontal inset and as the corner radius.
    val horizontalPadding = 16.dp
    val shape = RoundedCornerShape(horizontalPadding)
    val sizeModifier = modifier
        .fillMaxWidth()
        // No vertical padding
        .padding(horizontal = horizontalPadding, vertical = 0.dp)

    Surface(
        modifier = sizeModifier,
        shape = shape,
    ) {
        // Wrapping gives the footer Box a non-null lambda even when footer is null, in which case
        // it renders nothing.
        val adjustedFooter: @Composable () -> Unit = {
            footer?.invoke()
        }
        // The set is rebuilt only when contents is unequal to the previous key, so a slot
        // switching between null and non-null yields a new set, which animateChanges then
        // animates.
        val currentConstraintSet = remember(contents) { createConstraintSet(contents) }

        // The inner padding has no end inset; end spacing comes from the 16dp margins in the
        // constraints.
        ConstraintLayout(
            constraintSet = currentConstraintSet,
            modifier = Modifier
                .testTag("messageBody")
                .padding(start = 16.dp, bottom = 8.dp),
            animateChanges = true,
        ) {
            Box(modifier = Modifier.layoutId(FullWidthLayoutComponentIds.MoreButton)) {
                moreIcon?.invoke()
            }
            contents.forEach { content ->
                Box(modifier = Modifier.layoutId(FullWidthLayoutComponentIds.Content(content.type))) {
                    content.content?.invoke()
                }
            }
            Box(modifier = Modifier.layoutId(FullWidthLayoutComponentIds.Footer)) {
                adjustedFooter()
            }
        }
    }
}

private fun createConstraintSet(contents: List<Content>): ConstraintSet = ConstraintSet {
    val moreButton = createRefFor(FullWidthLayoutComponentIds.MoreButton)
    // One ref per content type; duplicate types in contents would collapse into one map entry.
    val contentRefs = contents.associate { content ->
        content.type to createRefFor(FullWidthLayoutComponentIds.Content(content.type))
    }
    // Bottom of each content element or of the more button, whichever is lower
    val barriers = contents.associate { content ->
        content.type to createBottomBarrier(
            contentRefs.getValue(content.type),
            moreButton,
            margin = 0.dp
        )
    }
    val footer = createRefFor(FullWidthLayoutComponentIds.Footer)

    // The more button sits 8dp below the top at the end; the first slot uses the same 8dp so both
    // start level.
    constrain(moreButton) {
        top.linkTo(parent.top, margin = 8.dp)
        end.linkTo(parent.end)
    }

    // The fold carries the previous slot's type and whether any earlier slot had non-null content,
    // and each slot reads the flag before it is updated. Example: with header null and audio and
    // text set, header and audio both end at the more button's start because the flag is still
    // false. Text then sees the flag true, drops below the barrier under audio and the button, and
    // spans to the parent end less 16dp.
    contents.fold<Content, ContentsState>(ContentsState(previousType = null, firstLineFilled = false)) { state, content ->
        val previousType = state.previousType
        val firstLineFilled = state.firstLineFilled
        val previousRef = previousType?.let {
            contentRefs.getValue(it)
        }

        constrain(contentRefs.getValue(content.type)) {
            width = Dimension.fillToConstraints
            val topAnchor = when {
                previousRef == null -> parent.top
                // Once the first line is filled, a slot goes below the lower of the previous slot
                // and the more button, so it stays clear of the button even when the previous slot
                // is shorter.
                firstLineFilled && previousType != null -> barriers.getValue(previousType)
                else -> previousRef.bottom
            }
            top.linkTo(anchor = topAnchor, margin = if (previousRef == null) 8.dp else 0.dp)

            // Until the first line holds content, elements stay clear of the more button
            val endAnchor = when {
                firstLineFilled -> parent.end
                else -> moreButton.start
            }
            val endMargin = when {
                firstLineFilled -> 16.dp
                else -> 0.dp
            }
            // Bias 0 keeps a slot start-aligned when it has spare room.
            linkTo(
                start = parent.start,
                end = endAnchor,
                startMargin = 0.dp,
                endMargin = endMargin,
                bias = 0f,
            )
        }

        // Once true, firstLineFilled stays true for the rest of the fold.
        ContentsState(
            previousType = content.type,
            firstLineFilled = firstLineFilled || content.content != null
        )
    }.let { edge ->
        val lastRef = edge.previousType?.let(contentRefs::getValue)
        // With no contents, the footer goes directly below the more button.
        val lastBarrier = lastRef?.run {
            createBottomBarrier(lastRef, moreButton, margin = 0.dp)
        } ?: createBottomBarrier(
            moreButton,
            margin = 0.dp,
        )

        constrain(footer) {
            top.linkTo(anchor = lastBarrier)
            width = Dimension.preferredWrapContent
            // The footer wraps its width, and bias 1 pushes it to the end, 16dp from the parent's
            // end.
            linkTo(
                start = parent.start,
                end = parent.end,
                startMargin = 0.dp,
                endMargin = 16.dp,
                bias = 1f
            )
        }
    }
}

/**
 * Preview with every slot filled.
 */
@Composable
@Suppress("UnusedPrivateMember")
@Preview
private fun FullWidthSkeletonPreview() {
    FullWidthSkeleton(
        header = { Header() },
        moreIcon = { LoadingBubbleMoreButton() },
        audio = { AudioContent() },
        text = { TextContent() },
        attachments = { AttachmentsContent() },
        footer = { Footer() },
    )
}

/**
 * Same layout with a taller header, showing that later slots follow the header's height.
 */
@Composable
@Suppress("UnusedPrivateMember")
@Preview
private fun FullWidthSkeletonLongHeaderPreview() {
    FullWidthSkeleton(
        header = { LongHeader() },
        moreIcon = { LoadingBubbleMoreButton() },
        audio = { AudioContent() },
        text = { TextContent() },
        attachments = { AttachmentsContent() },
        footer = { Footer() },
    )
}

/**
 * Preview without a header, so audio is the first filled slot and sits beside the more button.
 */
@Composable
@Suppress("UnusedPrivateMember")
@Preview
private fun FullWidthSkeletonContentPreview() {
    FullWidthSkeleton(
        moreIcon = { LoadingBubbleMoreButton() },
        audio = { AudioContent() },
        text = { TextContent() },
        attachments = { AttachmentsContent() },
        footer = { Footer() },
    )
}

@Composable
@Suppress("UnusedPrivateMember")
@Preview
private fun FullWidthSkeletonNoHeaderPreview() {
    FullWidthSkeleton(
        moreIcon = { LoadingBubbleMoreButton() },
        audio = { AudioContent() },
        text = { TextContent() },
        attachments = { AttachmentsContent() },
        footer = { Footer() },
    )
}

@Composable
@Suppress("UnusedPrivateMember")
@Preview
private fun HeaderAnimationPreview() {
    var showHeader by remember { mutableStateOf(true) }

    FullWidthSkeleton(
        header = if (showHeader) {
            { Header() }
        } else {
            // Null rather than an empty lambda, because only a null slot leaves firstLineFilled
            // unchanged.
            null
        },
        moreIcon = {
            Text(
                "More\nicon",
                modifier = Modifier
                    .background(Color.Blue)
                    .clickable {
                        showHeader = !showHeader
                    }
            )
        },
        audio = { AudioContent() },
        text = { TextContent() },
        attachments = { AttachmentsContent() },
        footer = { Footer() },
    )
}

/** Placeholder for the more-actions button while the message loads: a grey dot. */
@Composable
private fun LoadingBubbleMoreButton() {
    Box(Modifier.size(24.dp).background(Color.LightGray, CircleShape))
}

/** Grey blocks standing in for each slot in the previews. */
@Composable
private fun PlaceholderBlock(height: Dp) {
    Box(Modifier.fillMaxWidth().height(height).background(Color.LightGray))
}

@Composable
private fun Header() = PlaceholderBlock(40.dp)

@Composable
private fun LongHeader() = PlaceholderBlock(80.dp)

@Composable
private fun AudioContent() = PlaceholderBlock(48.dp)

@Composable
private fun TextContent() = PlaceholderBlock(60.dp)

@Composable
private fun AttachmentsContent() = PlaceholderBlock(100.dp)

@Composable
private fun Footer() = PlaceholderBlock(16.dp)
