/*
 * Renders the body of a bottom sheet with one message's details: a header with avatar, sender name
 * and close button, then delivery info, then the message body and its attachments in a grid when a
 * message is present. None of these composables keep state of their own. Every click is turned
 * into an EditTicketViewModel.ViewAction and handed to the single onViewAction callback, so the
 * caller decides what closing the sheet or tapping a link does. Rich-text span clicks go through
 * getOnClickAction, which maps each span kind to one action.
 */
package com.zendesk.ticketdetails.internal.bottomsheet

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
import androidx.compose.foundation.lazy.grid.items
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
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.avatar.Avatar
import com.zendesk.richtext.model.ClickableSpan
import com.zendesk.richtext.model.Span
import com.zendesk.richtext.model.SpannedText
import com.zendesk.richtext.model.SpansStyle
import com.zendesk.richtextview.RichText
import com.zendesk.ticketdetails.internal.model.edit.BottomSheetMessageContents
import com.zendesk.ticketdetails.internal.model.edit.BottomSheetState
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel

@Composable
internal fun MessageDetailsBottomSheetContent(
    state: BottomSheetState.MessageDetailsPreview,
    modifier: Modifier = Modifier,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit = { },
) {
    // Padding covers start, top and end only. The bottom gap comes from the branch below, so both
    // layouts end with 24dp of space.
    Column(
        modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopRow(state, onViewAction)
        MessageDeliveryInfo(state.messageDeliveryInfo)
        // Without a message there is no grid and no grid bottom padding, so a 24dp spacer gives
        // the same bottom gap as the grid's content padding.
        if (state.message == null) {
            Spacer(Modifier.height(24.dp))
        } else {
            Divider(
                modifier = Modifier.padding(top = 12.dp)
            )
            Message(
                contents = state.message,
                onViewAction = onViewAction
            )
        }
    }
}

@Composable
private fun TopRow(
    preview: BottomSheetState.MessageDetailsPreview,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit = { }
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null avatar leaves no slot, and the name then starts at the row's edge, plus its 20dp
        // padding.
        preview.avatar?.let { Avatar(avatar = it) }
        // weight(1f) gives the name all width left over, which pushes the close button to the end
        // of the row.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null sender name becomes empty text, so the row keeps its layout.
            Text(text = preview.senderName ?: "", style = MaterialTheme.typography.body2)
        }
        IconButton(
            onClick = {
                onViewAction(EditTicketViewModel.ViewAction.CloseMessageDetails)
            }
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
            )
        }
    }
}

@Composable
private fun Message(
    contents: BottomSheetMessageContents,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit
) {
    // Adaptive columns fit as many 140dp-minimum cells as the width allows. In the 360dp preview,
    // 16dp padding on each side leaves 328dp. With 12dp spacing, (328 + 12) / (140 + 12) gives 2
    // columns of (328 - 12) / 2 = 158dp each.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 140.dp),
        contentPadding = PaddingValues(
            top = 12.dp,
            bottom = 24.dp
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // When the body is null, the grid holds only attachments.
        contents.body?.let {
            // The body spans the whole row above the attachments
            item(
                span = { GridItemSpan(maxCurrentLineSpan) },
            ) {
                MessageBody(
                    body = it,
                    onViewAction = onViewAction,
                )
            }
        }
        // Each attachment takes one cell, filling columns left to right below the body.
        items(contents.attachments) {
            Attachment(
                attachment = it,
                onViewAction = onViewAction,
            )
        }
    }
}

@Composable
internal fun MessageBody(
    body: SpannedText,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit
) {
    // SelectionContainer lets the user select and copy the rich text.
    SelectionContainer {
        // The style is rebuilt from the theme's colors on each recomposition, so it follows theme
        // changes.
        val spansStyle = SpansStyle(
            linkColor = MaterialTheme.colors.primary,
            codeColor = MaterialTheme.colors.onBackground,
            quoteBarColor = MaterialTheme.colors.background,
        )

        RichText(
            spannedText = body,
            spansStyle = spansStyle,
            spanClickCallBack = {
                onViewAction(getOnClickAction(it))
            },
        )
    }
}

/**
 * The when has no else branch, so it must cover every kind of ClickableSpan. Each new span kind
 * needs a case here. Links and inline images both become UrlClicked with the span's URL.
 */
private fun getOnClickAction(clickableSpan: ClickableSpan): EditTicketViewModel.ViewAction =
    when (clickableSpan) {
        is Span.Link -> EditTicketViewModel.ViewAction.UrlClicked(clickableSpan.url)
        is Span.InlineImage -> EditTicketViewModel.ViewAction.UrlClicked(clickableSpan.url)
        is Span.Mention -> EditTicketViewModel.ViewAction.MentionedUserClicked(clickableSpan.userId)
        is Span.TicketLink -> EditTicketViewModel.ViewAction.TicketLinkClicked(clickableSpan.ticketId)
        is Span.PhoneNumber -> EditTicketViewModel.ViewAction.PhoneNumberClicked(clickableSpan.uri)
    }

/**
 * Shows the sheet content in the app theme at a fixed 360dp width, once for each sample from
 * MessageDetailsParameterProvider.
 */
@Composable
private fun MessageDetailsPreview(
    @PreviewParameter(MessageDetailsParameterProvider::class) preview: BottomSheetState.MessageDetailsPreview
) {
    SupportTheme {
        Surface(modifier = Modifier.width(360.dp)) {
            MessageDetailsBottomSheetContent(preview)
        }
    }
}
