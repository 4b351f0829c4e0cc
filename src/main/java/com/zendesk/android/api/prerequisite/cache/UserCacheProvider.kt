/*
 * Injects itself through the user component entry point during construction, so userCache is
 * already set when the constructor returns.
 */
package com.zendesk.android.api.prerequisite.cache

import com.zendesk.android.ZendeskScarlett

import javax.inject.Inject

class UserCacheProvider {

    init {
        ZendeskScarlett.getInstance().userComponentEntryPoint.inject(this)
    }

    @Inject lateinit var userCache: UserCache
}
