/*
 * Wraps screen content in a modal bottom sheet whose visibility follows a nullable
 * BottomSheetState: any non-null state shows it expanded, null hides it. Swipes and back presses
 * never hide the sheet themselves; they send the close view action for the current state, and the
 * caller hides the sheet by passing null. SheetContent keeps drawing the last non-null state so
 * the sheet does not go blank while it animates away.
 */
package com.zendesk.ticketdetails.internal.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.zendesk.ticketdetails.internal.model.edit.BottomSheetState
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel

@Composable
internal fun BottomSheet(
    modifier: Modifier = Modifier,
    state: BottomSheetState?,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit,
    content: @Composable () -> Unit
) {
    // Only two values come out, so the effect keyed on this below reruns when the sheet flips
    // between shown and hidden, not when one non-null state replaces another.
    val initialValue = getBottomSheetExpansion(state)

    // The remembered confirmStateChange lambda would otherwise keep the first state; rewriting
    // this holder on every recomposition lets it read the latest one.
    val bottomSheetContentState = remember { mutableStateOf(state) }
    bottomSheetContentState.value = state

    val bottomSheetState = rememberModalBottomSheetState(
        initialValue,
        skipHalfExpanded = true,
        confirmStateChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                // A drag toward Hidden becomes the state's close action, and returning false
                // leaves the sheet where it is until the state turns null.
                bottomSheetContentState.value?.let { state ->
                    getOnHideAction(state)?.let { viewAction ->
                        onViewAction(viewAction)
                    }
                }
            }
            // don't allow modal sheet dismiss by state change (gesture)
            false
        }
    )

    // Back is caught only while the sheet is visible, so it falls through to other handlers once
    // the sheet is hidden.
    BackHandler(bottomSheetState.isVisible) {
        bottomSheetContentState.value?.let { state ->
            getOnHideAction(state)?.let { viewAction ->
                onViewAction(viewAction)
            }
        }
    }

    // For example, going from MessageDetailsPreview to null changes the key from Expanded to
    // Hidden, so this relaunches and calls hide().
    LaunchedEffect(initialValue) {
        if (isBottomSheetExpended(state)) {
            bottomSheetState.show()
        } else {
            bottomSheetState.hide()
        }
    }

    ModalBottomSheetLayout(
        modifier = modifier.fillMaxSize(),
        sheetState = bottomSheetState,
        sheetContent = {
            SheetContent(
                state = state,
                onViewAction = onViewAction
            )
        }
    ) {
        content()
    }
}

/**
 * Each sheet kind maps to the action that closes it, and the when must cover every kind to
 * compile.
 */
private fun getOnHideAction(state: BottomSheetState): EditTicketViewModel.ViewAction = when (state) {
    is BottomSheetState.MessageDetailsPreview -> EditTicketViewModel.ViewAction.CloseMessageDetails
    BottomSheetState.SelectAttachmentType -> EditTicketViewModel.ViewAction.CloseAttachmentPickerModal
    is BottomSheetState.MalwareAttachmentWarning -> EditTicketViewModel.ViewAction.CloseMalwareWarning
}

@Composable
private fun SheetContent(
    state: BottomSheetState?,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit
) {
    // keeps showing the last non-null state while the sheet hides
    val currentState = remember { mutableStateOf(state) }
    // A null state leaves the previous content in place, so the hiding animation still has
    // something to draw.
    state?.let {
        currentState.value = state
    }

    // The 1dp minimum height gives the sheet a non-zero size even before any content is drawn.
    Box(
        modifier = Modifier
            .heightIn(min = 1.dp)
            .testTag("bottomSheet"),
        contentAlignment = Alignment.TopStart
    ) {
        currentState.value?.let {
            when (it) {
                is BottomSheetState.MessageDetailsPreview -> MessageDetailsBottomSheetContent(
                    it,
                    Modifier.fillMaxWidth(),
                    onViewAction
                )
                BottomSheetState.SelectAttachmentType -> UploadAttachmentContent(onViewAction)
                is BottomSheetState.MalwareAttachmentWarning -> MalwareDetectedContent(
                    attachmentId = it.attachmentId,
                    accessAllowed = it.accessAllowed,
                    onViewAction = onViewAction
                )
            }
        }
    }
}

private fun getBottomSheetExpansion(state: BottomSheetState?): ModalBottomSheetValue =
    if (isBottomSheetExpended(state)) {
        ModalBottomSheetValue.Expanded
    } else {
        ModalBottomSheetValue.Hidden
    }

private fun isBottomSheetExpended(state: BottomSheetState?) = state != null
