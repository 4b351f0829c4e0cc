/*
 * Shows chat connection status changes as snackbar messages. init gets the status view model
 * through the injected factory and collects its status flow only while the view lifecycle is at
 * least started. Each status is mapped to a localized string and passed to the caller's callback.
 */
package com.zendesk.android.ticketlist.connectionstatus

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zendesk.android.R
import com.zendesk.android.ticketlist.connectionstatus.ChatConnectionStatusViewModel.ChatConnectionStatus
import com.zendesk.compose.utils.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChatConnectionStatusManager @Inject constructor(
    private val viewModelFactory: ChatConnectionStatusViewModelFactory,
    private val resourceProvider: ResourceProvider
) {

    fun init(
        viewModelStoreOwner: ViewModelStoreOwner,
        viewLifecycleOwner: LifecycleOwner,
        showChatConnectionSnackbar: (String) -> Unit
    ) {
        // The view model is scoped to the given store owner, so repeated init calls on the same
        // owner reuse one instance.
        val viewModel = ViewModelProvider(
            viewModelStoreOwner,
            viewModelFactory
        )[ChatConnectionStatusViewModel::class.java]

        // Collection runs in the view lifecycle scope, so it is cancelled when that lifecycle is
        // destroyed.
        viewModel.chatConnectionStatus
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { status -> showChatConnectionSnackbar(status.getMessage()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    @VisibleForTesting
    internal fun ChatConnectionStatus.getMessage() = when (this) {
        ChatConnectionStatus.CONNECTING -> resourceProvider.getString(R.string.messaging_connecting)
        ChatConnectionStatus.CONNECTED -> resourceProvider.getString(R.string.messaging_connected)
        ChatConnectionStatus.NOT_CONNECTED -> resourceProvider.getString(R.string.messaging_not_connected)
    }
}
