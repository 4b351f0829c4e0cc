package com.zendesk.android.notifications

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Returns immediately; collection runs until coroutineScope is cancelled.
 */
fun Flow<Int>.collect(coroutineScope: CoroutineScope, collector: (Int) -> Unit) {
    coroutineScope.launch { collect { collector(it) } }
}
