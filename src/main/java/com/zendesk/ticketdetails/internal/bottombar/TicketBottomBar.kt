/*
 * Draws the ticket screen's bottom bar, choosing a layout from the current BottomBarState. For the
 * Actions state, ActionsBottomBar works out whether the composer is expanded from focus,
 * attachments, a pending focus request and a submit button. It then picks internal-note or theme
 * colors and hands six slot lambdas to a ConstraintLayout scaffold. The scaffold's constraint set
 * is rebuilt whenever the expanded flag changes. User input never changes state here: every
 * interaction goes out through the onViewAction callback, and new state comes back in as
 * parameters.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import com.zendesk.apptheme.theme.SupportColors
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.compose.text.SupportTextFieldValue
import com.zendesk.conversations.model.LayoutVariant
import com.zendesk.ticketdetails.internal.model.channel.ResponseChannel
import com.zendesk.ticketdetails.internal.model.edit.BottomBarState
import com.zendesk.ticketdetails.internal.model.edit.ComposerValue
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel
import com.zendesk.ticketdetails.internal.model.edit.MentionsUIState
import com.zendesk.ticketdetails.internal.model.edit.MessageComposerState
import com.zendesk.ticketdetails.internal.model.edit.UserMention

/**
 * Entry point that picks a bottom bar from the sealed state; conversationVisible is passed to the
 * variants that use it, so one state can render differently on the conversation and properties
 * tabs.
 */
@Composable
internal fun TicketBottomBar(
    state: BottomBarState,
    conversationVisible: Boolean,
    modifier: Modifier = Modifier,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit = {},
) {
    // Each branch draws one variant; BlockedByChat ignores the modifier and callback. Any other
    // BottomBarState subtype falls through to the empty else branch and draws nothing.
    when (state) {
        is BottomBarState.Actions -> {
            ActionsBottomBar(
                actions = state,
                conversationVisible = conversationVisible,
                modifier = modifier,
                onViewAction = onViewAction,
            )
        }

        is BottomBarState.BlockedByChannelIssue -> {
            ChannelIssueBottomBar(
                issue = state,
                modifier = modifier,
                conversationVisible = conversationVisible,
                onViewAction = onViewAction,
            )
        }

        BottomBarState.BlockedByChat -> {
            ChatBlockedBottomBar()
        }

        // Gone leaves the composable early, so no bar and no space are emitted.
        BottomBarState.Gone -> return

        else -> {}
    }
}

/**
 * Full bar with the composer, action icons, ticket status and submit button, plus a mentions popup
 * below when mention state is present.
 */
@Composable
private fun ActionsBottomBar(
    actions: BottomBarState.Actions,
    conversationVisible: Boolean,
    modifier: Modifier,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit,
) {
    // Holds whether the Surface or any child has focus; onFocusChanged writes it and
    // composerExpanded reads it.
    val isExpandedState = remember { mutableStateOf(value = false) }
    val hasAttachments = actions.messageComposerState?.attachments?.isNotEmpty() ?: false
    val requestFocus = actions.messageComposerState?.requestFocus ?: false
    val hasSubmitButton = actions.submitButtonState != null
    // Reads the focus flag through derivedStateOf, so only this reader is invalidated when it
    // changes.
    val focusedDerived by remember { derivedStateOf { isExpandedState.value } }
    // The composer can only expand while the conversation is visible; then any one reason is
    // enough. Example: conversation visible, not focused, no attachments, but a submit button
    // present gives true. With the conversation hidden, the result is false whatever the other
    // flags are.
    val composerExpanded =
        conversationVisible && (
            focusedDerived ||
                requestFocus ||
                hasAttachments ||
                hasSubmitButton
            )

    // True only when a composer exists and its selected channel is InternalNote; a null composer
    // state counts as a public reply.
    val internalNoteState = actions.messageComposerState?.channel == ResponseChannel.InternalNote

    // Internal-note colors depend on the layout variant, so Bubble and FullWith each get their own
    // palette; otherwise the surrounding theme's colors are reused unchanged.
    val colors = if (internalNoteState) {
        when (actions.layoutVariant) {
            LayoutVariant.Bubble -> SupportColors.legacyInternalNoteColors
            LayoutVariant.FullWith -> SupportColors.internalNoteColors
        }
    } else {
        MaterialTheme.colors
    }

    // Wrapping in MaterialTheme makes every child, including the Surface below, read the chosen
    // palette.
    MaterialTheme(colors = colors) {
        // Inside this MaterialTheme, MaterialTheme.colors is the chosen palette. Elevation
        // therefore drops to 0 dp only when an internal note is active and its palette is dark.
        Surface(
            modifier = modifier
                .onFocusChanged { state ->
                    isExpandedState.value = state.focusedOrChildFocused()
                },
            elevation = if (MaterialTheme.colors.isLight || !internalNoteState) 4.dp else 0.dp,
        ) {
            Column {
                Box(
                    Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {},
                ) {
                    ActionsBottomBarContents(
                        actions = actions,
                        composerExpanded = composerExpanded,
                        onViewAction = onViewAction,
                    )
                }

                // The popup is drawn under the bar contents only when mentionsState is non-null.
                actions.mentionsState?.let {
                    MentionsPopup(
                        state = it,
                        onViewAction = onViewAction,
                    )
                }
            }
        }
    }
}

/**
 * Surface tinted with onSurface at 40% alpha and given no content.
 */
@Composable
private fun ChatBlockedBottomBar() {
    Surface(
        color = MaterialTheme.colors.onSurface.copy(
            alpha = 0.4f,
        ),
        contentColor = MaterialTheme.colors.onSurface,
    ) {
    }
}

/**
 * Shows only the submit control, aligned to the end. On the conversation tab it is passed a null
 * state, so only the properties tab gets the issue's submit button.
 */
@Composable
private fun ChannelIssueBottomBar(
    issue: BottomBarState.BlockedByChannelIssue,
    conversationVisible: Boolean,
    modifier: Modifier,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterEnd,
    ) {
        SubmitAction(
            submitButtonState = if (conversationVisible) {
                null
            } else {
                issue.submitButtonState
            },
            onClick = {},
            onViewAction = onViewAction,
        )
    }
}

/**
 * Fills the scaffold slots from the Actions state. The channel, cc and attachments slots only draw
 * while the composer is expanded; the composer slot only draws when a composer state exists.
 */
@Composable
private fun ActionsBottomBarContents(
    actions: BottomBarState.Actions,
    composerExpanded: Boolean,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit,
) {
    val messageComposerState = actions.messageComposerState
    ActionsBottomBarScaffold(
        composerExpanded = composerExpanded,
        channel = {
            if (messageComposerState != null && composerExpanded) {
                ResponseTypeDropdown(
                    availableChannels = messageComposerState.availableChannels,
                    selectedChannel = messageComposerState.channel,
                    modifier = Modifier.testTag("replySelectedType"),
                    onViewAction = onViewAction,
                )
            }
        },
        cc = {
            if (messageComposerState != null && composerExpanded) {
                AnimatedCcButton(
                    ccButtonState = messageComposerState.ccButton,
                    onViewAction = onViewAction,
                )
            }
        },
        composer = {
            if (messageComposerState != null) {
                // The text shown is the composer text with mention spans colored, and the
                // selection comes straight from the composer value. Edits are turned into view
                // actions by composerValueChangeHandler.
                ComposerTextField(
                    value = SupportTextFieldValue(
                        text = messageComposerState.toAnnotatedString(),
                        selection = messageComposerState.composerValue.selection,
                    ),
                    isExpanded = composerExpanded,
                    modifier = Modifier.fillMaxWidth(),
                    onValueChange = messageComposerState.composerValueChangeHandler(onViewAction),
                    onSend = remember(onViewAction) {
                        // Built once per onViewAction instance and reused across recompositions
                        // until that callback changes.
                        messageComposerState.composerSendHandler(onViewAction)
                    },
                    visualTransformation = VisualTransformation(
                        messageComposerState.toAnnotatedString().transformedTextFromAnnotatedString(),
                    ),
                )
            }
        },
        attachments = {
            if (messageComposerState != null &&
                composerExpanded &&
                messageComposerState.attachments.isNotEmpty()
            ) {
                AttachmentsRow(
                    messageComposerState = messageComposerState,
                    modifier = Modifier.fillMaxWidth(),
                    onViewAction = onViewAction,
                )
            }
        },
        actionIcons = {
            ActionsRow(
                actions = if (composerExpanded) {
                    // Expanded shows the composer-related actions; collapsed shows the properties
                    // actions in the same slot.
                    actions.composerActions
                } else {
                    actions.propertiesActions
                },
                formattingActions = actions.formattingActions,
                textFormatterState = actions.textFormatterState,
                onViewAction = onViewAction,
            )
        },
        submit = {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Weight with fill = false lets the status shrink to leave room for the submit
                // button without stretching when space is free.
                Box(Modifier.weight(1f, fill = false)) {
                    TicketStatus(
                        ticketStatusState = actions.ticketStatusState,
                        modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
                        onViewAction = onViewAction,
                    )
                }

                SubmitAction(
                    submitButtonState = actions.submitButtonState,
                    onViewAction = onViewAction,
                )
            }
        },
    )
}

/**
 * Puts each slot in a Box tagged with its ComposerElements layout id, so the constraint set can
 * position it; all six slots are laid out even when their content is empty.
 */
@Composable
private fun ActionsBottomBarScaffold(
    composerExpanded: Boolean,
    channel: @Composable () -> Unit,
    cc: @Composable () -> Unit,
    composer: @Composable () -> Unit,
    attachments: @Composable () -> Unit,
    actionIcons: @Composable () -> Unit,
    submit: @Composable () -> Unit,
) {
    val modifier = Modifier.fillMaxWidth()

    ConstraintLayout(
        constraintSet = createConstraintSet(composerExpanded),
        modifier = modifier,
    ) {
        // Iterates over all enum entries so that every id referenced by createConstraintSet has a
        // matching child.
        for (composerElement in ComposerElements.values()) {
            Box(Modifier.layoutId(composerElement)) {
                when (composerElement) {
                    ComposerElements.Actions -> actionIcons()
                    ComposerElements.Composer -> composer()
                    ComposerElements.Attachments -> attachments()
                    ComposerElements.Submit -> submit()
                    ComposerElements.Channel -> channel()
                    ComposerElements.Cc -> cc()
                }
            }
        }
    }
}

/**
 * Builds the constraints for the scaffold. Collapsed, the composer sits in the bottom row between
 * the action icons and the submit button. Expanded, it spans the full width above the attachments.
 */
@Composable
private fun createConstraintSet(
    expanded: Boolean,
): ConstraintSet {
    // Keyed on expanded, so the description lambda and its captured branch are only rebuilt when
    // the flag flips.
    val description: ConstraintSetScope.() -> Unit = remember(expanded) {
        {
            val actions = createRefFor(ComposerElements.Actions)
            val composer = createRefFor(ComposerElements.Composer)
            val submit = createRefFor(ComposerElements.Submit)
            val channel = createRefFor(ComposerElements.Channel)
            val cc = createRefFor(ComposerElements.Cc)
            val attachment = createRefFor(ComposerElements.Attachments)

            // Top of whichever of the actions or submit slots reaches higher; attachments sit on
            // top of the bottom row through this.
            val topBarrier = createTopBarrier(actions, submit)
            // Bottom of the taller of the channel and cc slots, so the composer always starts
            // below the dropdown row.
            val dropdownBottomBarrier = createBottomBarrier(channel, cc)

            constrain(channel) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(cc.start)
                width = Dimension.fillToConstraints
            }

            constrain(cc) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }

            constrain(actions) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(submit.start)
                width = Dimension.fillToConstraints
            }
            constrain(submit) {
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            }

            constrain(composer) {
                top.linkTo(dropdownBottomBarrier)
                width = Dimension.fillToConstraints
                // Expanded: the composer spans parent edges and ends at the attachments top.
                // Collapsed: it is squeezed between actions and submit and reaches the parent
                // bottom.
                if (expanded) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(attachment.top)
                } else {
                    start.linkTo(actions.end)
                    end.linkTo(submit.start)
                    bottom.linkTo(parent.bottom)
                }
            }

            // Attachments span the full width just above the bottom row; when that slot is empty,
            // only the empty Box is placed there.
            constrain(attachment) {
                bottom.linkTo(topBarrier)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
        }
    }
    // A new ConstraintSet is created on every call, but it wraps the remembered description.
    return ConstraintSet(description)
}

/**
 * Maps mention UI state to another MentionsPopup overload that takes the mention list and a click
 * callback. Clicking a mention sends a MentionUser action.
 */
@Composable
private fun MentionsPopup(
    state: MentionsUIState,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit,
) {
    when (state) {
        is MentionsUIState.Loaded -> {
            // A loaded but empty list draws nothing, so no empty popup appears.
            if (state.mentions.isNotEmpty()) {
                MentionsPopup(
                    state.mentions,
                    remember(onViewAction) {
                        { mention: UserMention -> onViewAction(EditTicketViewModel.ViewAction.MentionUser(mention)) }
                    },
                )
            }
        }

        MentionsUIState.Loading -> {
            // Nothing shown while loading
        }
    }
}

/**
 * True when this node itself or any descendant holds focus, which keeps the composer expanded
 * while a child field is focused.
 */
private fun FocusState.focusedOrChildFocused(): Boolean {
    return isFocused || hasFocus
}

/**
 * Preview of each provided state on the conversation tab, at a fixed width of 360 dp.
 */
@Composable
@Suppress("MagicNumber")
private fun ConversationTabBottomBarPreview(
    @PreviewParameter(BottomBarStateParameterProvider::class) state: BottomBarState,
) {
    SupportTheme {
        Surface(modifier = Modifier.width(360.dp)) {
            TicketBottomBar(
                state = state,
                conversationVisible = true,
            )
        }
    }
}

/**
 * Same states on the properties tab, where composerExpanded is always false.
 */
@Composable
@Suppress("MagicNumber")
private fun PropertiesTabBottomBarPreview(
    @PreviewParameter(BottomBarStateParameterProvider::class) state: BottomBarState,
) {
    SupportTheme {
        Surface(modifier = Modifier.width(360.dp)) {
            TicketBottomBar(
                state = state,
                conversationVisible = false,
            )
        }
    }
}

/**
 * Computes the mention color from the channel on each call. The styled string is rebuilt only when
 * the text, the mention spans or the channel change.
 */
@Composable
private fun MessageComposerState.toAnnotatedString(): AnnotatedString {
    val mentionSpanColor = getMentionColor(channel)

    return remember(composerValue.annotatedString, composerValue.mentionSpans, channel) {
        composerValue.toAnnotatedString(
            annotatedString = composerValue.annotatedString,
            mentionColor = mentionSpanColor,
        )
    }
}

/**
 * Returns a copy of annotatedString with each mention span colored. Span ranges are inclusive
 * IntRanges, but AnnotatedString ends are exclusive, hence last + 1. Example: range 3..7 styles
 * offsets 3 until 8, five characters.
 */
private fun ComposerValue.toAnnotatedString(
    annotatedString: AnnotatedString,
    mentionColor: Color,
): AnnotatedString {
    return AnnotatedString.Builder().apply {
        append(annotatedString)
        mentionSpans.forEach {
            addStyle(
                SpanStyle(color = mentionColor),
                start = it.range.first,
                end = it.range.last + 1,
            )
        }
    }.toAnnotatedString()
}

/**
 * Produces the function that the VisualTransformation wrapper calls, remembered per receiver
 * string.
 */
@Composable
private fun AnnotatedString.transformedTextFromAnnotatedString(): (AnnotatedString) -> TransformedText {
    // The returned function wraps the remembered receiver, not its argument, with identity offset
    // mapping. Cursor positions therefore map one to one.
    return remember(this) {
        {
            TransformedText(this, OffsetMapping.Identity)
        }
    }
}
