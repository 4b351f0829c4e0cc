/*
 * Decides whether the new agent experience banner may show by delegating dismissal tracking to
 * BaseAnnouncementBannerVisibilityModel, keyed by its own state key with two allowed dismissals.
 */
package com.zendesk.android.eapbanner

import com.zendesk.android.ticketdetails.launcher.RedesignedTicketUiAvailabilityResolver
import com.zendesk.base.remoteconfig.RemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * Remote config is read again on each emission; if the redesigned UI emits true, enabled becomes
 * false whatever config says.
 */
class NewExperienceAnnouncementVisibilityModel @Inject constructor(
    remoteConfig: RemoteConfig,
    redesignedTicketUiAvailabilityResolver: RedesignedTicketUiAvailabilityResolver,
    announcementBannerStore: AnnouncementBannerStore,
) : AnnouncementBannerVisibilityModel by BaseAnnouncementBannerVisibilityModel(
    enabled = redesignedTicketUiAvailabilityResolver.observeRedesignedTicketUiEnabled().map { enabled ->
        !enabled && remoteConfig.shouldShowNewAgentExperienceEnableBanner()
    },
    announcementBannerStore = announcementBannerStore,
    stateKey = "NEW_EXPERIENCE_Q4_2022_BANNER_STATE",
    maxNumberOfDismissals = 2,
)
