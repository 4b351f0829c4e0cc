/*
 * Sets how long a request waits before it runs: no delay for a blank query, 200 ms for a search.
 */
package com.zendesk.usersdialog.internal.data

import com.zendesk.usersdialog.internal.model.AutocompleteUsersRequest
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal fun AutocompleteUsersRequest.delayDuration(): Duration =
    when (this) {
        is AutocompleteUsersRequest.Blank -> 0.milliseconds
        is AutocompleteUsersRequest.Search -> 200.milliseconds
    }
