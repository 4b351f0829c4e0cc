/*
 * Draws one attachment tile for a bottom sheet as a 120dp clickable card. Tapping the card sends
 * AttachmentClicked with the attachment id to the caller. Inside the card, AttachmentPreview sits
 * above AttachmentInfo. JPG and PNG attachments load their resource as an image. Every other type
 * shows a tinted icon picked by getIconPainter. The info block shows the filename, then either a
 * malware warning or the type label in upper case.
 */
package com.zendesk.conversations.internal.bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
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
import com.zendesk.conversations.R
import com.zendesk.conversations.model.AttachmentType
import com.zendesk.conversations.model.BottomSheetAttachment
import com.zendesk.conversations.model.BottomSheetViewAction
import com.zendesk.conversationstheme.ConversationViewDefaults
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.toUriOrNull

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun Attachment(
    attachment: BottomSheetAttachment,
    onViewAction: (BottomSheetViewAction) -> Unit = {}
) {
    // The colours are replaced with the incoming end-user message palette, so the Surface
    // background and the MaterialTheme.colors.surface border below both read from that palette
    // rather than from the app theme.
    MaterialTheme(
        colors = ConversationViewDefaults.colors().incomingEndUserMessage
    ) {
        Surface(
            modifier = Modifier.height(120.dp),
            shape = MaterialTheme.shapes.small,
            border = BorderStroke(1.dp, MaterialTheme.colors.surface),
            onClick = {
                onViewAction(
                    BottomSheetViewAction.AttachmentClicked(
                        attachment.id
                    )
                )
            },
            content = {
                Column {
                    // The weight gives the preview whatever height is left of the 120dp once
                    // AttachmentInfo is measured, so a tall image cannot push the text out of the
                    // card.
                    AttachmentPreview(attachment, Modifier.weight(1f))
                    AttachmentInfo(attachment)
                }
            }
        )
    }
}

@Composable
internal fun AttachmentPreview(attachment: BottomSheetAttachment, modifier: Modifier = Modifier) {
    // Every AttachmentType is listed by name, with no else branch, so a new type has to be placed
    // in one of the two branches here.
    when (attachment.type) {
        AttachmentType.JPG,
        AttachmentType.PNG -> ImagePreview(attachment.resource, modifier)
        AttachmentType.PDF,
        AttachmentType.DOC,
        AttachmentType.DOCX,
        AttachmentType.KEYNOTE,
        AttachmentType.XLS,
        AttachmentType.XLSX,
        AttachmentType.PPT,
        AttachmentType.PPTX,
        AttachmentType.NUMBERS,
        AttachmentType.PAGES,
        AttachmentType.MP4,
        AttachmentType.OGG,
        AttachmentType.OTHER -> FilePreview(attachment.type, modifier)
    }
}

@Composable
private fun ImagePreview(resource: AttachmentResource, modifier: Modifier = Modifier) {
    // The model is the string form of the resource URI. FillWidth scales the image to the tile's
    // full width, and the null content description keeps the image out of accessibility services.
    AsyncImage(
        model = resource.toUriOrNull().toString(),
        contentDescription = null,
        modifier = modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}

@Composable
private fun FilePreview(type: AttachmentType, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The icon is centred in the weighted box and always has the same fixed tint, whatever the
        // theme.
        Icon(
            getIconPainter(type),
            contentDescription = null,
            tint = Color(0xFFE34F32)
        )
    }
}

@Composable
internal fun AttachmentInfo(attachment: BottomSheetAttachment) {
    // The padding calls add up to 8dp on the left, right and top and 4dp at the bottom.
    Column(
        modifier =
            Modifier
                .padding(horizontal = 8.dp)
                .padding(bottom = 4.dp)
                .padding(top = 8.dp)
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With one line and an ellipsis, a long name such as "quarterly_budget_review_final.xlsx"
        // is cut short with "…" instead of making the info block taller and shrinking the preview.
        Text(
            modifier = Modifier.testTag("attachmentFileName"),
            text = attachment.filename.filename,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Medium content alpha dims the second line compared with the filename above it.
        CompositionLocalProvider(
            LocalContentAlpha provides ContentAlpha.medium
        ) {
            // This test tag is on the line whether it shows the malware warning or the type label.
            Text(
                modifier = Modifier.testTag("attachmentMalwareDetected"),
                text = getAttachmentDescription(attachment)
            )
        }
    }
}

@Composable
private fun getAttachmentDescription(attachment: BottomSheetAttachment) =
    when {
        // The malware check comes before the type, so an infected PDF shows the warning and not
        // "PDF". A clean DOCX gives "docx", which becomes "DOCX". OTHER maps to an empty string,
        // so its line is blank.
        attachment.malwareDetected -> stringResource(R.string.bottom_sheet_malware_detected)
        else -> getUserReadableExtensionName(attachment.type).uppercase()
    }

@Suppress("spotless")
@Composable
private fun getIconPainter(type: AttachmentType) =
    painterResource(
        when (type) {
            // KEYNOTE, NUMBERS, PAGES, MP4, OGG and OTHER share the generic icon. DOC and DOCX
            // share the text icon, spreadsheets share one icon and presentations share another.
            AttachmentType.PDF -> R.drawable.ic_document_pdf
            AttachmentType.DOC,
            AttachmentType.DOCX -> R.drawable.ic_document_text
            AttachmentType.KEYNOTE,
            AttachmentType.NUMBERS,
            AttachmentType.PAGES,
            AttachmentType.MP4,
            AttachmentType.OGG,
            AttachmentType.OTHER -> R.drawable.ic_document_generic
            AttachmentType.XLS,
            AttachmentType.XLSX -> R.drawable.ic_document_spreadsheet
            AttachmentType.PPT,
            AttachmentType.PPTX -> R.drawable.ic_document_presentation
            AttachmentType.JPG,
            AttachmentType.PNG -> R.drawable.ic_document_image
        }
    )

/**
 * Draws the tile once for each value given by AttachmentStateParameterProvider, wrapped in
 * SupportTheme.
 */
@Preview(showBackground = true)
@Composable
private fun Preview(
    @PreviewParameter(AttachmentStateParameterProvider::class)
    attachment: BottomSheetAttachment
) {
    SupportTheme {
        Attachment(attachment)
    }
}

@Suppress("spotless")
private fun getUserReadableExtensionName(type: AttachmentType): String = when (type) {
    AttachmentType.PDF -> "pdf"
    AttachmentType.DOC -> "doc"
    AttachmentType.DOCX -> "docx"
    AttachmentType.KEYNOTE -> "key"
    AttachmentType.XLS -> "xls"
    AttachmentType.XLSX -> "xlsx"
    AttachmentType.PPT -> "ppt"
    AttachmentType.PPTX -> "pptx"
    AttachmentType.NUMBERS -> "num"
    AttachmentType.PAGES -> "pag"
    AttachmentType.MP4 -> "mp4"
    AttachmentType.OGG -> "ogg"
    AttachmentType.OTHER -> ""
    AttachmentType.JPG -> "jpg"
    AttachmentType.PNG -> "png"
}
