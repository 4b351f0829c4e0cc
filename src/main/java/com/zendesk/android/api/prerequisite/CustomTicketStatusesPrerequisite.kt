/*
 * Keeps the custom ticket status cache in step with the account. The code reads the account
 * features and clears the cache when custom ticket statuses are off. Otherwise it fetches the
 * statuses from the ticket provider, unless a non-empty cache can be reused. load is the Rx entry
 * point and wraps the coroutine path, where loadSuspend decides what to do and
 * loadCustomTicketStatuses fetches and stores.
 */
package com.zendesk.android.api.prerequisite

import com.zendesk.android.api.prerequisite.cache.CustomTicketStatusesCache
import com.zendesk.android.dagger.UserScope
import com.zendesk.android.ext.await
import com.zendesk.android.util.toCompletable
import com.zendesk.api2.provider.TicketProvider
import com.zendesk.base.coroutines.CoroutineDispatchers
import com.zendesk.repository.SupportRepositoryProvider
import rx.Completable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

@UserScope
class CustomTicketStatusesPrerequisite @Inject constructor(
    private val customTicketStatusesCache: CustomTicketStatusesCache,
    private val ticketProvider: TicketProvider,
    private val dispatchers: CoroutineDispatchers,
    private val repositoryProvider: SupportRepositoryProvider,
) :
    Prerequisite() {

    /**
     * The suspend work starts on the io scheduler and the Completable's result is delivered on the
     * main thread.
     */
    override fun load(ignoreCache: Boolean): Completable {
        return suspend { loadSuspend(ignoreCache) }.toCompletable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private suspend fun loadSuspend(ignoreCache: Boolean) {
        val accountFeatures = repositoryProvider.get().accountRepository.getAccountFeatures()
        // With the feature off, the cache is emptied so that no earlier statuses stay, and no
        // network call is made.
        if (!accountFeatures.customTicketStatuses) {
            customTicketStatusesCache.clear()
            return
        }

        val currentlyCachedOptions = customTicketStatusesCache.getCustomTicketStatuses()
        // An empty cache counts as not loaded, so it is fetched even when ignoreCache is false.
        if (!ignoreCache && currentlyCachedOptions.isNotEmpty()) {
            return
        }

        loadCustomTicketStatuses()
    }

    private suspend fun loadCustomTicketStatuses() {
        // The await call runs on the io dispatcher, and the result is then stored.
        val customTicketStatuses = withContext(dispatchers.io) {
            ticketProvider.customTicketStatuses.await()
        }
        customTicketStatusesCache.setCustomTicketStatuses(customTicketStatuses)
    }

    override fun canFailSilently(): Boolean = true
}
