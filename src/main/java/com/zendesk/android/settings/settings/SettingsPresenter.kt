/*
 * Drives the settings screen by reading the stored user and repository data and telling
 * SettingsView what to show, running RxJava work on the io scheduler and delivering results on the
 * main thread. Talk status flows from loadTalkStatus into retrieveTalkStatus, which merges agent
 * availability, contact and the unified-status flag into a TalkStatusSettings, stores it in
 * SettingsDataHolder, then redraws the UI from the holder. Rx subscriptions are added to
 * dataHolder.subscriptions, and the holder's cached state, channel and contact are what
 * prepareTalkStatusUpdate and handleUpdateError read, so they reflect the last successful load or
 * update.
 */
package com.zendesk.android.settings.settings

import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.android.settings.theme.labelResId
import com.zendesk.android.smooch.ChatToSupportAvailabilityResolver
import com.zendesk.android.storage.PreferencesProxy
import com.zendesk.android.util.UsersUtil
import com.zendesk.api2.model.talk.TalkAgentState
import com.zendesk.api2.model.talk.TalkStatusInformation.TalkStatusAvailability
import com.zendesk.base.coroutines.CoroutineDispatchers
import com.zendesk.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import rx.Observable
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SettingsPresenter @Inject constructor(
    private val activity: SettingsActivity,
    private val repository: SettingsRepository,
    private val view: SettingsView,
    private val dataHolder: SettingsDataHolder,
    private val analytics: Analytics,
    private val preferencesProxy: PreferencesProxy,
    private val chatToSupportAvailabilityResolver: ChatToSupportAvailabilityResolver,
    private val coroutineDispatchers: CoroutineDispatchers
) {

    fun onViewClicked(viewId: Int) {
        view.routeForNavigableViewClicked(viewId)
    }

    fun checkTicketSettings() {
        // A missing current user yields false, so ticket settings are hidden; otherwise they are
        // shown only for a user who is not a light agent and is not limited to private comments.
        val shouldEnable = preferencesProxy.getCurrentUser()?.let { user ->
            !UsersUtil.isLightAgent(user) && !user.isOnlyPrivateComments()
        } ?: false

        view.setTicketSettingsVisibility(shouldEnable)
    }

    fun loadTalkStatus() {
        val subscription = repository.isTalkEnabled()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isEnabled ->
                    view.showTalkRow(isEnabled)
                    // The status request starts only once Talk is confirmed enabled; on an error
                    // only a log line is written and the view is not told anything.
                    if (isEnabled) {
                        retrieveTalkStatus()
                    }
                },
                {
                    Logger.i(
                        javaClass.simpleName,
                        "Error Loading talk account settings, defaulting to false"
                    )
                }
            )

        dataHolder.subscriptions.add(subscription)
    }

    private fun retrieveTalkStatus() {
        view.discardSnackbar()
        view.showUpdatingTalkStatusText()

        // Errors are turned into values so the chain still emits: a failed status load becomes
        // null availability, a failed or empty contact lookup becomes "", and a failed
        // unified-status lookup becomes null. Editing is allowed only when the flag is exactly
        // false, so null gives false. For example, flag true gives false, and flag null gives
        // false as well. switchMap drops the previous inner contact stream when a new status
        // arrives.
        val subscription = repository.loadAgentTalkStatus()
            .onErrorReturn { null }
            .switchMap { talkStatusAvailability ->
                repository.loadAgentContact(talkStatusAvailability?.agentContactChanel)
                    .onErrorResumeNext { Observable.just("") }
                    .defaultIfEmpty("")
                    .let { contact ->
                        Observable.combineLatest(
                            contact,
                            repository.isUnifiedAgentStatusEnabled()
                                .toObservable()
                                .onErrorReturn { null },
                            { contactChannel, isUnifiedAgentStatusEnabled ->
                                TalkStatusSettings(talkStatusAvailability, contactChannel, isUnifiedAgentStatusEnabled == false)
                            }
                        ).subscribeOn(Schedulers.io())
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { talkStatusSettings ->
                handleTalkStatusSettings(talkStatusSettings)
            }

        dataHolder.subscriptions.add(subscription)
    }

    private fun handleTalkStatusSettings(talkStatusSettings: TalkStatusSettings) {
        // Contact and editability are stored even when availability is null, so the selector can
        // still receive the contact.
        dataHolder.withContact(talkStatusSettings.contact)
        dataHolder.canEditTalkAgentState = talkStatusSettings.canEditTalkAgentState
        view.setTalkStatusEnabled(dataHolder.canEditTalkAgentState)

        // A null availability here means the load failed, because load errors were mapped to null
        // above.
        talkStatusSettings.talkStatusAvailability?.let {
            handleTalkStatus(it)
        } ?: handleRetrieveError()
    }

    private fun handleTalkStatus(talkStatusAvailability: TalkStatusAvailability) {
        dataHolder.withState(talkStatusAvailability.agentState)
        dataHolder.withChannel(talkStatusAvailability.agentContactChanel)
        updateTalkStatusUI()
    }

    private fun handleRetrieveError() {
        view.showTalkStatusRetrievalFailureText()
        view.showRetrieveTalkStatusErrorSnackBar()
    }

    private fun updateTalkStatusUI() {
        view.updateTalkBadgeWithState(dataHolder.state)
        updateStateLabel()
        updateChannelIndicator()
    }

    private fun updateStateLabel() {
        // A null or unrecognised state shows the retrieval failure text and snackbar, for example
        // when no status has been stored yet.
        when (dataHolder.state) {
            TalkAgentState.AWAY -> view.showAwayTalkStatusText()
            TalkAgentState.OFFLINE -> view.showOfflineTalkStatusText()
            TalkAgentState.ONLINE -> view.showOnlineTalkStatusText()
            else -> handleRetrieveError()
        }
    }

    private fun updateChannelIndicator() {
        // The channel is shown only while online: "client" shows the browser indicator, "phone"
        // the device indicator, and any other value hides it.
        if (dataHolder.state != TalkAgentState.ONLINE) {
            view.hideChannelIndicator()
            return
        }

        when (dataHolder.channel) {
            "client" -> view.showBrowserChannelIndicator()
            "phone" -> view.showDeviceChannelIndicator()
            else -> view.hideChannelIndicator()
        }
    }

    fun prepareTalkStatusUpdate() {
        view.showTalkStatusSelector(dataHolder.state, dataHolder.channel, dataHolder.contact)
        analytics.trackEvent(
            AnalyticsEvent(
                "Support_Android_Talk_Status_Opened"
            )
        )
    }

    fun updateTalkStatusTo(state: TalkAgentState) {
        view.discardSnackbar()
        view.showUpdatingTalkStatusText()

        // Only the new state is sent; the other two availability fields are null. On success the
        // returned availability replaces the cached state and channel before the UI is redrawn.
        val subscription = repository.updateAgentTalkStatus(createTalkStatusAvailabilityFromState(state))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    handleTalkStatus(it)
                },
                {
                    handleUpdateError(state)
                }
            )

        dataHolder.subscriptions.add(subscription)
        // The change event is tracked as soon as the request is issued, whether or not the update
        // later succeeds.
        analytics.trackEvent(AnalyticsEvent(
            "Support_Android_Talk_Status_Changed",
            listOf(
                AnalyticsEvent.Property(
                    "talk_status",
                    state.apiValue
                )
            )
        ))
    }

    private fun handleUpdateError(newState: TalkAgentState) {
        // With no state loaded there is nothing to restore, so the failure text is shown;
        // otherwise the UI is redrawn from the cached previous state, undoing the "updating" text.
        if (dataHolder.state == null) {
            view.showTalkStatusUpdateFailureText()
        } else {
            updateTalkStatusUI()
        }

        view.showUpdateTalkStatusErrorSnackBar(newState)
    }

    private fun createTalkStatusAvailabilityFromState(state: TalkAgentState): TalkStatusAvailability {
        return TalkStatusAvailability(null, state, null)
    }

    fun prepareChatToSupport() {
        // runBlocking bridges the suspending resolver into a Single; it blocks an io thread, not
        // the main thread.
        val subscription = Single.fromCallable { runBlocking { chatToSupportAvailabilityResolver.getSunCoAvailability(activity) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state -> view.bindChatToSupport(state) }

        dataHolder.subscriptions.add(subscription)
    }

    fun initThemeSwitcher() {
        // Theme switching is offered only on API level 29 (Q) and above; below that, the switcher
        // is disabled and given no label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // This collection is tied to the activity's lifecycle scope and runs only while the
            // activity is at least started; it is not tracked in dataHolder.subscriptions.
            activity.lifecycleScope.launchWhenStarted {
                repository.getTheme()
                    .collect {
                        // Each emitted theme updates the switcher label through labelResId on the
                        // main dispatcher.
                        withContext(coroutineDispatchers.main) {
                            view.setThemeSwitcherState(true, it.labelResId)
                        }
                    }
            }
        } else {
            view.setThemeSwitcherState(false, null)
        }
    }
}
