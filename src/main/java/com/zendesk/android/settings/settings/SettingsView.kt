/*
 * Declares the commands a settings screen accepts, so presentation code can drive it. These cover
 * Talk status text and failure messages, channel indicators, row and section visibility,
 * snackbars, chat-to-support binding, the theme switcher and the Talk status selector. It holds no
 * logic, and every call is a one-way instruction to the view.
 */
package com.zendesk.android.settings.settings

import com.zendesk.android.smooch.ChatToSupportAvailability
import com.zendesk.api2.model.talk.TalkAgentState

interface SettingsView {
    fun showAwayTalkStatusText()
    fun showOnlineTalkStatusText()
    fun showOfflineTalkStatusText()
    fun showUpdatingTalkStatusText()
    fun showTalkStatusUpdateFailureText()
    fun showTalkStatusRetrievalFailureText()
    fun showDeviceChannelIndicator()
    fun showBrowserChannelIndicator()
    fun hideChannelIndicator()
    fun setTalkStatusEnabled(isEnabled: Boolean)
    fun showTalkRow(isVisible: Boolean)
    fun showRetrieveTalkStatusErrorSnackBar()
    fun showUpdateTalkStatusErrorSnackBar(state: TalkAgentState)
    fun discardSnackbar()
    fun setTicketSettingsVisibility(visible: Boolean)
    fun bindChatToSupport(chatability: ChatToSupportAvailability)
    fun routeForNavigableViewClicked(id: Int)
    fun updateTalkBadgeWithState(state: TalkAgentState?)
    fun setThemeSwitcherState(visible: Boolean, subtitle: Int?)
    fun showTalkStatusSelector(
        currentState: TalkAgentState?,
        channel: String?,
        contact: String?
    )
}
