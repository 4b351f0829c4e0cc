/*
 * Supplies the account configuration, preferring the copy kept in LoggedInStorage under the
 * ACCOUNT_CONFIG key. accountConfig reads that copy at subscription time and falls back to
 * networkAccountConfig, which fetches it and stores it back under the same key so later reads are
 * served from storage.
 */
package com.zendesk.android.user

import com.zendesk.android.ext.toObservable
import com.zendesk.android.storage.LoggedInStorage
import com.zendesk.api2.model.settings.AccountConfig
import com.zendesk.api2.provider.AccountProvider
import javax.inject.Inject
import rx.Emitter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DefaultZendeskAccountManager @Inject constructor(
    private val loggedInStorage: LoggedInStorage,
    private val accountProvider: AccountProvider,
) : ZendeskAccountManager() {

    override val cachedAccountConfig: AccountConfig?
        get() = loggedInStorage.get("ACCOUNT_CONFIG", AccountConfig::class.java)

    override val accountConfig: Observable<AccountConfig>
        get() = Observable.create<AccountConfig>({ emitter ->
            val accountConfig = this.cachedAccountConfig
            if (accountConfig != null) {
                emitter.onNext(accountConfig)
                emitter.onCompleted()
            } else {
                // Completing with no item is what makes switchIfEmpty subscribe to the network
                // source.
                emitter.onCompleted()
            }
        }, Emitter.BackpressureMode.NONE)
            .switchIfEmpty(networkAccountConfig)

    /**
     * The store happens in doOnNext before observeOn, so it runs ahead of the hop to the main
     * thread.
     */
    override val networkAccountConfig: Observable<AccountConfig>
        get() = accountProvider.accountConfiguration.toObservable()
            .doOnNext { loggedInStorage.put("ACCOUNT_CONFIG", it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
