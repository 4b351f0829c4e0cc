/*
 * Routes an incoming deep link. A logged-in user has it dispatched at once; anyone else is sent to
 * login with the original intent.
 */
package com.zendesk.android

import android.os.Bundle
import com.zendesk.android.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeepLinkActivity : Hilt_DeepLinkActivity() {

    @Inject
    lateinit var zendeskScarlett: ZendeskScarlett

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (zendeskScarlett.isLoggedIn()) {
            dispatchDeepLink()
        } else {
            LoginActivity.startFromDeepLink(this, intent)
        }
        // Runs after both branches, so this activity closes as soon as it has routed the link.
        finish()
    }

    private fun dispatchDeepLink() {
        DeepLinkDelegate(AppDeepLinkModuleRegistry()).dispatchFrom(this)
    }
}
