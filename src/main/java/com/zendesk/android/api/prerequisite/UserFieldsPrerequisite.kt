/*
 * Loads the account's user custom field definitions into an in-memory cache as a prerequisite
 * step. load first reads the account features off the main thread. Only when user and organization
 * fields are enabled does it go on to loadUserFields; otherwise it completes at once.
 * loadUserFields uses the copy stored in preferences unless ignoreCache is set or nothing is
 * stored. In those cases it fetches from the repository and writes the result to both the memory
 * cache and preferences.
 */
package com.zendesk.android.api.prerequisite

import com.google.gson.reflect.TypeToken
import com.zendesk.android.api.prerequisite.cache.UserFieldsCache
import com.zendesk.android.dagger.UserScope
import com.zendesk.android.rx.SchedulerProvider
import com.zendesk.android.storage.PreferencesProxy
import com.zendesk.android.user.profile.UserFieldsRepository
import com.zendesk.android.util.toSingle
import com.zendesk.api2.model.user.UserField
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.account.AccountFeatures

import java.lang.reflect.Type

import javax.inject.Inject

import rx.Completable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@UserScope
class UserFieldsPrerequisite @Inject constructor(
    private val userFieldsCache: UserFieldsCache,
    private val preferencesProxy: PreferencesProxy,
    private val userFieldsRepository: UserFieldsRepository,
    private val repositoryProvider: SupportRepositoryProvider,
    private val schedulerProvider: SchedulerProvider,
) : Prerequisite() {

    private companion object {
        @Deprecated("")
        const val USER_FIELDS = "user_custom_fields"
    }

    override fun load(ignoreCache: Boolean): Completable {
        // The suspend call is wrapped as a Single so it can join the Rx chain that follows.
        return suspend {
            repositoryProvider.get().accountRepository.getAccountFeatures()
        }.toSingle()
            .subscribeOn(Schedulers.io())
            .map(AccountFeatures::userAndOrganizationFields)
            .flatMapCompletable { if (it) loadUserFields(ignoreCache) else Completable.complete() }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun loadUserFields(ignoreCache: Boolean): Completable {
        // A TypeToken keeps the List<UserField> element type that erasure would drop, so the
        // stored JSON reads back as a list.
        val type: Type = object : TypeToken<List<UserField>>() {}.type
        val cachedUserFields = preferencesProxy.loadPreferencesOrDefault<List<UserField>?>(
            USER_FIELDS,
            type,
            null,
        )

        // For example, ignoreCache false with a stored list takes the cached branch, while
        // ignoreCache true always fetches.
        return if (ignoreCache || cachedUserFields == null) {
            return userFieldsRepository.fetchUserFields()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .doOnNext {
                    // Each fetched list updates both copies, so a later load without ignoreCache
                    // can skip the network.
                    userFieldsCache.setUserFields(it)
                    preferencesProxy.savePreferences(USER_FIELDS, it)
                }
                .toCompletable()
        } else {
            // The cached branch fills the memory cache synchronously and completes without any
            // network call.
            userFieldsCache.setUserFields(cachedUserFields)
            Completable.complete()
        }
    }

    override fun canFailSilently() = false
}
