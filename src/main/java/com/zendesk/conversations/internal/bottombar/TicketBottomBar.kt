/*
 * Renders a ticket screen's bottom bar from a BottomBarState: an action bar with a message
 * composer, a fixed notice while a chat is being ended, a submit-only bar for a channel issue, or
 * nothing. In the action bar, the caller's composerExpanded flag is combined with focus, a focus
 * request, attachments and a submit button to decide whether the composer is laid out expanded.
 * ActionsBottomBarContents gives one slot lambda per ComposerElements entry to a ConstraintLayout
 * scaffold, whose constraint set arranges those slots in one of two layouts. Edits, clicks and
 * mention picks are not applied here; they go up as BottomBarViewAction values through
 * onViewAction, and the bar redraws from the next state.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.zendesk.apptheme.theme.SupportColors
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.compose.text.SupportTextFieldValue
import com.zendesk.conversations.model.BottomBarState
import com.zendesk.conversations.model.BottomBarViewAction
import com.zendesk.conversations.model.ComposerValue
import com.zendesk.conversations.model.MentionsUIState
import com.zendesk.conversations.model.MessageComposerState
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.SubmitButtonState
import com.zendesk.conversations.model.TargetType
import com.zendesk.conversations.model.TicketStatusState
import com.zendesk.richtextview.toAnnotatedString

@Composable
fun TicketBottomBar(
    state: BottomBarState,
    composerExpanded: Boolean,
    modifier: Modifier = Modifier,
    onViewAction: (BottomBarViewAction) -> Unit = {},
) {
    // Gone draws nothing and BlockedByChat shows fixed text, so only the Actions and
    // BlockedByChannelIssue branches use the modifier, the expanded flag or the callback.
    when (state) {
        is BottomBarState.Actions -> ActionsBottomBar(state, composerExpanded, modifier, onViewAction)
        BottomBarState.BlockedByChat -> ChatBlockedBottomBar()
        is BottomBarState.BlockedByChannelIssue -> ChannelIssueBottomBar(state, composerExpanded, modifier, onViewAction)
        BottomBarState.Gone -> Unit
    }
}

@Composable
private fun ChatBlockedBottomBar() {
    Surface(
        color = MaterialTheme.colors.onSurface.copy(alpha = 0.4f),
        contentColor = MaterialTheme.colors.onSurface,
        elevation = 0.dp,
    ) {
        Text(
            text = "Ending chat & converting ticket…".trimIndent(),
            style = MaterialTheme.typography.body1,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
        )
    }
}

@Composable
private fun ActionsBottomBar(
    actions: BottomBarState.Actions,
    composerExpanded: Boolean,
    modifier: Modifier,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    // Set from the Surface's focus callback, so focus anywhere inside the bar, including the text
    // field, counts as focused.
    var focused by remember { mutableStateOf(false) }
    val composerState = actions.messageComposerState
    val requestFocus = composerState?.requestFocus ?: false
    val hasAttachments = composerState?.attachments?.isNotEmpty() == true
    val hasSubmitButton = actions.submitButtonState != null
    val isFocused by remember {
        derivedStateOf { focused }
    }
    // The caller's flag alone is not enough. With composerExpanded true, no focus, no focus
    // request, no attachments and a null submitButtonState, the result is false and the collapsed
    // layout is used. Any one of those four conditions being true turns it on.
    val isComposerExpanded = composerExpanded && (isFocused || requestFocus || hasAttachments || hasSubmitButton)

    val isInternalNote = composerState?.channel == ResponseChannel.InternalNote
    // Internal notes swap in their own palette for everything inside the nested MaterialTheme, so
    // the composer, icons and popup all use it.
    val colors = if (isInternalNote) {
        SupportColors.internalNoteColors
    } else {
        MaterialTheme.colors
    }
    MaterialTheme(colors = colors) {
        Surface(
            modifier = modifier
                .onFocusChanged { focused = it.focusedOrChildFocused() },
            // Remove shadow from dark theme Bottom Bar for internal notes
            elevation = if (!colors.isLight && isInternalNote) 0.dp else 4.dp,
        ) {
            ActionsBottomBarContents(
                actions = actions,
                composerExpanded = isComposerExpanded,
                onViewAction = onViewAction,
            )
            // Placed after the contents inside the same Surface, so the popup shares the
            // internal-note theme.
            MentionsPopup(composerState?.mentionsUIState, onViewAction)
        }
    }
}

@Composable
internal fun ActionsBottomBarContents(
    actions: BottomBarState.Actions,
    composerExpanded: Boolean,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    val messageComposerState = actions.messageComposerState
    // A Person target shows the Cc and Bcc buttons even when collapsed. It also tightens the Cc
    // button's end padding.
    val isComposerWithRecipients = messageComposerState?.targetType == TargetType.Person
    ActionsBottomBarScaffold(
        composerExpanded = composerExpanded,
        target = { TargetField(messageComposerState, composerExpanded, onViewAction) },
        cc = { CcButton(messageComposerState, composerExpanded, isComposerWithRecipients, onViewAction) },
        bcc = { BccButton(messageComposerState, composerExpanded, isComposerWithRecipients, onViewAction) },
        composer = { Composer(messageComposerState, composerExpanded, onViewAction) },
        attachments = { Attachments(messageComposerState, composerExpanded, onViewAction) },
        actionIcons = { ActionIcons(composerExpanded, actions, onViewAction) },
        submit = { Submit(actions.ticketStatusState, actions.submitButtonState, onViewAction) },
    )
}

@Composable
private fun Submit(
    state: TicketStatusState?,
    submitButtonState: SubmitButtonState?,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        state?.let {
            // The weight uses fill = false, so the ticket status can shrink to leave room for
            // SubmitAction but never stretches past its own width.
            Box(
                modifier = Modifier.weight(weight = 1f, fill = false),
                contentAlignment = Alignment.TopStart,
            ) {
                TicketStatus(
                    state = state,
                    modifier = Modifier.padding(end = 8.dp),
                    onClick = onViewAction,
                )
            }
        }
        SubmitAction(
            state = submitButtonState,
            onViewAction = onViewAction,
        )
    }
}

@Composable
private fun ActionIcons(
    composerExpanded: Boolean,
    actions: BottomBarState.Actions,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    // Expanded shows the composer's actions and collapsed shows the properties actions. The
    // formatting actions and formatter state are passed in both cases.
    val composerActions = if (composerExpanded) {
        actions.composerActions
    } else {
        actions.propertiesActions
    }
    ActionsRow(
        actions = composerActions,
        formattingActions = actions.formattingActions,
        textFormatterState = actions.textFormatterState,
        onViewAction = onViewAction,
    )
}

@Composable
private fun Attachments(
    state: MessageComposerState?,
    composerExpanded: Boolean,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    // Attachments are drawn only in the expanded layout. When collapsed the slot stays empty, even
    // if files are attached.
    if (state != null && composerExpanded && state.attachments.isNotEmpty()) {
        AttachmentsRow(
            state = state,
            modifier = Modifier
                .fillMaxWidth(),
            onViewAction = onViewAction,
        )
    }
}

@Composable
private fun BccButton(
    state: MessageComposerState?,
    composerExpanded: Boolean,
    isComposerWithRecipients: Boolean,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    if (state != null && (composerExpanded || isComposerWithRecipients)) {
        AnimatedCcButton(
            modifier = Modifier.padding(end = 8.dp),
            state = state.bccButton,
            onViewAction = onViewAction,
        )
    }
}

@Composable
private fun CcButton(
    state: MessageComposerState?,
    composerExpanded: Boolean,
    isComposerWithRecipients: Boolean,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    if (state != null && (composerExpanded || isComposerWithRecipients)) {
        AnimatedCcButton(
            modifier = Modifier.padding(end = if (isComposerWithRecipients) 2.dp else 8.dp),
            state = state.ccButton,
            onViewAction = onViewAction,
        )
    }
}

@Composable
private fun Composer(
    state: MessageComposerState?,
    composerExpanded: Boolean,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    if (state != null) {
        val annotatedString = state.toAnnotatedString()
        // The field value is rebuilt from state on every recomposition, so the text only changes
        // when a new state arrives after a ResponseTextChanged action.
        val textFieldValue = SupportTextFieldValue(
            annotatedString = annotatedString,
            selection = state.composerValue.selection,
        )

        ComposerTextField(
            value = textFieldValue,
            modifier = Modifier.fillMaxWidth(),
            composerExpanded = composerExpanded,
            visualTransformation = VisualTransformation(transformedTextFromAnnotatedString(state.toAnnotatedString())),
            onValueChange = { newValue ->
                if (state.inputEnabled) {
                    onViewAction(
                        BottomBarViewAction.ResponseTextChanged(
                            text = newValue.annotatedString,
                            selection = newValue.selection,
                        ),
                    )
                }
            },
            onClick = {
                onViewAction(BottomBarViewAction.CollapsedComposerClicked)
            },
        )
    }
}

@Composable
private fun TargetField(
    state: MessageComposerState?,
    composerExpanded: Boolean,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    if (state != null) {
        // Channel targets show the channel picker and Person targets show the recipients field
        // when recipients exist. A null target leaves the slot empty.
        when (state.targetType) {
            TargetType.Channel -> {
                ResponseChannelDropdown(state, composerExpanded, onViewAction)
            }

            TargetType.Person -> {
                state.recipients?.let {
                    RecipientsComposerField(
                        state = it,
                        onViewAction = onViewAction,
                    )
                }
            }

            null -> Unit
        }
    }
}

@Composable
private fun ResponseChannelDropdown(
    state: MessageComposerState,
    composerExpanded: Boolean,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    // The dropdown appears only when a channel is selected and the composer is expanded; otherwise
    // nothing is drawn.
    state.channel?.takeIf { composerExpanded }?.let { selected ->
        ResponseTypeDropdown(
            availableChannels = state.availableChannels,
            selected = selected,
            modifier = Modifier.testTag("replySelectedType"),
            onViewAction = onViewAction,
        )
    }
}

@Composable
private fun MessageComposerState.toAnnotatedString(): AnnotatedString {
    // Without a channel there is no mention colour, so the spanned text is converted as is,
    // without mention styling or memoization.
    val responseChannel = channel ?: return composerValue.spannedText.toAnnotatedString()
    val mentionsColor = responseChannel.mentionColor
    val annotatedString = composerValue.spannedText.toAnnotatedString()
    // Keyed on the converted text, the mention spans and the channel, so the styled string is
    // rebuilt only when one of them changes.
    return remember(annotatedString, composerValue.mentionSpans, channel) {
        composerValue.toAnnotatedString(annotatedString, mentionsColor)
    }
}

@Composable
private fun transformedTextFromAnnotatedString(annotatedString: AnnotatedString): (AnnotatedString) -> TransformedText =
    remember(annotatedString) {
        { _: AnnotatedString -> TransformedText(annotatedString, OffsetMapping.Identity) }
    }

private fun ComposerValue.toAnnotatedString(annotatedString: AnnotatedString, mentionsColor: Color): AnnotatedString {
    return buildAnnotatedString {
        append(annotatedString)
        // Span ranges are inclusive and addStyle's end is exclusive, so a mention covering 3..7 is
        // styled from 3 to 8.
        mentionSpans.forEach { span ->
            addStyle(
                style = SpanStyle(color = mentionsColor),
                start = span.range.first,
                end = span.range.last + 1,
            )
        }
    }
}

@Composable
private fun ActionsBottomBarScaffold(
    composerExpanded: Boolean,
    target: @Composable () -> Unit,
    cc: @Composable () -> Unit,
    bcc: @Composable () -> Unit,
    composer: @Composable () -> Unit,
    attachments: @Composable () -> Unit,
    actionIcons: @Composable () -> Unit,
    submit: @Composable () -> Unit,
) {
    val modifier = Modifier.fillMaxWidth()
    val constraints = createConstraintSet(composerExpanded)

    ConstraintLayout(constraints, modifier) {
        // Every element gets a Box tagged with its layoutId, even if its slot draws nothing, so
        // each reference in the constraint set has a matching child.
        ComposerElements.entries.forEach { element ->
            Box(Modifier.layoutId(element)) {
                // The when has no else branch, so a new ComposerElements entry needs a branch
                // here.
                when (element) {
                    ComposerElements.Actions -> actionIcons()
                    ComposerElements.Composer -> composer()
                    ComposerElements.Submit -> submit()
                    ComposerElements.Target -> target()
                    ComposerElements.Cc -> cc()
                    ComposerElements.Bcc -> bcc()
                    ComposerElements.Attachments -> attachments()
                }
            }
        }
    }
}

@Composable
private fun createConstraintSet(composerExpanded: Boolean): ConstraintSet = ConstraintSet {
    val actions = createRefFor(ComposerElements.Actions)
    val composer = createRefFor(ComposerElements.Composer)
    val submit = createRefFor(ComposerElements.Submit)
    val target = createRefFor(ComposerElements.Target)
    val cc = createRefFor(ComposerElements.Cc)
    val bcc = createRefFor(ComposerElements.Bcc)
    val attachments = createRefFor(ComposerElements.Attachments)
    // The top barrier is the upper edge of the taller of the actions and submit slots, and
    // attachments sit on it. The bottom barrier lies below the target and Cc slots, and the
    // composer starts under it.
    val topBarrier = createTopBarrier(actions, submit)
    val bottomBarrier = createBottomBarrier(target, cc)

    constrain(target) {
        top.linkTo(parent.top)
        // The target is centred between the parent start and the Cc button, and
        // preferredWrapContent lets it shrink when that space is narrower than its content.
        linkTo(parent.start, cc.start)
        width = Dimension.preferredWrapContent
    }

    constrain(bcc) {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
        width = Dimension.preferredWrapContent
    }

    constrain(cc) {
        top.linkTo(parent.top)
        end.linkTo(bcc.start)
        width = Dimension.preferredWrapContent
    }

    constrain(actions) {
        // Centred between the parent start and the submit slot, so the icons can shrink instead of
        // overlapping the submit button.
        linkTo(parent.start, submit.start)
        bottom.linkTo(parent.bottom)
        width = Dimension.preferredWrapContent
    }

    constrain(submit) {
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
    }

    constrain(composer) {
        top.linkTo(bottomBarrier)
        width = Dimension.fillToConstraints
        // Expanded: full width, between the header row and the attachments. Collapsed: one bottom
        // row with the composer squeezed between the action icons and the submit slot.
        if (composerExpanded) {
            bottom.linkTo(attachments.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        } else {
            bottom.linkTo(parent.bottom)
            start.linkTo(actions.end)
            end.linkTo(submit.start)
        }
    }

    // Anchored only at the bottom, so in the expanded layout the chain reads header, composer,
    // attachments, then actions and submit.
    constrain(attachments) {
        bottom.linkTo(topBarrier)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

@Composable
internal fun MentionsPopup(
    state: MentionsUIState?,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    when (state) {
        is MentionsUIState.Loaded -> {
            // Only a loaded, non-empty list opens the popup. Loading, null and empty results show
            // nothing.
            if (state.mentions.isNotEmpty()) {
                MentionsPopup(mentions = state.mentions) { mention ->
                    onViewAction(BottomBarViewAction.MentionUser(mention))
                }
            }
        }
        MentionsUIState.Loading -> Unit
        null -> Unit
    }
}

@Composable
private fun ChannelIssueBottomBar(
    issue: BottomBarState.BlockedByChannelIssue,
    composerExpanded: Boolean,
    modifier: Modifier,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterEnd,
    ) {
        SubmitAction(
            state = issue.submitButtonState.takeIf { !composerExpanded },
            transitionSpec = {
                expandVertically(expandFrom = Alignment.Bottom) togetherWith
                    shrinkVertically(shrinkTowards = Alignment.Bottom)
            },
            onViewAction = onViewAction,
        )
    }
}

/**
 * hasFocus is also true when a child holds focus, so focus in the text field marks the whole bar
 * as focused.
 */
private fun FocusState.focusedOrChildFocused(): Boolean = isFocused || hasFocus

/**
 * Shows each provided state with the composer expanded, at 360dp.
 */
@Composable
@Preview(widthDp = 360)
private fun ConversationTabBottomBarPreview(
    @PreviewParameter(BottomBarStateParameterProvider::class)
    state: BottomBarState,
) {
    SupportTheme(false) {
        Surface(
            modifier = Modifier.width(360.dp),
        ) {
            TicketBottomBar(
                state = state,
                composerExpanded = true,
            )
        }
    }
}

/**
 * Shows the same states with the composer collapsed, which switches to the properties actions and
 * the one-row layout.
 */
@Composable
@Preview(widthDp = 360)
private fun PropertiesTabBottomBarPreview(
    @PreviewParameter(BottomBarStateParameterProvider::class)
    state: BottomBarState,
) {
    SupportTheme(false) {
        Surface(
            modifier = Modifier.width(360.dp),
        ) {
            TicketBottomBar(
                state = state,
                composerExpanded = false,
            )
        }
    }
}
