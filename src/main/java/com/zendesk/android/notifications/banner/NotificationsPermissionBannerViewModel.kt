/*
 * Decides whether to show a banner asking for notification permission. Two collectors started in
 * init copy the checker's permission flow and the store's dismissed flow into one internal state.
 * That state is debounced and mapped into the banner state the UI observes. User actions persist a
 * dismissal, emit a one-off settings effect, or ask the checker to refresh. Every new subscriber
 * to effects also triggers a refresh.
 */
package com.zendesk.android.notifications.banner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NotificationsPermissionBannerViewModel @Inject constructor(
    private val notificationPermissionChecker: NotificationPermissionChecker,
    private val notificationsPermissionBannerStore: NotificationsPermissionBannerStore
) : ViewModel() {

    /**
     * Permission starts as granted so the banner stays hidden until the checker reports otherwise.
     */
    internal val internalState =
        MutableStateFlow(
            InternalState(
                hasNotificationPermission = true,
                bannerDismissed = false
            )
        )

    internal data class InternalState(
        val hasNotificationPermission: Boolean,
        val bannerDismissed: Boolean
    )

    sealed class ViewAction {
        object Dismiss : ViewAction()
        object OpenSettings : ViewAction()
        object CheckPermissions : ViewAction()
    }

    sealed class ViewEffect {
        object OpenSettings : ViewEffect()
    }

    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped, and with a
     * collector present, emit suspends until the effect is taken.
     */
    private val _effects = MutableSharedFlow<ViewEffect>()
    val effects: SharedFlow<ViewEffect> = _effects.asSharedFlow()
        .onSubscription {
            updateNotificationsState()
        }

    init {
        viewModelScope.launch {
            notificationsPermissionBannerStore.getBannerDismissedFlow().collect { dismissed ->
                internalState.update {
                    it.copy(bannerDismissed = dismissed)
                }
            }
        }

        viewModelScope.launch {
            notificationPermissionChecker.areNotificationsEnabledFlow.collect { granted ->
                internalState.update {
                    it.copy(hasNotificationPermission = granted)
                }
            }
        }
    }

    /**
     * The 200 ms debounce lets changes from both sources arrive close together and yield a single
     * update. Permission false and dismissed false gives shouldShowBanner true, and either flag
     * being true hides it. Eagerly starts collecting before any UI subscribes.
     */
    val state: StateFlow<NotificationsPermissionBannerState> = internalState.debounce(200.milliseconds).map {
        NotificationsPermissionBannerState(
            shouldShowBanner = !it.hasNotificationPermission && !it.bannerDismissed
        )
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = NotificationsPermissionBannerState(
                shouldShowBanner = false
            )
        )

    fun onViewAction(action: ViewAction) {
        when (action) {
            ViewAction.Dismiss -> {
                viewModelScope.launch {
                    notificationsPermissionBannerStore.markBannerDismissed()
                }
            }

            ViewAction.OpenSettings -> {
                viewModelScope.launch {
                    _effects.emit(ViewEffect.OpenSettings)
                }
            }

            // The refreshed permission reaches the state only through the checker's flow collected
            // in init.
            ViewAction.CheckPermissions -> updateNotificationsState()
        }
    }

    private fun updateNotificationsState() {
        viewModelScope.launch {
            notificationPermissionChecker.refresh()
        }
    }
}
