/*
 * Builds a modal dialog with an optional title, a body and a row of buttons, and renders the same
 * content both as a real dialog window and inside tooling previews. SupportDialog wraps
 * DialogContent in a single composable lambda and passes it either to a Surface or to a Dialog.
 * DialogContent stacks the title, body, a spacer and Buttons in a Column. It hands its own
 * ColumnScope to Buttons so the row can align itself. The two previews call DialogContent
 * directly, with and without the extra button.
 */
package com.zendesk.compose.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun SupportDialog(
    onDismissRequest: () -> Unit,
    title: @Composable (() -> Unit)? = null,
    text: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit = {},
    dismissButton: @Composable () -> Unit = {},
    extraButton: @Composable (() -> Unit)? = null,
) {
    // Both branches below take this one lambda, so previews and runtime draw identical content;
    // imePadding keeps it clear of the on-screen keyboard.
    val content = @Composable {
        DialogContent(
            modifier = Modifier.imePadding(),
            title = title,
            text = text,
            confirmButton = confirmButton,
            dismissButton = dismissButton,
            extraButton = extraButton
        )
    }
    // In inspection mode the content is drawn on a Surface instead of a Dialog window.
    val isInPreview = LocalInspectionMode.current
    if (isInPreview) {
        Surface(
            content = content
        )
    } else {
        // With usePlatformDefaultWidth off, the content sizes itself, limited by its own 24.dp
        // outer padding. With decorFitsSystemWindows off, the window does not inset itself, so the
        // imePadding on the content does that job.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            ),
            content = content
        )
    }
}

@Composable
private fun DialogContent(
    modifier: Modifier = Modifier,
    title: @Composable (() -> Unit)? = null,
    text: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit = {},
    dismissButton: @Composable () -> Unit = {},
    extraButton: @Composable (() -> Unit)? = null,
) {
    // Padding comes before background, so the 24.dp margin stays transparent and only the inner
    // area gets the surface colour and medium shape; wrapContentSize keeps the Column no larger
    // than its children.
    Column(
        modifier = modifier
            .padding(24.dp)
            .wrapContentSize()
            .background(MaterialTheme.colors.surface, MaterialTheme.shapes.medium)
    ) {
        if (title != null) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(top = 12.dp)
            ) {
                title()
            }
        }
        // weight(1f, fill = false) lets the body shrink when height runs short, leaving room for
        // the buttons, but does not stretch a short body to fill the remaining height.
        Box(
            modifier = Modifier
                .weight(1f, fill = false)
                .padding(horizontal = 24.dp)
                .padding(top = 12.dp),
        ) {
            text()
        }
        Spacer(modifier = Modifier.height(8.dp))

        // The Column's receiver is passed on because Modifier.align(Alignment.End) can only be
        // called inside a ColumnScope.
        Buttons(
            scope = this,
            confirmButton = confirmButton,
            dismissButton = dismissButton,
            extraButton = extraButton
        )
    }
}

@Composable
private fun Buttons(
    scope: ColumnScope,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
    extraButton: @Composable (() -> Unit)?
) {
    // The row sits at the end edge of the column, with less side padding than the 24.dp used for
    // the title and body.
    Row(
        modifier = with(scope) {
            Modifier
                .align(Alignment.End)
        }
            .padding(bottom = 12.dp)
            .padding(horizontal = 8.dp)
    ) {
        val extraButtonAvailable = extraButton != null
        // When an extra button is given, the weighted Spacer takes whatever width the row has
        // left, separating it from the dismiss and confirm pair.
        if (extraButtonAvailable) {
            extraButton()
            Spacer(modifier = Modifier.weight(1f))
        }
        // Dismiss is emitted before confirm, so confirm lands at the trailing edge.
        dismissButton()
        confirmButton()
    }
}

@Preview
@Composable
private fun ButtonsPreview() {
    MaterialTheme {
        // Shows all three buttons without opening a Dialog window.
        DialogContent(
            title = {
                Text(text = "This is a modal title.")
            },
            text = {
                Text(text = "This is an example of a modal that can be used within the application.")
            },
            confirmButton = {
                TextButton(onClick = { }) {
                    Text("Confirm")
                }
            },
            dismissButton = {
                TextButton(onClick = { }) {
                    Text("Dismiss")
                }
            },
            extraButton = {
                TextButton(onClick = { }) {
                    Text("Detail")
                }
            }
        )
    }
}

@Preview
@Composable
private fun ButtonsNoExtraPreview() {
    MaterialTheme {
        // extraButton stays null here, so no spacer is added and the two buttons sit together at
        // the end.
        DialogContent(
            title = {
                Text(text = "This is a modal title.")
            },
            text = {
                Text(text = "This is an example of a modal that can be used within the application.")
            },
            confirmButton = {
                TextButton(onClick = { }) {
                    Text("Confirm")
                }
            },
            dismissButton = {
                TextButton(onClick = { }) {
                    Text("Dismiss")
                }
            },
        )
    }
}
