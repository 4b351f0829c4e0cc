/*
 * Shows the email verification step in the shared authentication layout, under its own toolbar
 * title. The toolbar's up button is handled as back. createIntent carries the caller's theme into
 * the intent, and the activity is built on BaseActivity.
 */
package com.zendesk.toolkit.android.signin.flow.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import com.zendesk.toolkit.android.signin.BaseActivity
import com.zendesk.toolkit.android.signin.R
import com.zendesk.toolkit.android.signin.showFragment

internal class VerifyEmailActivity : BaseActivity() {

    companion object {
        private const val TAG_FRAGMENT_TRANSACTION = "VerifyEmailActivityFragmentTransaction"

        /**
         * Stores the theme on the new intent, so that the verification screen matches the sign-up
         * screens that opened it.
         */
        fun createIntent(callerActivity: Activity, @StyleRes theme: Int): Intent =
            putThemeToCallerIntent(Intent(callerActivity, VerifyEmailActivity::class.java), theme)
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.let {
            it.title = null
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    override fun getContainerView(): ViewGroup =
        findViewById(R.id.authentication_coordinator_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.toolkit_android_signin_activity_authentication)

        // The title is set directly, since this screen hosts a single fragment and has no
        // lifecycle callback.
        findViewById<TextView>(R.id.toolkit_android_signin_toolbar_title).setText(R.string.toolkit_android_signin_signup_verify_email_title)

        setupToolbar()

        // The verification fragment goes into the same container id that the sign-up steps use.
        showFragment(
            VerifyEmailFragment.newInstance(),
            R.id.container,
            TAG_FRAGMENT_TRANSACTION
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()

        return true
    }

}
