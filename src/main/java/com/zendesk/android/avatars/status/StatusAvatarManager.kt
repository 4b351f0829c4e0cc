/*
 * Shows the current user's chat status dropdown with avatar inside a given ComposeView. A view
 * model built by the injected factory is set up with the user id, and its state is collected with
 * lifecycle awareness. Its one-shot effects become snackbar messages. The dropdown appears only in
 * the Loaded state, themed by the stored theme setting, and dropdown actions go back to the view
 * model's onViewAction.
 */
package com.zendesk.android.avatars.status

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zendesk.android.R
import com.zendesk.android.avatars.status.StatusAvatarViewModel.StatusAvatarState.Empty
import com.zendesk.android.avatars.status.StatusAvatarViewModel.StatusAvatarState.Loaded
import com.zendesk.android.avatars.status.StatusAvatarViewModel.ViewEffect.ShowFailedToUpdateChatStatusMessage
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.shouldUseDarkTheme
import com.zendesk.base.settings.ThemeSettingsStore
import com.zendesk.compose.lifecycle.collectAsStateWithLifecycle
import javax.inject.Inject

internal class StatusAvatarManager @Inject constructor(
    private val viewModelFactory: StatusAvatarViewModelFactory,
    private val themeSettingsStore: ThemeSettingsStore,
) {
    fun setUpAgentStatusAvatar(view: ComposeView, currentUserId: Long, showSnackbar: (String) -> Unit) {
        view.setContent {
            val viewModel = viewModel<StatusAvatarViewModel>(factory = viewModelFactory)

            // The Unit key makes setup run once when the content enters composition, not on every
            // recomposition.
            LaunchedEffect(Unit) { viewModel.setup(currentUserId) }

            val state by viewModel.state.collectAsStateWithLifecycle()

            val context = LocalContext.current

            // This collector lives as long as the content stays composed, and each failed status
            // update shows one snackbar.
            LaunchedEffect(Unit) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        ShowFailedToUpdateChatStatusMessage -> {
                            showSnackbar(context.getString(R.string.failed_to_update_messaging_status))
                        }
                    }
                }
            }

            when (val loadedState = state) {
                is Loaded -> {
                    SupportTheme(shouldUseDarkTheme(themeSettingsStore)) {
                        StatusDropdown(
                            availableStatuses = loadedState.availableStatuses,
                            selectedStatus = loadedState.currentStatus,
                            avatarData = loadedState.avatarData,
                            onViewAction = viewModel::onViewAction
                        )
                    }
                }

                // Empty draws nothing, so the view stays blank until the view model emits Loaded.
                Empty -> Unit
            }
        }
    }
}
