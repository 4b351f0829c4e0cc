/*
 * Renders the message composer's pending attachments as a horizontal strip, one tile per
 * AttachmentState, each with a clear button at its top-right corner. Each tile's body picks a
 * layout from the attachment's content. An upload in progress shows its preview dimmed under a
 * spinner, and a ready attachment shows its preview alone. An upload error shows the filename
 * under a red overlay and retries on tap, while a size-limit error shows the same without retry.
 * Every user action (delete, retry, open image) is reported upward through the single onViewAction
 * callback, and no state is kept here.
 */
package com.zendesk.ticketdetails.internal.bottombar

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.conversations.model.AttachmentType
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.AttachmentContent
import com.zendesk.ticketdetails.internal.model.edit.AttachmentId
import com.zendesk.ticketdetails.internal.model.edit.AttachmentPreview
import com.zendesk.ticketdetails.internal.model.edit.AttachmentState
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel
import com.zendesk.ticketdetails.internal.model.edit.MessageComposerState

@Composable
fun AttachmentsRow(
    state: MessageComposerState,
    modifier: Modifier = Modifier,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(start = 16.dp),
    ) {
        // items needs a List, so the attachments are copied into one on each recomposition; no key
        // is given, so tiles are keyed by their position in that list.
        items(items = state.attachments.toList()) { attachment ->
            AttachmentLayout(state = attachment, onViewAction = onViewAction)
        }
    }
}

@Composable
internal fun AttachmentLayout(
    state: AttachmentState,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit,
) {
    // The body sits inside a box padded 16dp on top and end, so the 40dp close button aligned to
    // TopEnd overlaps only the body's corner instead of covering it.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
        ) {
            AttachmentBody(state = state, onViewAction = onViewAction)
        }
        CloseAttachmentButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(40.dp),
            onClick = { onViewAction.invoke(EditTicketViewModel.ViewAction.DeleteAttachment(state.id)) },
        )
    }
}

@Composable
private fun CloseAttachmentButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.zui_ic_clear),
            contentDescription = "close",
            tint = MaterialTheme.colors.onBackground,
            modifier = Modifier.padding(4.dp),
        )
    }
}

@Composable
private fun AttachmentBody(
    state: AttachmentState,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit,
) {
    // Only Uploading or ReadyToSend content with an Image preview counts here; file previews and
    // both error states get the hairline border at 20% onSurface.
    val borderStroke = if (hasImagePreview(state)) {
        null // no border around image previews
    } else {
        BorderStroke(Dp.Hairline, MaterialTheme.colors.onSurface.copy(alpha = 0.2f))
    }
    Surface(
        shape = MaterialTheme.shapes.small,
        border = borderStroke,
        elevation = 0.dp,
    ) {
        // Every tile is 54dp high and between 54dp and 160dp wide, so long filenames are
        // ellipsized rather than widening the tile.
        Box(
            modifier = Modifier
                .height(54.dp)
                .widthIn(min = 54.dp, max = 160.dp)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center,
        ) {
            when (val content = state.content) {
                is AttachmentContent.Uploading -> UploadingAttachmentContent(content, onViewAction)
                is AttachmentContent.ReadyToSend -> ReadyToSendAttachmentContent(content, onViewAction)
                is AttachmentContent.AttachmentUploadError -> {
                    UploadErrorAttachmentContent(
                        onViewAction,
                        state,
                        content
                    )
                }
                is AttachmentContent.AttachmentSizeLimitExceeded -> SizeLimitExceededAttachmentContent(
                    this,
                    content
                )
            }
        }
    }
}

@Composable
private fun UploadingAttachmentContent(
    uploading: AttachmentContent.Uploading,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit,
) {
    // Children draw in order, so the preview comes first, the half-white overlay fades it, and the
    // spinner sits on top at full strength.
    Box(
        modifier = Modifier.background(
            MaterialTheme.colors.onSurface.copy(alpha = 0.04f)
        ),
        contentAlignment = Alignment.Center
    ) {
        // Without a preview only the 4% tint and the spinner remain visible.
        uploading.preview?.let { AttachmentPreview(it, onViewAction = onViewAction) }
        BrightOverlay()
        CircularProgressIndicator(
            modifier = Modifier
                .padding(15.dp)
                .size(24.dp),
            strokeWidth = 2.dp,
        )
    }
}

@Composable
private fun ReadyToSendAttachmentContent(
    send: AttachmentContent.ReadyToSend,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit,
) {
    // The tinted background is passed as the modifier, so for images it is combined with the
    // tap-to-open handler and for files with the test tag.
    AttachmentPreview(
        send.preview,
        Modifier.background(
            MaterialTheme.colors.onSurface.copy(alpha = 0.04f)
        ), onViewAction
    )
}

@Composable
private fun UploadErrorAttachmentContent(
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit,
    state: AttachmentState,
    e: AttachmentContent.AttachmentUploadError,
) {
    // The whole tile is the tap target, and fillMaxHeight stretches it to the tile's 54dp so a tap
    // anywhere triggers a retry for this id.
    Box(
        modifier = Modifier
            .clickable {
                onViewAction.invoke(
                    EditTicketViewModel.ViewAction.RetryAttachmentUpload(state.id)
                )
            }
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        // The preview can be null here, in which case no name row is drawn and only the error icon
        // and the caption remain.
        FileAttachmentPreview(
            filename = e.preview?.name,
            icon = { AttachmentErrorIcon() },
            description = { AttachmentDescriptionText(s = "Upload Failed") }
        )
        // Drawn last so the red tint lies over the filename and icon.
        ErrorOverlay()
    }
}

@Composable
private fun SizeLimitExceededAttachmentContent(
    scope: BoxScope,
    e: AttachmentContent.AttachmentSizeLimitExceeded,
) {
    // No click handler is attached, so this state offers no retry; the close button is the only
    // action on such a tile.
    FileAttachmentPreview(
        filename = e.preview?.name,
        icon = { AttachmentErrorIcon() },
        description = { AttachmentDescriptionText(s = "File size limit exceeded") }
    )
    scope.ErrorOverlay()
}

@Composable
internal fun AttachmentErrorIcon() {
    Icon(
        modifier = Modifier
            .padding(2.dp)
            .size(14.dp),
        imageVector = Icons.Default.ErrorOutline,
        contentDescription = null,
        tint = MaterialTheme.colors.error
    )
}

@Composable
private fun BoxScope.BrightOverlay() {
    ColorOverlay(Color.White.copy(alpha = 0.5f))
}

@Composable
private fun BoxScope.ErrorOverlay() {
    ColorOverlay(MaterialTheme.colors.error.copy(alpha = 0.2f))
}

/**
 * matchParentSize sizes the overlay to the enclosing Box after that Box has been measured, so the
 * overlay never changes the tile's size.
 */
@Composable
private fun BoxScope.ColorOverlay(
    color: Color
) {
    Box(
        modifier = Modifier
            .background(color)
            .matchParentSize()
    )
}

@Composable
private fun AttachmentPreview(
    preview: AttachmentPreview,
    modifier: Modifier = Modifier,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit,
) {
    // An image shows its thumbnail and on tap asks to open the separate full-size uri; a file
    // shows a type icon, its name and its size text.
    when (preview) {
        is AttachmentPreview.Image -> ImageAttachmentPreview(
            preview.thumbnailUri, modifier.clickable {
            onViewAction.invoke(
                EditTicketViewModel.ViewAction.OpenImagePreview(preview.fullSizeUri)
            )
        })
        is AttachmentPreview.File -> FileAttachmentPreview(
            filename = preview.name,
            modifier = modifier.testTag("attachmentFileBox"),
            icon = { AttachmentIcon(preview.attachmentType) },
            description = { AttachmentDescriptionText(preview.size.fileSizeText) }
        )
    }
}

@Composable
private fun FileAttachmentPreview(
    filename: AttachmentFilename?,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit = {},
    description: @Composable () -> Unit = {},
) {
    // The 8dp horizontal padding keeps text off the tile edges, and fillMaxHeight lets the
    // centered row use the full tile height.
    Box(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            icon.invoke()
            // weight(1f) gives the text column whatever width the icon leaves, which is what lets
            // the name ellipsize inside the 160dp cap.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 2.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Nothing is drawn for the name when either the wrapper or its inner filename is
                // null.
                filename?.filename?.let { name ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Splitting at the last dot means "report.final.pdf" gives base name
                        // "report.final" and extension "pdf"; the base name alone is weighted
                        // without fill, so it shrinks and ellipsizes while the extension stays
                        // fully visible.
                        val baseName = name.substringBeforeLast(".", missingDelimiterValue = name)
                        val extension = name.substringAfterLast(".", "")
                        Text(
                            text = baseName,
                            modifier = Modifier.weight(1f, fill = false),
                            style = MaterialTheme.typography.body2,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Text(
                            text = ".$extension",
                            modifier = Modifier.padding(end = 4.dp),
                            style = MaterialTheme.typography.body2,
                            maxLines = 1,
                        )
                    }
                }
                description.invoke()
            }
        }
    }
}

@Composable
private fun AttachmentDescriptionText(
    s: String,
    color: Color = LocalContentColor.current.copy(alpha = ContentAlpha.medium)
) {
    Text(
        text = s,
        color = color,
        fontSize = 12.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

private val AttachmentType.iconPainter: Painter
    /**
     * Because the when is an argument expression it must cover every AttachmentType; several types
     * share a glyph, for example DOC and DOCX both map to the Word icon and MP4 and OGG both map
     * to the recording icon.
     */
    @Composable get() = painterResource(id = when (this) {
        AttachmentType.PDF -> R.drawable.glyph_file_pdf
        AttachmentType.DOC, AttachmentType.DOCX -> R.drawable.glyph_file_word
        AttachmentType.KEYNOTE -> R.drawable.glyph_file_keynote
        AttachmentType.XLS, AttachmentType.XLSX -> R.drawable.glyph_file_excel
        AttachmentType.PPT, AttachmentType.PPTX -> R.drawable.glyph_file_powerpoint
        AttachmentType.NUMBERS -> R.drawable.glyph_file_numbers
        AttachmentType.PAGES -> R.drawable.glyph_file_pages
        AttachmentType.JPG, AttachmentType.PNG -> R.drawable.glyph_file_image
        AttachmentType.MP4 -> R.drawable.glyph_file_recording
        AttachmentType.OGG -> R.drawable.glyph_file_recording
        AttachmentType.OTHER -> R.drawable.glyph_file_other
    })

@Composable
private fun AttachmentIcon(
    type: AttachmentType,
    modifier: Modifier = Modifier
) {
    // The glyph is padded 4dp and drawn at 16dp with 2dp rounded clipping, which sets how much
    // width the filename text gets next to it.
    Image(
        painter = type.iconPainter,
        contentDescription = null,
        modifier = modifier
            .padding(4.dp)
            .size(16.dp)
            .clip(RoundedCornerShape(2.dp)),
    )
}

@Composable
private fun ImageAttachmentPreview(
    uri: Uri, modifier: Modifier = Modifier
) {
    // Coil loads the uri off the main thread; ContentScale.Fit keeps the whole thumbnail visible
    // within the tile's 54dp height and 160dp width limit.
    AsyncImage(
        model = uri,
        contentDescription = null,
        modifier = modifier.testTag("attachmentImageBox"),
        contentScale = ContentScale.Fit
    )
}

/**
 * Error states map to null, and null is never an AttachmentPreview.Image, so the result is true
 * only for Uploading or ReadyToSend content whose preview is an image; because the when is used as
 * a value, a new content subtype must be added here.
 */
private fun hasImagePreview(state: AttachmentState) = when (val content = state.content) {
    is AttachmentContent.AttachmentUploadError -> null
    is AttachmentContent.AttachmentSizeLimitExceeded -> null
    is AttachmentContent.ReadyToSend -> content.preview
    is AttachmentContent.Uploading -> content.preview
} is AttachmentPreview.Image

/**
 * Renders one AttachmentBody for each content value supplied by
 * AttachmentContentPreviewParameterProvider, inside SupportTheme and a Surface so the
 * MaterialTheme colors and shapes used above resolve.
 */
@ColorModePreviews
@Composable
private fun FileAttachmentPreviewPreview(
    @PreviewParameter(AttachmentContentPreviewParameterProvider::class) content: AttachmentContent,
) {
    SupportTheme {
        Surface {
            AttachmentBody(
                state = AttachmentState(AttachmentId("1"), content),
                onViewAction = {},
            )
        }
    }
}
