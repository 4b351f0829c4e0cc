/*
 * Renders a conversation item's attachments at full width: when the list holds exactly one image
 * with no malware found, it gets a cell of its own; otherwise the whole list is handed to
 * AttachmentsGrid along with a lambda that builds a cell for a given attachment. Each cell is an
 * 80 dp clickable wrapper. A tap maps the attachment's display type to a navigation action, and
 * the body shows a malware warning, a file icon with name and size, or the image itself. File and
 * malware bodies share a two-half template, with the icon on top and the description below. Sample
 * states at the end are all built by copying one file attachment.
 */
package com.zendesk.conversations.internal.bubble.conversationitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.conversations.R
import com.zendesk.conversations.internal.bubble.message.content.ImageAttachmentBody
import com.zendesk.conversations.model.AttachmentDisplayType
import com.zendesk.conversations.model.AttachmentState
import com.zendesk.conversations.model.AttachmentType
import com.zendesk.conversations.model.ConversationItemAction
import com.zendesk.conversations.model.FormattedFileSize
import com.zendesk.conversationstheme.LocalConversationViewColors
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.MalwareScanResult
import com.zendesk.support.messagemodel.isMalwareFound
import com.zendesk.support.messagemodel.toUriOrNull

@Composable
internal fun FullWidthAttachments(
    attachments: List<AttachmentState>,
    modifier: Modifier = Modifier,
    onViewAction: (ConversationItemAction) -> Unit = {},
) {
    // singleOrNull yields null for an empty list or one with two or more items, so only a
    // one-element list can qualify. For example, [image] qualifies, [image, file] falls to the
    // grid, and [image with malware found] also falls to the grid, where it shows the warning.
    val singleImageAttachment = attachments.singleOrNull()
        ?.takeIf { it.displayType == AttachmentDisplayType.Image && !it.malwareScanResult.isMalwareFound() }

    if (singleImageAttachment != null) {
        // In this branch the caller's modifier sizes the cell itself; in the grid branch it goes
        // to the grid, and each cell gets a default modifier.
        AttachmentCell(singleImageAttachment, onViewAction, modifier)
    } else {
        AttachmentsGrid(attachments, modifier = modifier) {
            AttachmentCell(it, onViewAction)
        }
    }
}

/**
 * Every cell gets the same fixed 80 dp height and fills the available width, whatever the
 * attachment's type.
 */
@Composable
private fun AttachmentCell(
    state: AttachmentState,
    onViewAction: (ConversationItemAction) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Attachment(
        attachment = state,
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp),
        onViewAction = onViewAction,
    )
}

/**
 * Represents a single attachment.
 * It builds upon [AttachmentWrapper] and handles all cases accepted.
 *
 * @param attachment containing required data to map properly the attachment with its state
 * @param modifier [Modifier] to be applied to the layout
 * @param onViewAction OnClick handler that will throw different actions depending on the [AttachmentState]
 *
 */
@Composable
private fun Attachment(
    attachment: AttachmentState,
    modifier: Modifier = Modifier,
    onViewAction: (ConversationItemAction) -> Unit = {},
) {
    // The click lambda is remembered with attachment and onViewAction as keys, so it is rebuilt
    // only when one of them changes rather than on every recomposition.
    AttachmentWrapper(
        modifier = modifier,
        onClick = remember(attachment, onViewAction) {
            {
                when (attachment.displayType) {
                    AttachmentDisplayType.File -> onViewAction(
                        ConversationItemAction.NavigateTo.FileAttachment(attachment.attachmentId),
                    )

                    // Navigation happens only when the resource is a Url whose uri is non-null;
                    // any other resource makes the tap do nothing.
                    AttachmentDisplayType.Image -> (attachment.resource as? AttachmentResource.Url)?.uri?.let { resource ->
                        onViewAction(
                            ConversationItemAction.NavigateTo.Image(resource),
                        )
                    }

                    // Audio attachments ignore taps.
                    AttachmentDisplayType.Audio -> Unit
                }
            }
        },
    ) {
        // The malware check comes before the display type, so an image with malware found shows
        // the warning body instead of loading the image.
        if (attachment.malwareScanResult.isMalwareFound()) {
            MalwareAttachment(attachment)
        } else {
            when (attachment.displayType) {
                AttachmentDisplayType.File -> FileAttachment(attachment)
                AttachmentDisplayType.Image -> ImageAttachment(attachment)
                // Audio renders an empty body inside the wrapper.
                AttachmentDisplayType.Audio -> {}
            }
        }
    }
}

@Composable
private fun ImageAttachment(state: AttachmentState, modifier: Modifier = Modifier) {
    // FillWidth scales the image to the cell's width, keeping its aspect ratio; any part beyond
    // the 80 dp height is the body's concern.
    ImageAttachmentBody(
        attachmentResource = state.resource,
        contentScale = ContentScale.FillWidth,
        modifier = modifier,
    )
}

@Composable
private fun MalwareAttachment(attachment: AttachmentState) {
    // One color drives both the warning icon's tint and the content color of the description, so
    // the file name and the warning text match the icon.
    val color = LocalConversationViewColors.current.attachmentColors.malwareError
    AttachmentTemplate(
        icon = {
            Icon(
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = color,
            )
        },
        content = {
            CompositionLocalProvider(LocalContentColor provides color) {
                // The file-size slot carries the malware-detected string instead of a size, and
                // the test tag lets UI tests find this state.
                AttachmentDescription(
                    filename = attachment.name.filename,
                    fileSize = stringResource(R.string.bottom_sheet_malware_detected),
                    modifier = Modifier.testTag("attachmentMalwareDetected"),
                )
            }
        },
    )
}

@Composable
private fun FileAttachment(attachment: AttachmentState) {
    AttachmentTemplate(
        icon = {
            Icon(
                painter = attachment.attachmentType.toIcon(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        },
        content = {
            AttachmentDescription(
                filename = attachment.name.filename,
                fileSize = attachment.size.fileSize,
            )
        },
    )
}

/**
 * Composable only because painterResource must be called in composition. NUMBERS, the image and
 * media types, and OTHER all share the generic file icon.
 */
@Composable
private fun AttachmentType.toIcon(): Painter =
    painterResource(
        when (this) {
            AttachmentType.PDF -> R.drawable.ic_file_pdf
            AttachmentType.DOC,
            AttachmentType.DOCX,
            AttachmentType.PAGES,
            -> R.drawable.ic_file_document

            AttachmentType.PPT,
            AttachmentType.PPTX,
            AttachmentType.KEYNOTE,
            -> R.drawable.ic_file_presentation

            AttachmentType.XLS,
            AttachmentType.XLSX, -> R.drawable.ic_file_spreadsheet

            AttachmentType.NUMBERS,
            AttachmentType.JPG,
            AttachmentType.PNG,
            AttachmentType.MP4,
            AttachmentType.OGG,
            AttachmentType.OTHER,
            -> R.drawable.ic_file_other
        },
    )

/**
 * Represents a generic attachment.
 * It's the "top/bottom" regardless of attachments main container.
 *
 * @param icon to be displayed
 * @param content content to be displayed as attachment, see [AttachmentDescription]
 */
@Composable
private fun AttachmentTemplate(icon: @Composable () -> Unit, content: @Composable () -> Unit) {
    // The 1 dp inset keeps the top surface from covering the wrapper's rounded edge.
    Column(modifier = Modifier.padding(1.dp)) {
        // Both halves take weight 1f, so they split the height equally. In an 80 dp cell, 2 dp
        // goes to padding and each half gets 39 dp. The top corners come from the theme's small
        // shape, and the bottom corners are squared off so this half meets the description flush.
        Surface(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            shape = MaterialTheme.shapes.small.copy(
                bottomStart = CornerSize(0.dp),
                bottomEnd = CornerSize(0.dp),
            ),
            color = MaterialTheme.colors.surface,
        ) {
            Box(contentAlignment = Alignment.Center) {
                // Medium content alpha dims an icon that takes its color from the content color
                // rather than from an explicit tint.
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                    icon()
                }
            }
        }
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            content()
        }
    }
}

/**
 * Component that displays a filename and a file size text signaling the attachment's size
 * taken from an [AttachmentState]
 *
 * @param filename to be displayed on the attachment
 * @param fileSize which was formatted properly (1.2 kB/645 kB) and can be taken from [FormattedFileSize]
 * @param modifier [Modifier] to be applied to the layout
 */
@Composable
internal fun AttachmentDescription(
    filename: String,
    fileSize: String,
    modifier: Modifier = Modifier,
) {
    // Content is vertically centred and start-aligned, with 8 dp of side padding so the text
    // clears the cell's rounded edges.
    Column(
        modifier = modifier.padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Long names are cut to one line with an ellipsis. Turning off font padding removes the
        // extra platform spacing, which keeps both lines compact inside the half-height area.
        Text(
            text = filename,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
        // The second line shows whatever text the caller passes, a formatted size or the malware
        // message.
        Text(
            text = fileSize,
            fontSize = 10.sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
    }
}

/**
 * Generic attachment wrapper which applies theming,
 * provides a clickable [Surface] for the whole view/modifier provided.
 * Builds around [Surface].
 *
 * @param modifier [Modifier] to be applied to the layout
 * @param onClick to be invoked when the [Surface] is clicked
 * @param content to be displayed
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AttachmentWrapper(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Overriding the small shape to an 8 dp rounded corner affects this Surface and also
    // AttachmentTemplate's top Surface, which reads MaterialTheme.shapes.small inside this scope.
    MaterialTheme(
        shapes = MaterialTheme.shapes.copy(
            small = RoundedCornerShape(8.dp),
        ),
    ) {
        Surface(
            onClick = onClick,
            modifier = modifier,
            shape = MaterialTheme.shapes.small,
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.1f)
                .compositeOver(MaterialTheme.colors.surface),
            contentColor = MaterialTheme.colors.onSurface,
        ) {
            content()
        }
    }
}

/**
 * Renders the list in each color mode, with AttachmentsParameterProvider supplying the attachment
 * lists.
 */
@ColorModePreviews
@Composable
private fun FullWidthAttachmentsPreview(
    @PreviewParameter(AttachmentsParameterProvider::class) attachments: List<AttachmentState>,
) {
    SupportTheme {
        Surface {
            FullWidthAttachments(attachments)
        }
    }
}

/**
 * Base sample state: a file display with a DOC type and no malware found. The other samples below
 * vary it by copying.
 */
internal val fileAttachment = AttachmentState(
    attachmentId = AttachmentId("a"),
    displayType = AttachmentDisplayType.File,
    attachmentType = AttachmentType.DOC,
    name = AttachmentFilename("Cats.txt"),
    size = FormattedFileSize("8 KB"),
    resource = AttachmentResource("https://example.com"),
    malwareScanResult = MalwareScanResult.MalwareNotFound,
)

/**
 * The same file with malware found, which shows the warning body.
 */
internal val fileMalwareAttachment =
    fileAttachment.copy(malwareScanResult = MalwareScanResult.MalwareFound)

/**
 * An image display that keeps every other field of the file sample.
 */
internal val imageAttachment = fileAttachment.copy(displayType = AttachmentDisplayType.Image)

/**
 * An image with malware found; FullWidthAttachments sends it to the grid, and its cell shows the
 * warning.
 */
internal val imageMalwareAttachment =
    imageAttachment.copy(malwareScanResult = MalwareScanResult.MalwareFound)
