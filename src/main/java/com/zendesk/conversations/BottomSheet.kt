/*
 * Shows a modal bottom sheet whose visibility follows the nullable BottomSheetState: null keeps it
 * hidden, and any other value expands it and picks the content. Closing by gesture, scrim or back
 * press never hides the sheet directly. It only sends the matching close action through
 * onViewAction. The caller is expected to answer by passing null, which the launched effect then
 * turns into hide(). SheetContent keeps the last non-null state, so the sheet keeps its content
 * while it animates closed.
 */
package com.zendesk.conversations

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.zendesk.conversations.internal.bottomsheet.MalwareDetectedContent
import com.zendesk.conversations.internal.bottomsheet.MessageDetailsBottomSheetContent
import com.zendesk.conversations.internal.bottomsheet.UploadAttachmentContent
import com.zendesk.conversations.model.BottomSheetState
import com.zendesk.conversations.model.BottomSheetViewAction

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BottomSheet(
    modifier: Modifier = Modifier,
    state: BottomSheetState?,
    onViewAction: (BottomSheetViewAction) -> Unit,
    content: @Composable () -> Unit
) {
    val bottomSheetExpansion = state.getBottomSheetExpansion()
    // Both remembered lambdas below are keyed only on onViewAction, so they read the state through
    // this holder. Without it they would keep the state they captured on first composition.
    val currentState = remember { mutableStateOf(state) }
    currentState.value = state

    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = bottomSheetExpansion,
        confirmValueChange = remember(onViewAction) {
            { sheetValue ->
                if (sheetValue == ModalBottomSheetValue.Hidden) {
                    currentState.value?.let { targetState ->
                        val action = targetState.getOnHideAction()
                        if (action != null) {
                            onViewAction(action)
                        }
                    }
                }
                // Returning false rejects the requested change, so a dismissal only emits the
                // close action. The sheet stays open until the caller's state turns null.
                false
            }
        },
        skipHalfExpanded = true
    )
    val showSheet = modalBottomSheetState.isVisible

    val onHide = remember<() -> Unit>(onViewAction) {
        {
            currentState.value?.let { targetState ->
                val action = targetState.getOnHideAction()
                if (action != null) {
                    onViewAction(action)
                }
            }
        }
    }

    // The back press is only intercepted while the sheet is visible, so it does not swallow back
    // navigation otherwise.
    BackHandler(enabled = showSheet, onBack = onHide)

    // The key is the expansion value, not the state. Switching from MessageDetailsPreview to
    // SelectAttachmentType keeps it Expanded, so the effect does not rerun and only the content
    // changes.
    LaunchedEffect(bottomSheetExpansion) {
        when (state.isBottomSheetExpended()) {
            true -> modalBottomSheetState.show()
            false -> modalBottomSheetState.hide()
        }
    }

    ModalBottomSheetLayout(
        modifier = modifier.fillMaxSize(),
        sheetState = modalBottomSheetState,
        sheetContent = {
            SheetContent(state, onViewAction)
        },
    ) {
        content()
    }
}

/**
 * Maps each state kind to the action that closes it. Both the dismissal veto and the back handler
 * use this.
 */
private fun BottomSheetState.getOnHideAction(): BottomSheetViewAction? = when (this) {
    BottomSheetState.SelectAttachmentType -> BottomSheetViewAction.CloseAttachmentPickerModal
    is BottomSheetState.MessageDetailsPreview -> BottomSheetViewAction.CloseMessageDetails
    is BottomSheetState.MalwareAttachmentWarning -> BottomSheetViewAction.CloseMalwareWarning
}

@Composable
private fun SheetContent(
    state: BottomSheetState?,
    onViewAction: (BottomSheetViewAction) -> Unit
) {
    // When state becomes null, the previous value is kept, so the hide animation still shows the
    // old content instead of an empty sheet.
    val contentState = remember { mutableStateOf(state) }
    if (state != null) {
        contentState.value = state
    }

    val bottomSheetTestTag = "bottomSheet"

    // The minimum of 1dp keeps the box from collapsing to zero height when no state has arrived
    // yet and nothing is drawn.
    Box(
        modifier = Modifier
            .heightIn(min = 1.dp)
            .testTag(bottomSheetTestTag)
    ) {
        contentState.value?.let { targetState ->
            when (targetState) {
                is BottomSheetState.MessageDetailsPreview -> {
                    MessageDetailsBottomSheetContent(
                        preview = targetState,
                        modifier = Modifier.fillMaxWidth(),
                        onViewAction = onViewAction
                    )
                }

                BottomSheetState.SelectAttachmentType -> {
                    UploadAttachmentContent(onViewAction)
                }

                is BottomSheetState.MalwareAttachmentWarning -> {
                    MalwareDetectedContent(
                        targetState.attachmentId,
                        targetState.accessAllowed,
                        onViewAction
                    )
                }
            }
        }
    }
}

/**
 * Only Expanded and Hidden are produced, which matches skipHalfExpanded in the sheet state above.
 */
private fun BottomSheetState?.getBottomSheetExpansion() =
    if (this.isBottomSheetExpended()) {
        ModalBottomSheetValue.Expanded
    } else {
        ModalBottomSheetValue.Hidden
    }

private fun BottomSheetState?.isBottomSheetExpended(): Boolean = this != null
