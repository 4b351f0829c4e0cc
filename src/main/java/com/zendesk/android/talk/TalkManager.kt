package com.zendesk.android.talk

import com.zendesk.android.ext.toObservable
import com.zendesk.android.storage.LoggedInStorage
import com.zendesk.android.storage.PreferencesProxy
import com.zendesk.android.user.ZendeskAccountManager
import com.zendesk.api2.model.enums.IdentityType
import com.zendesk.api2.model.talk.TalkStatusInformation
import com.zendesk.api2.model.user.Product
import com.zendesk.api2.model.user.UserRole
import com.zendesk.api2.provider.TalkStatusProvider
import com.zendesk.api2.provider.UserProvider
import rx.Emitter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TalkManager(
    private val loggedInStorage: LoggedInStorage,
    private val userProvider: UserProvider,
    private val provider: TalkStatusProvider,
    private val preferences: PreferencesProxy,
    private val zendeskAccountManager: ZendeskAccountManager
) {

    fun currentUserTalkStatus(): Observable<TalkStatusInformation.TalkStatusAvailability> {
        // getObservableUserId emits exactly one id, so this makes one status request per
        // subscription.
        return getObservableUserId().switchMap { id ->
            provider.getTalkStatusInformationForAgent(id).toObservable()
        }
    }

    /**
     * Loads if the user has Talk enabled.
     *
     * In Zendesk Messaging, talk feature is [UserRole.AGENT] and [UserRole.LEAD] only.
     * This method loads the user entitlements and account config to check for user role and talk config flag.
     */
    fun isTalkEnabled(
        /**
         * Default value is `false` because it is not always necessary to refresh the data from the network.
         *
         * True: Always fetches data from the network.
         * False: Fetches from network only if the local cache is empty.
         */
        useNetwork: Boolean = false
    ): Observable<Boolean> {
        // A null account or missing settings counts as Talk not configured.
        val talkConfigured = zendeskAccountManager.accountConfig
            .map { account -> account?.settings?.activeFeatures?.isVoice ?: false }

        // A missing TALK entitlement is a null role, which the set doesn't contain, so the result
        // is false.
        val hasRoleByUser = getObservableUserId().switchMap { id ->
            userProvider.getEntitlements(id).toObservable()
        }.map { entitlements ->
            ROLES_WITH_TALK_ENABLED.contains(entitlements.entries[Product.TALK])
        }

        // fetch from the network and store the result in the local cache
        val networkCall = Observable.zip(talkConfigured, hasRoleByUser) { config, role -> config && role }
            .doOnNext { isEnabled -> loggedInStorage.put(TALK_ENABLED_KEY, isEnabled) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        if (useNetwork) return networkCall // call the network regardless of cache

        // Emits only the cached value, with no network call. Without a cached value it completes
        // empty, so switchIfEmpty falls through to networkCall.
        val localCall = Observable.create<Boolean>({ emitter ->
            val isTalkEnabled = loggedInStorage.get<Boolean>(TALK_ENABLED_KEY, Boolean::class.java)
            // A cached false is still a hit. Only a missing entry goes to the network.
            if (isTalkEnabled != null) {
                emitter.onNext(isTalkEnabled)
            }
            emitter.onCompleted()
        }, Emitter.BackpressureMode.NONE).switchIfEmpty(networkCall) // call the network if local cache is empty
        return localCall
    }

    fun setTalkStatusInformationForAgent(availability: TalkStatusInformation.TalkStatusAvailability) : Observable<TalkStatusInformation.TalkStatusAvailability> =
        getObservableUserId().switchMap { id -> provider.setTalkStatusInformationForAgent(id, availability).toObservable() }

    fun currentUserPhoneNumber(): Observable<String> = getObservableUserId().switchMap { id ->
        userProvider.getIdentities(id).toObservable().map {
            // Throws NoSuchElementException if the user has no call-forwarding identity, so the
            // observable errors instead of emitting.
            it.first { identity -> identity.type == IdentityType.AGENT_CALL_FORWARDING }
        }.map { it.value }
    }

    /**
     * Reads the current user on each subscription, so callers always use the user logged in at
     * that moment. With no current user the id is 0.
     */
    private fun getObservableUserId(): Observable<Long> = Observable.fromCallable { preferences.getCurrentUser()?.id ?: 0L }

    private companion object {
        // In messaging, talk is enabled for agents and lead.
        private val ROLES_WITH_TALK_ENABLED = setOf(UserRole.AGENT, UserRole.LEAD)
        /**
         * Written only by networkCall and read by the cache lookup.
         */
        private const val TALK_ENABLED_KEY = "talk_enabled"
    }
}
