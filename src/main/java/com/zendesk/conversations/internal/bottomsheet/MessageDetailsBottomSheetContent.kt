/*
 * Renders the message-details bottom sheet: a top row with the sender's avatar, name and a close
 * button, then delivery info, then, when a message is present, a divider and a grid holding the
 * selectable rich-text body and the attachments. Nothing here handles interactions itself; one
 * onViewAction callback is passed down from the root composable to TopRow, Message and
 * MessageBody, and clicks are reported up through it as BottomSheetViewAction values.
 * getOnClickAction turns each clickable span kind in the body into its matching action. A private
 * preview draws the root inside SupportTheme at a fixed 360 dp width.
 */
package com.zendesk.conversations.internal.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.avatar.Avatar
import com.zendesk.conversations.model.BottomSheetMessageContents
import com.zendesk.conversations.model.BottomSheetState
import com.zendesk.conversations.model.BottomSheetViewAction
import com.zendesk.richtext.model.ClickableSpan
import com.zendesk.richtext.model.Span
import com.zendesk.richtext.model.SpannedText
import com.zendesk.richtext.model.SpansStyle
import com.zendesk.richtextview.RichText

/**
 * Composable responsible to host the content and actions of a message inside the Bottom Sheet.
 *
 * @param preview: state retrieved after parsing the message that triggered the Bottom Sheet.
 * @param modifier: optional modifiers for the [MessageDetailsBottomSheetContent] composable.
 * @param onViewAction: Function invoked when some action from the Bottom Sheet might took place.
 */
@Composable
fun MessageDetailsBottomSheetContent(
    preview: BottomSheetState.MessageDetailsPreview,
    modifier: Modifier = Modifier,
    onViewAction: (BottomSheetViewAction) -> Unit = {},
) {
    // The column has no bottom padding; the bottom gap comes from either the 24 dp spacer or the
    // grid's 24 dp bottom content padding, so both branches end with the same space.
    Column(
        modifier = modifier.padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopRow(
            preview = preview,
            onViewAction = onViewAction
        )

        MessageDeliveryInfo(items = preview.messageDeliveryInfo)
        val message = preview.message
        // With no message, only a 24 dp spacer follows the delivery info, and neither the divider
        // nor the grid is drawn.
        if (message == null) {
            Spacer(Modifier.height(24.dp))
        } else {
            Divider(
                modifier = Modifier.padding(top = 12.dp)
            )

            Message(message, onViewAction)
        }
    }
}

@Composable
private fun TopRow(
    preview: BottomSheetState.MessageDetailsPreview,
    onViewAction: (BottomSheetViewAction) -> Unit = {},
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The avatar is optional; when it is null the name row starts at the left edge, inset only
        // by its own 20 dp padding.
        preview.avatar?.let { avatar ->
            Avatar(avatar)
        }

        Row(
            // use .weight() to allow the sender name to take up the entire space and
            // properly handle its overflow.
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // A null sender name is shown as empty text, so the weighted row still fills the width
            // and the close button stays at the far end.
            Text(
                text = preview.senderName ?: "",
                style = MaterialTheme.typography.body2
            )
        }

        // Closing only emits CloseMessageDetails; dismissing the sheet is left to whoever handles
        // the action.
        IconButton(
            onClick = { onViewAction(BottomSheetViewAction.CloseMessageDetails) },
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}

@Composable
private fun Message(
    contents: BottomSheetMessageContents,
    onViewAction: (BottomSheetViewAction) -> Unit = {},
) {
    val body = contents.body
    val attachments = contents.attachments

    // Adaptive cells fit as many columns of at least 140 dp as the width allows; in the 360 dp
    // preview, 328 dp remains after 16 dp side padding, two columns need 140 + 12 + 140 = 292 dp
    // and three need 444 dp, so attachments sit two per row.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 140.dp),
        contentPadding = PaddingValues(
            top = 12.dp,
            bottom = 24.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (body != null) {
            // maxCurrentLineSpan makes the body take the whole row, so attachments always start on
            // the line below it.
            item(span = { GridItemSpan(maxCurrentLineSpan) }) {
                MessageBody(body, onViewAction)
            }
        }
        // Each attachment takes one grid cell, looked up by index; an empty list adds no cells.
        items(attachments.size) { index ->
            val attachment = attachments[index]
            Attachment(attachment, onViewAction)
        }
    }
}

@Composable
internal fun MessageBody(
    body: SpannedText,
    onViewAction: (BottomSheetViewAction) -> Unit = {},
) {
    // SelectionContainer lets the user select and copy the body text, and the test tag lets UI
    // tests find it.
    SelectionContainer {
        RichText(
            text = body,
            modifier = Modifier
                .testTag("bottomSheetMessageText"),
            spansStyle = SpansStyle(
                mentionColor = MaterialTheme.colors.primary,
                contrastedBackgroundColor = MaterialTheme.colors.onBackground,
                contrastedTextColor = MaterialTheme.colors.background
            ),
            onSpanClick = { onViewAction(getOnClickAction(it)) }
        )
    }
}

/**
 * Used as an expression with no else branch, this when must cover every ClickableSpan kind, so a
 * new span type will not compile until it is mapped here; links and inline images both become
 * ResourceClicked with their resource.
 */
private fun getOnClickAction(span: ClickableSpan) = when (span) {
    is Span.Link -> BottomSheetViewAction.ResourceClicked(span.resource)
    is Span.InlineImage -> BottomSheetViewAction.ResourceClicked(span.resource)
    is Span.Mention -> BottomSheetViewAction.MentionedUserClicked(span.userId)
    is Span.TicketLink -> BottomSheetViewAction.TicketLinkClicked(span.ticketId)
    is Span.PhoneNumber -> BottomSheetViewAction.PhoneNumberClicked(span.uri)
}

/**
 * Each state from MessageDetailsParameterProvider is drawn with the default no-op onViewAction, so
 * clicks in the preview do nothing.
 */
@Composable
private fun MessageDetailsPreview(
    @PreviewParameter(MessageDetailsParameterProvider::class) state: BottomSheetState.MessageDetailsPreview,
) {
    SupportTheme {
        Surface(modifier = Modifier.width(360.dp)) {
            MessageDetailsBottomSheetContent(state)
        }
    }
}
