package com.zendesk.android.user

import com.zendesk.api2.model.settings.AccountConfig
import rx.Observable

/**
 * Manager to obtain information about the user's account the SDK is used with.
 */
abstract class ZendeskAccountManager {

    /**
     * Synchronous lookup that returns null when no config is stored.
     */
    abstract val cachedAccountConfig: AccountConfig?

    abstract val accountConfig: Observable<AccountConfig>

    /**
     * Always requests the config from the server rather than reading stored data.
     */
    abstract val networkAccountConfig: Observable<AccountConfig>
}
