/*
 * Shows a snackbar right away by dismissing the one on screen, then launches the new one in the
 * given scope and sends its result to the matching callback.
 */
package com.zendesk.compose.snackbar

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun SnackbarHostState.showSnackbarImmediate(
    scope: CoroutineScope,
    message: String,
    actionLabel: String? = null,
    duration: SnackbarDuration = SnackbarDuration.Short,
    onActionPerformed: () -> Unit = { },
    onDismissed: () -> Unit = { }
): Job {
    // The dismiss runs before launching, because showSnackbar otherwise waits until the current
    // snackbar has finished.
    currentSnackbarData?.dismiss()

    return scope.launch {
        when (showSnackbar(
            message = message,
            actionLabel = actionLabel,
            duration = duration
        )) {
            SnackbarResult.ActionPerformed -> onActionPerformed()
            SnackbarResult.Dismissed -> onDismissed()
        }
    }
}
