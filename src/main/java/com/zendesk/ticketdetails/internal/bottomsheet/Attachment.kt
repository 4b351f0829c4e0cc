/*
 * Renders one attachment card for a bottom sheet: a clickable surface whose upper area shows
 * either a remote image or a tinted file-type icon, and whose lower area shows the filename and a
 * one-line description. Attachment supplies the theme and surface, then hands the same
 * BottomSheetAttachment to AttachmentPreview and AttachmentInfo. AttachmentPreview sends JPG and
 * PNG to ImagePreview and every other type to FilePreview. Tapping the card passes an
 * OpenAttachment view action carrying that attachment to the callback, which does nothing by
 * default.
 */
package com.zendesk.ticketdetails.internal.bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.conversations.model.AttachmentType
import com.zendesk.conversations.model.AttachmentType.DOC
import com.zendesk.conversations.model.AttachmentType.DOCX
import com.zendesk.conversations.model.AttachmentType.JPG
import com.zendesk.conversations.model.AttachmentType.KEYNOTE
import com.zendesk.conversations.model.AttachmentType.MP4
import com.zendesk.conversations.model.AttachmentType.NUMBERS
import com.zendesk.conversations.model.AttachmentType.OGG
import com.zendesk.conversations.model.AttachmentType.OTHER
import com.zendesk.conversations.model.AttachmentType.PAGES
import com.zendesk.conversations.model.AttachmentType.PDF
import com.zendesk.conversations.model.AttachmentType.PNG
import com.zendesk.conversations.model.AttachmentType.PPT
import com.zendesk.conversations.model.AttachmentType.PPTX
import com.zendesk.conversations.model.AttachmentType.XLS
import com.zendesk.conversations.model.AttachmentType.XLSX
import com.zendesk.conversationstheme.ConversationViewDefaults
import com.zendesk.support.messagemodel.AttachmentUrl
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.attachements.getUserReadableExtensionName
import com.zendesk.ticketdetails.internal.model.edit.BottomSheetAttachment
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel

@Composable
fun Attachment(
    attachment: BottomSheetAttachment,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit = {},
) {
    // Overriding the colors here means MaterialTheme.colors.surface, used for the border below,
    // and the Surface's own colors come from the incoming end-user message palette rather than the
    // app theme.
    MaterialTheme(
            colors = ConversationViewDefaults.colors().incomingEndUserMessage,
    ) {
        // The card height is fixed, so the preview and info rows must share 120dp between them.
        Surface(
                onClick = { onViewAction(EditTicketViewModel.ViewAction.OpenAttachment(attachment)) },
                modifier = Modifier
                        .height(120.dp),
                shape = MaterialTheme.shapes.small,
                border = BorderStroke(
                        width = 1.dp,
                        color = MaterialTheme.colors.surface,
                ),
        ) {
            Column {
                // weight(1f) measures AttachmentInfo first and gives the preview only the height
                // left over, so the filename and description are never pushed out of the card.
                AttachmentPreview(
                        attachment = attachment,
                        modifier = Modifier.weight(1f),
                )
                AttachmentInfo(attachment = attachment)
            }
        }
    }
}

@Composable
internal fun AttachmentPreview(
        attachment: BottomSheetAttachment,
        modifier: Modifier,
) {
    when (attachment.type) {
        PDF,
        DOC,
        DOCX,
        KEYNOTE,
        XLS,
        XLSX,
        PPT,
        PPTX,
        NUMBERS,
        PAGES,
        MP4,
        OGG,
        OTHER,
        -> FilePreview(
                fileType = attachment.type,
                modifier = modifier,
        )
        JPG,
        PNG,
        -> ImagePreview(attachment.url, modifier)
    }
}

@Composable
private fun ImagePreview(
        url: AttachmentUrl,
        modifier: Modifier = Modifier,
) {
    // Coil loads the URL's string form; FillWidth scales the image to the card width while keeping
    // its aspect ratio, and the null content description leaves it out of accessibility services.
    AsyncImage(
            model = url.url.toExternalForm(),
            contentDescription = null,
            modifier = modifier
                    .fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
    )
}

@Composable
private fun FilePreview(
        fileType: AttachmentType,
        modifier: Modifier = Modifier,
) {
    Box(
            modifier = modifier
                    .fillMaxWidth(),
            contentAlignment = Alignment.Center,
    ) {

        // The tint is a fixed ARGB color that does not follow the theme.
        Icon(
                painter = getIconPainter(fileType),
                contentDescription = null,
                tint = Color(0xFFE34F32),
        )
    }
}

@Composable
internal fun AttachmentInfo(attachment: BottomSheetAttachment) {

    // The three padding calls add up to 8dp on the sides, 8dp above and 4dp below the text.
    Column(
            modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .padding(bottom = 4.dp)
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {
        // One line with an ellipsis keeps a long filename from taking the description's space
        // inside the fixed-height card.
        Text(
                text = attachment.filename.filename,
                modifier = Modifier.testTag("attachmentFileName"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
        )

        // Medium content alpha dims the description relative to the filename.
        CompositionLocalProvider(
                LocalContentAlpha provides ContentAlpha.medium,
        ) {
            // This test tag stays the same whether the text is the malware warning or the
            // extension name.
            Text(
                    text = getAttachmentDescription(attachment),
                    modifier = Modifier.testTag("attachmentMalwareDetected"),
            )
        }
    }
}

@Composable
private fun getAttachmentDescription(attachment: BottomSheetAttachment): String {
    // The malware flag wins over the type. For example, a flagged PDF shows the warning string,
    // while an unflagged one shows its readable extension name in upper case, so "pdf" would
    // become "PDF".
    return if (attachment.malwareDetected) {
        stringResource(R.string.bottom_sheet_malware_detected)
    } else {
        attachment.type.getUserReadableExtensionName().uppercase()
    }
}

@Composable
private fun getIconPainter(fileType: AttachmentType): Painter {
    // Because this when is used as an argument value, it must cover every AttachmentType. KEYNOTE,
    // NUMBERS and PAGES share the generic icon with MP4, OGG and OTHER.
    return painterResource(
            when (fileType) {
                PDF -> R.drawable.ic_document_pdf
                DOC,
                DOCX,
                -> R.drawable.ic_document_text
                XLS,
                XLSX,
                -> R.drawable.ic_document_spreadsheet
                PPT,
                PPTX,
                -> R.drawable.ic_document_presentation
                KEYNOTE,
                NUMBERS,
                PAGES,
                -> {
                    R.drawable.ic_document_generic
                }
                JPG,
                PNG,
                -> R.drawable.ic_document_image
                MP4,
                OGG,
                OTHER,
                -> R.drawable.ic_document_generic
            },
    )
}

/**
 * Renders one card inside SupportTheme for each attachment that AttachmentStateParameterProvider
 * supplies, using the default no-op click callback.
 */
@Preview
@Composable
private fun Preview(
        @PreviewParameter(AttachmentStateParameterProvider::class)
        attachment: BottomSheetAttachment,
) {
    SupportTheme {
        Attachment(
                attachment = attachment,
        )
    }
}
