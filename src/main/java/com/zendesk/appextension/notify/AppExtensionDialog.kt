/*
 * Shows an app extension notification as an AlertDialog whose title color follows its kind. The OK
 * button, a back press and an outside tap all call onDismissRequest. A finite duration starts a
 * timer effect that calls the latest dismiss callback when the time runs out.
 */
package com.zendesk.appextension.notify

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import com.zendesk.apptheme.theme.SupportColors
import kotlinx.coroutines.delay
import kotlin.time.Duration

/**
 * Shows an app extension's notification. It closes itself once [duration] has passed, unless the
 * duration is infinite (a sticky notification), which stays until dismissed.
 */
@Composable
fun AppExtensionDialog(
    title: String,
    message: String,
    kind: AppExtensionNotification.Kind,
    duration: Duration,
    onDismissRequest: () -> Unit,
) {
    // Held as updated state so that the timer, which outlives recompositions, calls the newest
    // callback rather than the one captured when it started.
    val dismiss = rememberUpdatedState(onDismissRequest)
    if (duration.isFinite()) {
        // Keyed on duration: a new duration cancels the running delay and starts over, while other
        // parameter changes leave the timer running.
        LaunchedEffect(duration) {
            delay(duration)
            dismiss.value()
        }
    }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onDismissRequest) { Text(stringResource(android.R.string.ok)) }
        },
        title = {
            Text(
                text = title,
                color = when (kind) {
                    // The when is exhaustive over Kind, so a new kind will not compile until it
                    // has a color here.
                    AppExtensionNotification.Kind.NOTICE -> SupportColors.appExtensionNotifyNoticeColor
                    AppExtensionNotification.Kind.ALERT -> SupportColors.appExtensionNotifyAlertColor
                    AppExtensionNotification.Kind.ERROR -> SupportColors.appExtensionNotifyErrorColor
                },
            )
        },
        text = { Text(message) },
    )
}
