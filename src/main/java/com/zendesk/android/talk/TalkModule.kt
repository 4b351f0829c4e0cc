/*
 * Supplies the Dagger bindings for the Talk feature: a TalkManager built from injected storage,
 * preferences, user, account and status dependencies, and a TalkStatusProvider backed by the
 * ApiAdapter. Both are user-scoped, so each user scope component reuses one instance.
 */
package com.zendesk.android.talk

import com.zendesk.android.dagger.UserScope
import com.zendesk.android.storage.LoggedInStorage
import com.zendesk.android.storage.PreferencesProxy
import com.zendesk.android.user.ZendeskAccountManager
import com.zendesk.api2.adapter.ApiAdapter
import com.zendesk.api2.provider.TalkStatusProvider
import com.zendesk.api2.provider.UserProvider
import com.zendesk.api2.provider.impl.DefaultTalkStatusProvider
import dagger.Module
import dagger.Provides

@Module
class TalkModule {

    /**
     * The TalkStatusProvider argument is satisfied by the talkStatusProvider binding below.
     */
    @Provides
    @UserScope
    fun talkManager(
        loggedInStorage: LoggedInStorage,
        userProvider: UserProvider,
        provider: TalkStatusProvider,
        preferences: PreferencesProxy,
        zendeskAccountManager: ZendeskAccountManager
    ) =
        TalkManager(loggedInStorage, userProvider, provider, preferences, zendeskAccountManager)

    @Provides
    @UserScope
    fun talkStatusProvider(apiAdapter: ApiAdapter): TalkStatusProvider = DefaultTalkStatusProvider(apiAdapter)
}
