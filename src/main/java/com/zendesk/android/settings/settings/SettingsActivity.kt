/*
 * Runs the settings screen as the view half of a presenter pair. onCreate inflates the binding and
 * sends each listed menu row's click to presenter.onViewClicked. It then asks the presenter for
 * Talk status, ticket-settings visibility, chat-to-support availability and theme state, which
 * come back through the SettingsView overrides below. routeForNavigableViewClicked maps a view id
 * to a navigation helper here, while PrerequisiteManager events keep the refresh row and Talk
 * status current through a listener added in onCreate and removed in onDestroy. The redesigned
 * ticket UI toggle writes straight to TicketSettingsRepository and can raise a Compose feedback
 * prompt when switched off.
 */
package com.zendesk.android.settings.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.runtime.mutableStateOf
import butterknife.ButterKnife
import com.google.android.material.snackbar.Snackbar
import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.android.R
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.api.prerequisite.PrerequisiteManager
import com.zendesk.android.api.prerequisite.PrerequisitesListener
import com.zendesk.android.base.BaseActivity
import com.zendesk.android.feedback.FeedbackActivity
import com.zendesk.android.licences.LicencesActivity
import com.zendesk.android.login.LoginManager
import com.zendesk.android.prefs.Preferences
import com.zendesk.android.settings.NotificationSettingsActivity
import com.zendesk.android.settings.talk.TalkStatusSelectionDialog
import com.zendesk.android.settings.theme.ThemeSwitcherDialogFragment
import com.zendesk.android.settings.ticketsettings.TicketSettingsActivity
import com.zendesk.android.databinding.ActivitySettingsBinding
import com.zendesk.android.ext.getCurrentLocale
import com.zendesk.android.smooch.ChatToSupportAvailability
import com.zendesk.android.smooch.SmoochWrapper
import com.zendesk.android.storage.LoggedInStorage
import com.zendesk.android.ticketdetails.launcher.RedesignedTicketUiAvailabilityResolver
import com.zendesk.android.util.CrashInfo
import com.zendesk.android.util.SnackbarUtil
import com.zendesk.android.util.ZendeskClientUtil
import com.zendesk.api2.model.talk.TalkAgentState
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.base.buildversion.BuildVersionName
import com.zendesk.base.coroutines.UserSessionScopeProvider
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.ticketdetails.settings.TicketSettingsRepository
import com.zendesk.toolkit.android.signin.ZendeskAuth
import com.zendesk.toolkit.android.signin.flow.PrivacyPolicyActivity
import io.smooch.features.conversationlist.ConversationListActivity
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Implements SettingsView, so the presenter never touches views directly and only calls the
 * show/set/bind methods of this class.
 */
class SettingsActivity : BaseActivity(), SettingsView {

    /**
     * Supplies the coroutine scope that refreshData launches the repository cache clear in.
     */
    @Inject
    lateinit var userSessionScopeProvider: UserSessionScopeProvider

    @Inject
    lateinit var presenter: SettingsPresenter

    @Inject
    lateinit var prerequisiteManager: PrerequisiteManager

    @Inject
    lateinit var supportRepository: SupportRepositoryProvider

    @Inject
    lateinit var crashInfo: CrashInfo

    @Inject
    lateinit var smoochWrapper: SmoochWrapper

    @Inject
    lateinit var loginManager: LoginManager

    /**
     * The qualifier picks the injected version string, which is shown in the app version row.
     */
    @Inject
    @BuildVersionName
    lateinit var buildVersionName: String

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var settingsAnalytics: SettingsAnalytics

    /**
     * Decides both whether the redesigned ticket UI row is shown at all and the toggle's starting
     * checked state.
     */
    @Inject
    lateinit var redesignedTicketUiAvailabilityResolver: RedesignedTicketUiAvailabilityResolver

    @Inject
    lateinit var ticketSettingsRepository: TicketSettingsRepository

    @Inject
    lateinit var loggedInStorage: LoggedInStorage

    /**
     * Assigned at the start of onCreate; every view access in this class goes through it, so none
     * of the view methods may run before that inflate.
     */
    private lateinit var binidng: ActivitySettingsBinding

    /**
     * The order matters: binding first, then views and listeners, then presenter requests, and the
     * prerequisites listener last, so every callback finds the views ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binidng = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binidng.rootView)
        ButterKnife.bind(this)
        setUpToolbar()
        setUpClickListeners()

        binidng.settingsMenuAppVersionTextView.text =
            getString(R.string.application_version_number, buildVersionName)
        // Draws the refresh row once from the manager's current state; later changes arrive
        // through prerequisitesListener.
        updateRefreshedState()
        // Runs before presenter.loadTalkStatus, so the Talk row starts disabled with a badge that
        // has no state until the presenter reports.
        setupTalkStatus()
        setupAgentWorkspaceSettings()

        presenter.loadTalkStatus()
        presenter.checkTicketSettings()
        presenter.prepareChatToSupport()
        presenter.initThemeSwitcher()

        // Registered after the first render so the listener only has to handle changes made from
        // now on.
        prerequisiteManager.addListener(prerequisitesListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same listener object that was added, so the manager stops calling into this
        // activity once it is destroyed.
        prerequisiteManager.removeListener(prerequisitesListener)
    }

    private fun setUpToolbar() {
        binidng.basicToolbar.apply {
            setSupportActionBar(toolbar)
            // The toolbar's navigation icon behaves exactly like the system back action.
            toolbar.setNavigationOnClickListener { onBackPressed() }
            toolbarTitle.text = getString(R.string.settings_toolbar_title)
        }
    }

    override fun injectDependencies() {
        ZendeskScarlett.getInstance()
            .userComponentEntryPoint
            .plus(SettingsModule(this))
            .inject(this)
    }

    /**
     * Ids not listed here are ignored; the Talk status row and the redesign toggle have their own
     * listeners and never come through here.
     */
    override fun routeForNavigableViewClicked(viewId: Int) {
        when (viewId) {
            R.id.settings_menu_option_ticket_text_view -> navigateToTicketSettings()
            R.id.settings_menu_option_licences_text_view -> openLicencesActivity()
            R.id.settings_menu_option_notifications_text_view -> openNotificationSettings()
            R.id.settings_menu_option_sign_out_text_view -> signOut()
            R.id.settings_menu_option_refresh_data -> refreshData()
            R.id.settings_menu_option_rate_us_text_view -> rateUs()
            R.id.settings_menu_privacy_policy -> navigateToPrivacyPolicy()
            R.id.settings_menu_option_chat_to_support_via_sunco -> chatToSupport()
            R.id.settings_menu_option_chat_to_support_via_email -> composeEmailToSmoochSupport()
            R.id.settings_menu_option_theme -> openThemeSwitcherDialog()
        }
    }

    private fun navigateToTicketSettings() {
        startActivity(TicketSettingsActivity.intent(this))
    }

    private fun navigateToPrivacyPolicy() {
        PrivacyPolicyActivity.show(this)
    }

    private fun chatToSupport() {
        // The analytics event is recorded before the conversation list opens, so it counts
        // attempts rather than completed chats.
        analytics.trackEvent(AnalyticsEvent("Support_Android_Chat_To_Support_Started"))
        ConversationListActivity.builder().show(this)
    }

    private fun composeEmailToSmoochSupport() {
        // ACTION_SENDTO with a mailto Uri limits matches to email apps; if none is installed the
        // exception is only logged and the tap does nothing visible.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:support@helpdesk.example")
        try {
            startActivity(Intent.createChooser(intent, null))
        } catch (e: ActivityNotFoundException) {
            Log.i(SettingsActivity::class.simpleName, e.message.toString())
        }
    }

    private fun rateUs() {
        //Play Store URI example = market://details?id=APP_ID
        val appMarketUri = Uri.parse("market://details?id=" + this.applicationContext.packageName)
        val gotoApp = Intent(
            Intent.ACTION_VIEW,
            appMarketUri
        )
        gotoApp.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(gotoApp)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.applicationContext.packageName)
                )
            )
        }
    }

    /**
     * Has three states: while loading, a spinner and the updating text; after a load with a known
     * time, the formatted time; otherwise the no-value text.
     */
    private fun updateRefreshedState() {
        val isPrerequisitesLoading = prerequisiteManager.isPrerequisitesLoading
        if (isPrerequisitesLoading) {
            binidng.refreshProgressBar.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the row's layout the same size when the spinner and
            // the image swap.
            binidng.refreshProgressImage.visibility = View.INVISIBLE
            binidng.settingsMenuOptionRefreshDataSubtite.text =
                getString(R.string.settings_refresh_updating)
        } else {
            binidng.refreshProgressBar.visibility = View.INVISIBLE
            binidng.refreshProgressImage.visibility = View.VISIBLE
            val lastUpdated = prerequisiteManager.lastUpdated
            if (lastUpdated != null) {
                // The time is converted to the device's default zone and formatted in the short
                // localized style of the app's current locale, so one stored moment reads
                // differently per zone and locale.
                val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
                    .withLocale(getCurrentLocale())
                binidng.settingsMenuOptionRefreshDataSubtite.text = getString(
                    R.string.settings_refresh_updated_at,
                    formatter.format(lastUpdated.atZone(ZoneId.systemDefault()))
                )
            } else {
                binidng.settingsMenuOptionRefreshDataSubtite.text =
                    getString(R.string.ticket_properties_no_value)
            }
        }
    }

    /**
     * Each listed row forwards only its view id, leaving the presenter to decide what the tap
     * means.
     */
    private fun setUpClickListeners() {
        listOf(
            binidng.settingsMenuOptionLicencesTextView,
            binidng.settingsMenuOptionNotificationsTextView,
            binidng.settingsMenuOptionSignOutTextView,
            binidng.settingsMenuOptionRefreshData,
            binidng.settingsMenuOptionRateUsTextView,
            binidng.settingsMenuPrivacyPolicy,
            binidng.settingsMenuOptionTicketTextView,
            binidng.settingsMenuOptionChatToSupportViaSunco,
            binidng.settingsMenuOptionChatToSupportViaEmail,
            binidng.settingsMenuOptionTheme
        ).forEach { view ->
            view.setOnClickListener { v ->
                presenter.onViewClicked(v.id)
            }
        }
    }

    /**
     * When the toggle is unavailable the row is hidden and the method returns early, so no switch
     * listener or Compose content is set up.
     */
    private fun setupAgentWorkspaceSettings() {
        val gatherFeedbackDialogShown = mutableStateOf(false)
        val redesignedTicketUiToggleAvailable =
            redesignedTicketUiAvailabilityResolver.isRedesignedTicketUiToggleAvailable()
        binidng.settingsLayoutEnableRedesignedTicketUi.visibility =
            if (redesignedTicketUiToggleAvailable) View.VISIBLE else View.GONE
        if (!redesignedTicketUiToggleAvailable) return
        val toggleSwitch = binidng.settingsMenuOptionEnableRedesignedTicketUi
        // The starting checked state is set before the change listener is attached, so restoring
        // it does not write back to the repository or fire analytics.
        runBlocking {
            toggleSwitch.isChecked = redesignedTicketUiAvailabilityResolver.isRedesignedTicketUiEnabled()
        }
        // The listener reads toggleSwitch.isChecked instead of its arguments; it saves the new
        // value, refreshes the settings traits, and only when the switch was turned off raises the
        // feedback prompt flag.
        toggleSwitch.setOnCheckedChangeListener { _, _ ->
            runBlocking {
                ticketSettingsRepository.setRedesignedTicketUiEnabled(toggleSwitch.isChecked)
                settingsAnalytics.updateSettingsTraits()
            }
            if (!toggleSwitch.isChecked) {
                gatherFeedbackDialogShown.value = true
            }
        }
        // The Compose content recomposes when gatherFeedbackDialogShown changes, so setting the
        // flag from the switch listener is enough to show the prompt.
        binidng.redesignedTicketUiDisableFeedback.setContent {
            SupportTheme(false) {
                if (gatherFeedbackDialogShown.value) {
                    // Confirming opens FeedbackActivity with a reason extra and clears the flag;
                    // dismissing only clears the flag, so the prompt shows at most once per
                    // switch-off.
                    AskForRedesignedUiFeedback(
                        onConfirm = {
                            val intent = Intent(this, FeedbackActivity::class.java)
                                .putExtra(
                                    "FEEDBACK_PROMPT_REASON_EXTRA",
                                    "New agent experience turned off"
                                )
                            startActivity(intent)
                            gatherFeedbackDialogShown.value = false
                        },
                        onDismiss = { gatherFeedbackDialogShown.value = false }
                    )
                }
            }
        }
    }

    /**
     * The cache clear is launched even when offline; the offline check only stops the reload that
     * follows.
     */
    private fun refreshData() {
        userSessionScopeProvider.scope.launch {
            val repository = supportRepository.get()
            repository.clearCaches()
        }
        if (!isConnected) return

        // With no API adapter the reload is skipped silently. Otherwise a forced load is started
        // and the row is redrawn at once, which shows the loading state.
        if (ZendeskClientUtil.getApiAdapter(ZendeskScarlett.getInstance()) != null) {
            reportCrashLogs()
            prerequisiteManager.loadPrerequisites(true)
            updateRefreshedState()
        }
    }

    /**
     * Only adds a log entry when the cached token is empty, recording the login state and whether
     * the signed-in account's token is empty; it never blocks the refresh.
     */
    private fun reportCrashLogs() {
        val cachedAuthToken: String = Preferences.authenticationSettings.authorizationToken
        if (cachedAuthToken.isEmpty()) {
            crashInfo.log(
                "SettingsActivity refreshData: loading prerequisites " +
                        "Token from prefs is empty" +
                        "isLoggedIn: ${ZendeskAuth.getInstance().isLoggedIn} " +
                        "authenticationToken is null or empty: " +
                        (ZendeskAuth.getInstance().authenticatedAccount.authenticationToken.isNullOrEmpty())
            )
        }
    }

    /**
     * Success and failure take the same path: redraw the refresh row from the manager's new state
     * and ask the presenter to reload Talk status.
     */
    private val prerequisitesListener: PrerequisitesListener = object : PrerequisitesListener {
        override fun onPreRequisitesLoaded() {
            updateRefreshedState()
            presenter.loadTalkStatus()
        }

        override fun onPreRequisitesLoadingFailed() {
            updateRefreshedState()
            presenter.loadTalkStatus()
        }
    }

    private fun openNotificationSettings() {
        // Taps while offline are ignored without any message.
        if (isConnected) {
            startActivity(Intent(this, NotificationSettingsActivity::class.java))
        }
    }

    private fun openLicencesActivity() {
        startActivity(Intent(this, LicencesActivity::class.java))
    }

    private fun signOut() {
        loginManager.logout(this)
    }

    /**
     * Starts with a badge drawn without state and a disabled row; clicks reach the presenter only
     * when connected, and the row stays disabled until setTalkStatusEnabled turns it on.
     */
    private fun setupTalkStatus() {
        updateTalkBadgeWithState(null)
        binidng.settingsMenuOptionTalkStatusView.root.apply {
            setOnClickListener {
                if (isConnected) {
                    presenter.prepareTalkStatusUpdate()
                }
            }
            isEnabled = false
        }
    }

    /**
     * The channel icon is hidden while updating and comes back only through
     * showBrowserChannelIndicator or showDeviceChannelIndicator.
     */
    override fun showUpdatingTalkStatusText() {
        binidng.settingsMenuOptionTalkStatusView.settingsMenuOptionTalkStatusSubtitle.text =
            getString(R.string.settings_refresh_updating)
        hideChannelIndicator()
    }

    override fun showOnlineTalkStatusText() {
        binidng.settingsMenuOptionTalkStatusView.settingsMenuOptionTalkStatusSubtitle.text =
            getString(R.string.talk_status_option_online)
    }

    override fun showAwayTalkStatusText() {
        binidng.settingsMenuOptionTalkStatusView.settingsMenuOptionTalkStatusSubtitle.text =
            getString(R.string.talk_status_option_away)
    }

    override fun showOfflineTalkStatusText() {
        binidng.settingsMenuOptionTalkStatusView.settingsMenuOptionTalkStatusSubtitle.text =
            getString(R.string.talk_status_option_offline)
    }

    /**
     * Fetch and update failures both clear the channel icon so it never sits next to an error
     * text.
     */
    override fun showTalkStatusRetrievalFailureText() {
        binidng.settingsMenuOptionTalkStatusView.settingsMenuOptionTalkStatusSubtitle.text =
            getString(R.string.talk_status_fetching_error_message)
        hideChannelIndicator()
    }

    override fun showTalkStatusUpdateFailureText() {
        binidng.settingsMenuOptionTalkStatusView.settingsMenuOptionTalkStatusSubtitle.text =
            getString(R.string.talk_status_update_error_message)
        hideChannelIndicator()
    }

    /**
     * The retry action repeats the whole status fetch.
     */
    override fun showRetrieveTalkStatusErrorSnackBar() {
        showErrorSnackbar(R.string.talk_status_fetching_error_message) {
            presenter.loadTalkStatus()
        }
    }

    /**
     * The retry action resends the same requested state, so the user does not have to pick it
     * again.
     */
    override fun showUpdateTalkStatusErrorSnackBar(state: TalkAgentState) {
        showErrorSnackbar(R.string.talk_status_update_error_message) {
            presenter.updateTalkStatusTo(state)
        }
    }

    /**
     * The divider follows the row so no separator is left over when ticket settings are hidden.
     */
    override fun setTicketSettingsVisibility(visible: Boolean) {
        binidng.settingsMenuOptionTicketTextView.visibility = if (visible) View.VISIBLE else View.GONE
        binidng.settingsMenuTicketDivider.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows nothing when offline. The snackbar stays up until its retry action is pressed or
     * discardSnackbar dismisses it, and snackbarHostView must be set because !! throws when it is
     * null.
     */
    private fun showErrorSnackbar(messageResId: Int, action: () -> Unit) {
        if (!isConnected) return

        val hostView = snackbarHostView!!
        val snackbar = Snackbar.make(hostView, messageResId, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.error_message_retry_action) {
                action()
            }

        SnackbarUtil.applyZendeskActionSnackbarStyle(snackbar)
        showSnackbar(snackbar)
    }

    override fun discardSnackbar() {
        dismissCurrentSnackbar()
    }

    /**
     * With no current user in Preferences the badge is left as it is.
     */
    override fun updateTalkBadgeWithState(state: TalkAgentState?) {
        Preferences.currentUser?.let {
            binidng.settingsMenuOptionTalkStatusView.agentTalkStatusAvatar
                .setUpWithTalkUser(it, state)
        }
    }

    override fun showTalkStatusSelector(
        state: TalkAgentState?,
        channel: String?,
        contact: String?
    ) {
        // The dialog's confirmation text depends on the routing channel; the chosen state goes
        // straight to the presenter.
        TalkStatusSelectionDialog.show(
            this,
            state,
            getConfirmationString(channel, contact),
            object : TalkStatusSelectionDialog.TalkStatusSelectionListener {
                override fun onOptionSelected(state: TalkAgentState) {
                    presenter.updateTalkStatusTo(state)
                }
            })
    }

    private fun getConfirmationString(
        channel: String?,
        contact: String?
    ): String {
        // Example: channel "phone" with a null or empty contact gives the message without a
        // number; "phone" with a contact puts that contact into the message; any other channel,
        // including null, gives the browser message.
        return if (("phone" == channel) && (contact == null || contact.isEmpty())) {
            getString(R.string.talk_status_routing_confirmation_content_phone_without_number_message)
        } else if ("phone" == channel) {
            getString(
                R.string.talk_status_routing_confirmation_content_phone_with_number_message,
                contact
            )
        } else {
            getString(R.string.talk_status_routing_confirmation_content_browser_message)
        }
    }

    override fun showTalkRow(visible: Boolean) {
        binidng.settingsMenuOptionTalkStatusView.root.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun setTalkStatusEnabled(enabled: Boolean) {
        binidng.settingsMenuOptionTalkStatusView.root.isEnabled = enabled
    }

    override fun hideChannelIndicator() {
        binidng.settingsMenuOptionTalkStatusView.settingsMenuOptionTalkStatusChannel.visibility =
            View.GONE
    }

    override fun showBrowserChannelIndicator() {
        showChannelIndicator(R.drawable.glyph_language)
    }

    override fun showDeviceChannelIndicator() {
        showChannelIndicator(R.drawable.glyph_device)
    }

    /**
     * The three named branches each only show their own row and never hide the others; only the
     * else branch hides all three rows.
     */
    override fun bindChatToSupport(availability: ChatToSupportAvailability) {
        when (availability) {
            ChatToSupportAvailability.SUNCO -> {
                binidng.settingsMenuOptionChatToSupportViaSunco.visibility = View.VISIBLE
            }

            ChatToSupportAvailability.EMAIL_APP -> {
                binidng.settingsMenuOptionChatToSupportViaEmail.visibility = View.VISIBLE
            }

            // The information row shows a fixed support address as plain text instead of a
            // tappable action.
            ChatToSupportAvailability.EMAIL_INFO -> {
                binidng.settingsMenuOptionChatToSupportInformation.visibility = View.VISIBLE
                binidng.settingsMenuOptionChatToSupportInformationDescription.text =
                    "support@helpdesk.example"
            }

            else -> {
                binidng.settingsMenuOptionChatToSupportViaSunco.visibility = View.GONE
                binidng.settingsMenuOptionChatToSupportViaEmail.visibility = View.GONE
                binidng.settingsMenuOptionChatToSupportInformation.visibility = View.GONE
            }
        }
    }

    /**
     * Makes the channel icon visible and sets its glyph in one step, which is the only way
     * hideChannelIndicator's effect is undone.
     */
    private fun showChannelIndicator(
        @DrawableRes iconResId: Int
    ) {
        binidng.settingsMenuOptionTalkStatusView.apply {
            settingsMenuOptionTalkStatusChannel.apply {
                visibility = View.VISIBLE
                setImageResource(iconResId)
            }
        }
    }

    /**
     * A visible switcher needs a subtitle, and requireNotNull throws otherwise. When hidden with a
     * null subtitle, the previous subtitle text is left in place.
     */
    override fun setThemeSwitcherState(visible: Boolean, subtitle: Int?) {
        if (visible) requireNotNull(subtitle)
        binidng.settingsMenuOptionTheme.visibility = if (visible) View.VISIBLE else View.GONE
        subtitle?.let { binidng.settingsMenuOptionThemeSubtitle.setText(it) }
    }

    private fun openThemeSwitcherDialog() {
        val dialog = ThemeSwitcherDialogFragment()
        // The fixed tag names the dialog in the fragment manager.
        dialog.show(supportFragmentManager, "theme_switcher_dialog")
    }

    companion object {
        @JvmStatic
        fun show(activity: Activity) {
            val intent = Intent(activity, SettingsActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
