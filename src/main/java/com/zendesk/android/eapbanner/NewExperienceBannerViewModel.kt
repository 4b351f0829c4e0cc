/*
 * Exposes the banner's visibility as a state flow and turns user actions into coroutines that
 * update ticket settings, the visibility model and analytics, or emit one-off effects. Views send
 * actions through onViewAction, read viewState for display and collect effects for navigation.
 * Each action launches its own coroutine in viewModelScope, so onViewAction returns at once and
 * the work is cancelled with the view model.
 */
package com.zendesk.android.eapbanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.ticketdetails.settings.TicketSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NewExperienceBannerViewModel @Inject constructor(
    private val visibilityModel: NewExperienceAnnouncementVisibilityModel,
    private val ticketSettingsRepository: TicketSettingsRepository,
    private val analytics: NewExperienceAnalytics
) : ViewModel() {
    /**
     * With Lazily, collection of the visibility model starts at the first subscriber and runs
     * until viewModelScope ends; until the first value arrives, subscribers see Hidden.
     */
    val viewState: StateFlow<AnnouncementBannerVisibility> = visibilityModel.visibility
        .stateIn(viewModelScope, SharingStarted.Lazily, AnnouncementBannerVisibility.Hidden)

    /**
     * No replay and no buffer: an effect emitted while nothing collects is lost, and emit suspends
     * until current collectors take it.
     */
    private val _effects = MutableSharedFlow<ViewEffect>()
    val effects: SharedFlow<ViewEffect> = _effects.asSharedFlow()

    fun onViewAction(action: ViewAction) {
        when (action) {
            ViewAction.EnableButtonClicked ->
                viewModelScope.launch {
                    // These calls run in sequence, so the event is tracked only after settings and
                    // dismissal have both returned.
                    ticketSettingsRepository.setRedesignedTicketUiEnabled(true)
                    visibilityModel.dismissForever()
                    analytics.trackNewExperienceEnabledByBanner()
                }

            ViewAction.Dismiss -> viewModelScope.launch {
                val state = visibilityModel.dismissOnce()
                // A dismissal counts in analytics only when it ends in DismissedForever.
                if (state == AnnouncementBannerVisibilityModel.DismissState.DismissedForever) {
                    analytics.trackNewExperienceBannerDismissedForever()
                }
            }

            ViewAction.LearnMoreClicked -> viewModelScope.launch {
                _effects.emit(ViewEffect.OpenNewExperienceArticle)
            }
        }
    }

    sealed class ViewEffect {
        object OpenNewExperienceArticle : ViewEffect()
    }

    sealed class ViewAction {
        object EnableButtonClicked : ViewAction()
        object Dismiss : ViewAction()
        object LearnMoreClicked : ViewAction()
    }
}
