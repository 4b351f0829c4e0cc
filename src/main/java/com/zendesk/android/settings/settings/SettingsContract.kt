/*
 * Defines the contract between the parts of a settings screen that is centred on the agent's Talk
 * status. The presenter handles clicks and loads or changes the status, and the router handles
 * clicks on navigable views. The repository supplies status, whether Talk is enabled, and contact
 * data as rx Observables. The view shows status text, the badge, channel indicators, the status
 * selector and error snackbars.
 */
package com.zendesk.android.settings.settings

import com.zendesk.api2.model.talk.TalkAgentState
import com.zendesk.api2.model.talk.TalkStatusInformation.TalkStatusAvailability as Availability
import rx.Observable

/**
 * These are the channel name values, and "client" is the value for the browser channel.
 */
const val CHANNEL_PHONE = "phone"
const val CHANNEL_BROWSER = "client"

@SuppressWarnings("TooManyFunctions")
interface SettingsContract {

    interface Presenter {
        fun onViewClicked(viewId: Int)
        fun prepareTalkStatusUpdate()
        fun loadTalkStatus()
        fun updateTalkStatusTo(newTalkStatus: TalkAgentState)
    }

    interface Router {
        fun routeForNavigableViewClicked(viewId: Int)
    }

    interface Repository {
        fun loadAgentTalkStatus(): Observable<Availability>
        fun updateAgentTalkStatus(availability: Availability): Observable<Availability>
        fun isTalkEnabled(): Observable<Boolean>
        fun loadAgentContact(channel: String): Observable<String>
    }

    interface View {
        fun showAwayTalkStatusText()
        fun showOfflineTalkStatusText()
        fun showOnlineTalkStatusText()
        fun showRetrieveTalkStatusErrorSnackBar()
        fun updateTalkBadgeWithState(state: TalkAgentState)
        fun showTalkRow(visible: Boolean)
        fun showTalkStatusSelector(
            currentStatus: TalkAgentState,
            currentChannel: String,
            currentPhone: String
        )
        fun showUpdateTalkStatusErrorSnackBar(currentTalkStatus: TalkAgentState)
        fun showBrowserChannelIndicator()
        fun showDeviceChannelIndicator()
        fun hideChannelIndicator()
        fun showUpdatingTalkStatusText()
        fun discardSnackbar()
        fun showTalkStatusRetrievalFailureText()
        fun showTalkStatusUpdateFailureText()
    }
}
