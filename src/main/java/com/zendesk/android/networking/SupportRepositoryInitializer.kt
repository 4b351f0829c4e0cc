/*
 * Session listener that calls reset on the shared SupportRepositoryProvider when a session ends.
 * Session start does nothing.
 */
package com.zendesk.android.networking

import com.zendesk.android.overmind.OvermindListener
import com.zendesk.repository.SupportRepositoryProvider
import javax.inject.Inject

internal class SupportRepositoryInitializer @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider,
) : OvermindListener {

    override suspend fun onSessionStarted() {
    }

    override suspend fun onSessionEnded() {
        supportRepositoryProvider.reset()
    }
}
