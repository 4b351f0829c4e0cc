/*
 * Hosts the two sign-up steps, credentials then personal information, in one container, and opens
 * email verification once an account is created. The activity is the view for
 * SignUpContainerPresenter. The presenter picks the fragment to show, and the activity places it
 * under one fixed transaction tag. The CredentialsListener callback passes credentials to the
 * presenter, which shows the next step. A fragment lifecycle callback sets the toolbar title from
 * whichever step has started, and each back stack change reruns the keyboard layout adjustment.
 */
package com.zendesk.toolkit.android.signin.flow.signup

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zendesk.toolkit.android.signin.AppConfiguration
import com.zendesk.toolkit.android.signin.R
import com.zendesk.toolkit.android.signin.adjustScreenLayoutOnKeyboardVisible
import com.zendesk.toolkit.android.signin.flow.BaseFragment
import com.zendesk.toolkit.android.signin.flow.FlowEntryPointActivity
import com.zendesk.toolkit.android.signin.hasFragment
import com.zendesk.toolkit.android.signin.showFragment

public class SignUpActivity : FlowEntryPointActivity(), SignUpContainerView,
    FragmentManager.OnBackStackChangedListener, CredentialsListener, AccountCreatedListener {

    public companion object {
        /**
         * showFragment, hasFragment and the keyboard adjustment all get this same tag, so they all
         * refer to the same fragment transactions.
         */
        private const val TAG_FRAGMENT_TRANSACTION = "SignUpActivityFragmentTransaction"

        fun startForCallbackIntent(
            appConfiguration: AppConfiguration,
            theme: Int,
            callerActivity: Activity
        ) {
            // Delegates with SignUpActivity as the class to start; the two trailing arguments are
            // passed as null.
            startForCallbackIntent(
                SignUpActivity::class.java,
                appConfiguration,
                theme,
                callerActivity,
                null,
                null
            )
        }
    }

    private lateinit var toolbarTitle: TextView
    /**
     * Created in onCreate, so onCredentials must not run before onCreate, or the lateinit access
     * throws.
     */
    private lateinit var presenter: SignUpContainerPresenter

    /**
     * Registered non-recursively in onCreate, so only fragments added directly to this activity's
     * fragment manager change the title; any other fragment type leaves it as it is.
     */
    private val fragmentLifecycleCallback =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(manager: FragmentManager, fragment: Fragment) {

                when (fragment) {
                    is CredentialsFragment -> {
                        toolbarTitle.setText(R.string.toolkit_android_signin_signup_credentials_title)
                    }
                    is PersonalInformationFragment -> {
                        toolbarTitle.setText(R.string.toolkit_android_signin_signup_personal_information_title)
                    }
                }

            }
        }

    private fun handleBackStackChanges() {
        adjustScreenLayoutOnKeyboardVisible(TAG_FRAGMENT_TRANSACTION)
    }

    override fun getContainerView(): ViewGroup =
        findViewById(R.id.authentication_coordinator_layout)

    /**
     * Lets the presenter skip adding the credentials step when a fragment under this tag is
     * already present.
     */
    override fun hasFragment(): Boolean = hasFragment(TAG_FRAGMENT_TRANSACTION)

    /**
     * Passes on the current theme, and finishes this activity so that going back from verification
     * cannot return to the sign-up steps.
     */
    override fun onAccountCreated() {
        startActivity(VerifyEmailActivity.createIntent(this, extractTheme()))
        finish()
    }

    override fun onBackStackChanged() {
        handleBackStackChanges()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.toolkit_android_signin_activity_authentication)

        // Must be assigned before any fragment starts, because the lifecycle callback writes the
        // step title into it.
        toolbarTitle = findViewById(R.id.toolkit_android_signin_toolbar_title)

        adjustScreenLayoutOnKeyboardVisible(TAG_FRAGMENT_TRANSACTION)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.let {
            // The bar's own title is cleared because the toolbar TextView shows the step title
            // instead.
            it.title = null
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        supportFragmentManager.addOnBackStackChangedListener(this)
        // Created after the layout and listeners are in place, because its init block may show the
        // credentials fragment at once.
        presenter = SignUpContainerPresenter(this)

        supportFragmentManager.registerFragmentLifecycleCallbacks(
            fragmentLifecycleCallback,
            false
        )
    }

    override fun onCredentials(credentialsResult: CredentialsResult) {
        presenter.onCredentialsFragmentCompleted(credentialsResult)
    }

    /**
     * Hides the keyboard before handling up as a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideKeyboard()
        onBackPressed()

        return true
    }

    /**
     * Every step goes into R.id.container under the same tag.
     */
    override fun show(fragment: BaseFragment) {
        showFragment(fragment, R.id.container, TAG_FRAGMENT_TRANSACTION)
    }

}
