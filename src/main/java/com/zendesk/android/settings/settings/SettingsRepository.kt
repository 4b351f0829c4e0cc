/*
 * Gathers the settings screen's data behind one injectable class. Talk availability, status and
 * phone contact come from the talk manager as Observables, the unified agent status flag comes
 * from account settings as a Single, and the theme comes as a Flow. The methods hold no state of
 * their own and can be called in any order.
 */
package com.zendesk.android.settings.settings

import com.zendesk.android.talk.TalkManager
import com.zendesk.api2.model.talk.TalkStatusInformation.TalkStatusAvailability
import com.zendesk.base.settings.Theme
import com.zendesk.base.settings.ThemeSettingsStore
import com.zendesk.repository.SupportRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import rx.Observable
import rx.Single

class SettingsRepository @Inject constructor(
    private val talkManager: TalkManager,
    private val themeModeSettingsStore: ThemeSettingsStore,
    private val supportRepositoryProvider: SupportRepositoryProvider,
) {

    fun isTalkEnabled(): Observable<Boolean> {
        return talkManager.isTalkEnabled(false)
    }

    fun loadAgentTalkStatus(): Observable<TalkStatusAvailability> {
        return talkManager.currentUserTalkStatus()
    }

    /**
     * Only the phone channel has a contact to show. Any other value, including null and
     * CHANNEL_BROWSER, yields an Observable that completes without emitting an item.
     */
    fun loadAgentContact(channel: String?): Observable<String> {
        return if (channel == CHANNEL_PHONE) {
            talkManager.currentUserPhoneNumber()
        } else {
            Observable.empty()
        }
    }

    fun isUnifiedAgentStatusEnabled(): Single<Boolean> {
        // fromCallable defers the work until subscription. runBlocking then holds the subscribing
        // thread until the suspending account settings call returns, so the caller's scheduler
        // decides which thread waits.
        return Single.fromCallable {
            runBlocking {
                supportRepositoryProvider.get().accountRepository.getAccountSettings().agentSettings.unifiedAgentStatuses
            }
        }
    }

    fun updateAgentTalkStatus(availability: TalkStatusAvailability): Observable<TalkStatusAvailability> {
        return talkManager.setTalkStatusInformationForAgent(availability)
    }

    fun getTheme(): Flow<Theme> {
        return themeModeSettingsStore.observeTheme()
    }
}
