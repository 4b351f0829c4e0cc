/*
 * Renders the message composer's pending attachments as a horizontal strip of cards, each with a
 * close button over its top-right corner. AttachmentsRow emits one AttachmentLayout per
 * attachment, and AttachmentBody picks a renderer from the attachment's content state: uploading,
 * ready to send, upload error or size limit exceeded. Those renderers draw through
 * AttachmentPreview or FileAttachmentPreview, which show either an asynchronously loaded image
 * thumbnail or a file card with a type glyph, a split filename and a short description. Nothing is
 * remembered here; taps leave only as BottomBarViewAction values passed to onViewAction, asking to
 * delete, retry an upload or open an image.
 */
package com.zendesk.conversations.internal.bottombar

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.conversations.R
import com.zendesk.conversations.model.AttachmentBottomBarContent
import com.zendesk.conversations.model.AttachmentBottomBarPreview
import com.zendesk.conversations.model.AttachmentBottomBarState
import com.zendesk.conversations.model.AttachmentType
import com.zendesk.conversations.model.BottomBarViewAction
import com.zendesk.conversations.model.MessageComposerState
import com.zendesk.support.messagemodel.AttachmentFilename

@Composable
internal fun AttachmentsRow(
    state: MessageComposerState,
    modifier: Modifier = Modifier,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    // The row pads only its start edge; the trailing gap comes from each item's own 16dp end
    // padding.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(start = 16.dp)
    ) {
        // toList() gives items() a List to index; no key is passed, so items are tracked by
        // position.
        items(state.attachments.toList()) { attachment ->
            AttachmentLayout(
                state = attachment,
                onViewAction = onViewAction
            )
        }
    }
}

@Composable
internal fun AttachmentLayout(
    state: AttachmentBottomBarState,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Padding the body 16dp on top and end leaves room for the 40dp close button aligned
        // TopEnd in the outer Box, so the button overlaps the card's corner instead of covering
        // its content.
        Box(
            modifier = Modifier.padding(
                top = 16.dp,
                end = 16.dp,
            ),
            contentAlignment = Alignment.TopStart
        ) {
            AttachmentBody(state, onViewAction)
        }

        // Deletion is requested by the attachment's id, so it works in every content state,
        // including while uploading.
        CloseAttachmentButton(
            onClick = {
                onViewAction(BottomBarViewAction.DeleteAttachment(state.id))
            },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(40.dp)
        )
    }
}

@Composable
private fun CloseAttachmentButton(modifier: Modifier, onClick: () -> Unit = {}) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null
        )
    }
}

@Composable
private fun AttachmentBody(
    attachmentBottomBarState: AttachmentBottomBarState,
    onViewAction: (BottomBarViewAction) -> Unit
) {
    // Image previews get no outline, while file cards get a hairline border at 20% onSurface; a
    // ready PDF, for example, gets the border and a ready JPG thumbnail does not.
    val border = if (attachmentBottomBarState.hasImagePreview()) {
        null
    } else {
        BorderStroke(
            width = Dp.Hairline,
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.2f)
        )
    }
    Surface(
        shape = MaterialTheme.shapes.small,
        border = border
    ) {
        // The card is fixed at 54dp tall and 54 to 160dp wide, so long filenames are cut by the
        // ellipsis rules further down rather than widening the card.
        Box(
            modifier = Modifier
                .height(54.dp)
                .widthIn(
                    min = 54.dp,
                    max = 160.dp,
                )
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // Each content state has its own renderer; only the upload error branch needs the
            // whole state, because its retry action uses the id.
            when (val content = attachmentBottomBarState.content) {
                is AttachmentBottomBarContent.AttachmentBottomBarSizeLimitExceeded ->
                    SizeLimitExceededAttachmentContent(content)
                is AttachmentBottomBarContent.AttachmentBottomBarUploadError ->
                    UploadErrorAttachmentContent(onViewAction, attachmentBottomBarState, content)
                is AttachmentBottomBarContent.ReadyToSend ->
                    ReadyToSendAttachmentContent(content, onViewAction)
                is AttachmentBottomBarContent.Uploading ->
                    UploadingAttachmentContent(content, onViewAction)
            }
        }
    }
}

@Composable
private fun UploadingAttachmentContent(
    content: AttachmentBottomBarContent.Uploading,
    onViewAction: (BottomBarViewAction) -> Unit
) {
    Box(
        modifier = Modifier.background(
            MaterialTheme.colors.onSurface.copy(alpha = 0.04f)
        ),
        contentAlignment = Alignment.Center
    ) {
        // While uploading the preview may be null, and then only the tinted background, overlay
        // and spinner are drawn.
        content.preview?.let { preview ->
            AttachmentPreview(
                preview = preview,
                onViewAction = onViewAction,
            )
        }

        // Drawn after the preview so it sits above it and lightens the thumbnail or file card
        // under the spinner, which is drawn last and stays on top.
        BrightOverlay()

        // 24dp plus 15dp padding on each side gives 54dp, matching the card's fixed height.
        CircularProgressIndicator(
            modifier = Modifier
                .padding(15.dp)
                .size(24.dp),
            strokeWidth = 2.dp
        )
    }
}

@Composable
private fun ReadyToSendAttachmentContent(
    content: AttachmentBottomBarContent.ReadyToSend,
    onViewAction: (BottomBarViewAction) -> Unit
) {
    // Here the preview is used without a null check, unlike the other three states.
    AttachmentPreview(
        preview = content.preview,
        onViewAction = onViewAction,
        modifier = Modifier.background(
            MaterialTheme.colors.onSurface.copy(alpha = 0.04f)
        )
    )
}

@Composable
private fun UploadErrorAttachmentContent(
    onViewAction: (BottomBarViewAction) -> Unit,
    attachmentBottomBarState: AttachmentBottomBarState,
    content: AttachmentBottomBarContent.AttachmentBottomBarUploadError,
) {
    // The whole error card is clickable and asks for a retry of this attachment's upload by id.
    Box(
        modifier = Modifier
            .clickable { onViewAction(BottomBarViewAction.RetryAttachmentUpload(attachmentBottomBarState.id)) }
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        // With a null filename the name row is skipped and only the error icon and error text
        // appear.
        FileAttachmentPreview(
            filename = content.preview?.name,
            description = {
                AttachmentDescriptionText(
                    stringResource(R.string.zuia_attachment_upload_error),
                    color = MaterialTheme.colors.error
                )
            },
            icon = {
                AttachmentErrorIcon()
            }
        )
        // Drawn after the file card so the red tint lies over it; matchParentSize makes it cover
        // the Box without changing its size.
        ErrorOverlay()
    }
}

/**
 * The BoxScope receiver is what lets ErrorOverlay use matchParentSize. Unlike the upload error
 * card, this one has no click handler, so no retry can be requested.
 */
@Composable
private fun BoxScope.SizeLimitExceededAttachmentContent(
    content: AttachmentBottomBarContent.AttachmentBottomBarSizeLimitExceeded,
) {
    FileAttachmentPreview(
        filename = content.preview?.name,
        icon = {
            AttachmentErrorIcon()
        },
        description = {
            AttachmentDescriptionText(
                text = stringResource(R.string.zuia_attachment_size_exceeded),
                color = MaterialTheme.colors.error
            )
        }
    )
    ErrorOverlay()
}

@Composable
internal fun AttachmentErrorIcon() {
    Icon(
        imageVector = Icons.Default.ErrorOutline,
        contentDescription = null,
        modifier = Modifier
            .padding(2.dp)
            .size(14.dp),
        tint = MaterialTheme.colors.error
    )
}

/**
 * White at 50% alpha, used to lighten content under the upload spinner.
 */
@Composable
private fun BoxScope.BrightOverlay() = ColorOverlay(color = Color.White.copy(alpha = 0.5f))

/**
 * The theme's error colour at 20% alpha, giving a light red tint over failed attachments.
 */
@Composable
private fun BoxScope.ErrorOverlay() =
    ColorOverlay(color = MaterialTheme.colors.error.copy(alpha = 0.2f))

/**
 * matchParentSize sizes this Box to its siblings after they are measured, so the overlay covers
 * them without enlarging the parent.
 */
@Composable
private fun BoxScope.ColorOverlay(color: Color) {
    Box(
        modifier = Modifier.background(color).matchParentSize()
    )
}

@Composable
private fun AttachmentPreview(
    preview: AttachmentBottomBarPreview,
    modifier: Modifier = Modifier,
    onViewAction: (BottomBarViewAction) -> Unit,
) {
    // The caller's modifier goes to whichever branch is drawn. Images show their thumbnail, but a
    // tap asks to open the full-size URI.
    when (preview) {
        is AttachmentBottomBarPreview.Image -> {
            ImageAttachmentPreview(
                uri = preview.thumbnailUri,
                modifier = modifier.clickable {
                    onViewAction(BottomBarViewAction.OpenImagePreview(preview.fullSizeUri))
                }
            )
        }
        is AttachmentBottomBarPreview.File -> {
            FileAttachmentPreview(
                filename = preview.name,
                modifier = modifier.testTag("attachmentFileBox"),
                description = {
                    AttachmentDescriptionText(preview.size.fileSize)
                },
                icon = {
                    AttachmentIcon(preview.attachmentType)
                }
            )
        }
    }
}

@Composable
private fun FileAttachmentPreview(
    filename: AttachmentFilename?,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit = { },
    description: @Composable () -> Unit = { },
) {
    Box(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        // Top alignment keeps the glyph level with the first text line even when a description
        // follows below.
        Row(verticalAlignment = Alignment.Top) {
            icon()
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 2.dp)
            ) {
                filename?.filename?.let { originalName ->
                    // The name is ellipsized on its own so the extension stays visible.
                    Row(verticalAlignment = Alignment.Top) {
                        // The name and extension are split at the last dot, so "report.final.pdf"
                        // gives the name "report.final" and the extension "pdf".
                        val name = originalName.substringBeforeLast(".")
                        val extension = originalName.substringAfterLast(".", missingDelimiterValue = "")
                        // weight(1f, fill = false) lets the name take only the width it needs,
                        // then shrink and ellipsize when space runs short, so the extension Text
                        // that follows keeps its full width.
                        Text(
                            text = name,
                            style = MaterialTheme.typography.body2,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier = Modifier.weight(1f, fill = false)
                        )
                        Text(
                            text = ".$extension",
                            style = MaterialTheme.typography.body2,
                            maxLines = 1,
                            modifier = Modifier.padding(end = 4.dp)
                        )
                    }
                }
                // Drawn below the filename; file cards pass the formatted size, and error cards
                // pass red error text.
                description()
            }
        }
    }
}

/**
 * By default the text uses the current content colour at medium alpha; the error renderers pass
 * the theme's error colour instead.
 */
@Composable
private fun AttachmentDescriptionText(
    text: String,
    color: Color = LocalContentColor.current.copy(alpha = ContentAlpha.medium),
) {
    Text(
        text = text,
        color = color,
        fontSize = 12.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
private fun getIconPainter(type: AttachmentType): Painter {
    // Several types share a glyph, such as DOC and DOCX or MP4 and OGG. The when has no else
    // branch, so a new AttachmentType value must get an entry here before this compiles.
    val iconRes = when (type) {
        AttachmentType.PDF -> R.drawable.glyph_file_pdf
        AttachmentType.DOC,
        AttachmentType.DOCX -> R.drawable.glyph_file_word
        AttachmentType.KEYNOTE -> R.drawable.glyph_file_keynote
        AttachmentType.XLS,
        AttachmentType.XLSX -> R.drawable.glyph_file_excel
        AttachmentType.PPT,
        AttachmentType.PPTX -> R.drawable.glyph_file_powerpoint
        AttachmentType.NUMBERS -> R.drawable.glyph_file_numbers
        AttachmentType.PAGES -> R.drawable.glyph_file_pages
        AttachmentType.JPG,
        AttachmentType.PNG -> R.drawable.glyph_file_image
        AttachmentType.MP4,
        AttachmentType.OGG -> R.drawable.glyph_file_recording
        AttachmentType.OTHER -> R.drawable.glyph_file_other
    }
    return painterResource(id = iconRes)
}

@Composable
private fun AttachmentIcon(
    type: AttachmentType,
    modifier: Modifier = Modifier,
) {
    // A 16dp glyph inside 4dp padding takes up 24dp beside the filename.
    Image(
        painter = getIconPainter(type),
        contentDescription = null,
        modifier = modifier
            .padding(4.dp)
            .size(16.dp)
            .clip(RoundedCornerShape(2.dp))
    )
}

@Composable
private fun ImageAttachmentPreview(
    uri: Uri,
    modifier: Modifier = Modifier,
) {
    // Coil loads the URI off the main thread; ContentScale.Fit keeps the whole image inside the
    // card's 54dp height and 160dp width limit without cropping.
    AsyncImage(
        model = uri,
        contentDescription = null,
        modifier = modifier.testTag("attachmentImageBox"),
        contentScale = ContentScale.Fit
    )
}

/**
 * True only when the current state's preview, whatever that state is, is an Image; a null or File
 * preview gives false. Because the when is used as an expression, a new content subtype must be
 * added here to compile.
 */
private fun AttachmentBottomBarState.hasImagePreview() =
    when (val content = content) {
        is AttachmentBottomBarContent.AttachmentBottomBarSizeLimitExceeded -> content.preview
        is AttachmentBottomBarContent.AttachmentBottomBarUploadError -> content.preview
        is AttachmentBottomBarContent.ReadyToSend -> content.preview
        is AttachmentBottomBarContent.Uploading -> content.preview
    } is AttachmentBottomBarPreview.Image

/**
 * Shows each content kind supplied by the parameter provider, in the colour modes that
 * ColorModePreviews requests.
 */
@ColorModePreviews
@Composable
private fun FileAttachmentPreviewPreview(
    @PreviewParameter(AttachmentContentPreviewParameterProvider::class)
    content: AttachmentBottomBarContent
) {
    SupportTheme {
        Surface {
            Box(contentAlignment = Alignment.Center) {
                when (content) {
                    is AttachmentBottomBarContent.Uploading ->
                        UploadingAttachmentContent(content, onViewAction = {})
                    is AttachmentBottomBarContent.ReadyToSend ->
                        ReadyToSendAttachmentContent(content, onViewAction = {})
                    is AttachmentBottomBarContent.AttachmentBottomBarUploadError -> {
                        // This branch draws a bare file card and tint without the error text or
                        // the retry click of UploadErrorAttachmentContent.
                        FileAttachmentPreview(
                            filename = content.preview?.name,
                            icon = { AttachmentErrorIcon() }
                        )
                        ErrorOverlay()
                    }
                    is AttachmentBottomBarContent.AttachmentBottomBarSizeLimitExceeded ->
                        SizeLimitExceededAttachmentContent(content)
                }
            }
        }
    }
}
