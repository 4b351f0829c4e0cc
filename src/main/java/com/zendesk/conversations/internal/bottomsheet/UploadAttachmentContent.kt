/*
 * Lays out the two attachment choices as full-width text rows; picking one sends
 * AddImageFromGallery or AddAttachment to onViewAction.
 */
package com.zendesk.conversations.internal.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zendesk.conversations.R
import com.zendesk.conversations.model.BottomSheetViewAction

/** The attachment type picker: an image from the gallery or any file. */
@Composable
internal fun UploadAttachmentContent(onViewAction: (BottomSheetViewAction) -> Unit) {
    // The column's 8 dp vertical padding separates the options from the sheet edges.
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        SheetOption(stringResource(R.string.attachment_chooser_option_image)) { onViewAction(BottomSheetViewAction.AddImageFromGallery) }
        SheetOption(stringResource(R.string.attachment_chooser_option_file)) { onViewAction(BottomSheetViewAction.AddAttachment) }
    }
}

@Composable
internal fun SheetOption(text: String, onClick: () -> Unit) {
    // clickable is applied before padding, so the whole 16 by 12 dp padded row responds to a tap,
    // not just the text.
    Text(text = text, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp))
}
