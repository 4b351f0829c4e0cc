package com.zendesk.compose.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/**
 * Used to collect the [StateFlow] with lifecycle into a [State] in Composables.
 *
 * For example:
 * ```
 * val edittext = viewModel.edittext.collectAsStateWithLifecycle()
 * ```
 **/
@Composable
inline fun <T> StateFlow<T>.collectAsStateWithLifecycle(): State<T> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both the flow and the owner so recomposition reuses one lifecycle-bound flow. A new
    // flow on each recomposition would restart collection.
    val stateFlowLifecycle = remember(this, lifecycleOwner) {
        flowWithLifecycle(lifecycleOwner.lifecycle)
    }
    // Seeded with the current value so the first frame already has data.
    return stateFlowLifecycle.collectAsState(value)
}
