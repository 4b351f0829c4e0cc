/*
 * Starts the app and creates the ZendeskScarlett instance when the process starts.
 */
package com.zendesk.android

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class SupportApplication : Hilt_SupportApplication() {
    override fun onCreate() {
        super.onCreate()
        initZendeskScarlett(this)
    }

    companion object {

        /**
         * The order matters here. The instance is first registered globally, then its fields are
         * injected through the Hilt entry point, and only after that is init() called.
         */
        fun initZendeskScarlett(context: Context) {
            val mZendeskScarlett = ZendeskScarlett()
            ZendeskScarlett.setInstance(mZendeskScarlett)
            EntryPointAccessors
                .fromApplication(context, ZendeskScarlettInjector::class.java)
                .inject(mZendeskScarlett)
            mZendeskScarlett.init()
        }
    }
}
