/*
 * Routes the app's entry between the sign-in screens and the signed-in screens. On each creation,
 * onCreate checks for an existing session and branches. With a session, it loads the account's
 * token and subdomain into injected components, then sends the starting intent to the home screen,
 * a deep-link target or ticket details. Without one, it shows a snackbar for a failed sign-in or a
 * revoked token, plays the logo animation, and then opens onboarding on first launch or shows the
 * login button. The sign-in flow gets callback intents that relaunch this activity with extras, so
 * each result goes back through onCreate and is classified by getStartIntentType.
 */
package com.zendesk.android.login

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.zendesk.android.DeepLinkActivity
import com.zendesk.android.R
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.databinding.ActivityLoginBinding
import com.zendesk.android.onboarding.LoginOnboardingActivity
import com.zendesk.android.prefs.Preferences
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher
import com.zendesk.android.ticketlist.HomeActivity
import com.zendesk.ticketdetails.settings.TicketSettingsRepository
import com.zendesk.toolkit.android.signin.DefaultApplication
import com.zendesk.toolkit.android.signin.ZendeskAuth
import com.zendesk.toolkit.android.signin.flow.AuthenticationFlow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    companion object {
        /**
         * These start-type codes are only compared with one another in when expressions, so all
         * they need is to be distinct.
         */
        private const val START_INTENT_TYPE_DEFAULT = 100
        private const val START_INTENT_TYPE_SUCCESSFUL_AUTHENTICATION = 200
        private const val START_INTENT_TYPE_INVALID_AUTHENTICATION = 300
        private const val START_INTENT_TYPE_DEEP_LINK = 500
        private const val START_INTENT_TYPE_NOTIFICATION = 600
        private const val START_INTENT_TYPE_TOKEN_REVOKED = 700

        /**
         * The success and invalid keys are put on callback intents built in this class and are
         * read back when the sign-in flow relaunches this activity.
         */
        private const val EXTRA_STARTED_FROM_SUCCESSFUL_AUTHENTICATION = "authenticationSuccess"
        private const val EXTRA_STARTED_FROM_INVALID_AUTHENTICATION = "authenticationError"
        private const val EXTRA_STARTED_FROM_DEEP_LINK = "deepLink"
        private const val EXTRA_STARTED_FROM_TOKEN_REVOKED = "tokenRevoked"

        @JvmStatic
        fun startFromDeepLink(context: Context, originalDeepLinkIntent: Intent) {
            val intent = buildStartingIntent(context)
                .putExtra(EXTRA_STARTED_FROM_DEEP_LINK, originalDeepLinkIntent)
            context.startActivity(intent)
        }

        /**
         * getStartIntentType only checks that this extra is present, so the stored value is never
         * read.
         */
        fun startForRevokedToken(context: Context) {
            val intent = buildStartingIntent(context)
                .putExtra(EXTRA_STARTED_FROM_TOKEN_REVOKED, true)
            context.startActivity(intent)
        }

        fun startForLogout(context: Context) {
            context.startActivity(buildStartingIntent(context))
        }

        /**
         * NEW_TASK together with CLEAR_TASK clears the existing task, so this activity starts with
         * an empty back stack.
         */
        private fun buildStartingIntent(context: Context) =
            Intent(context, LoginActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
    }

    private lateinit var views: ActivityLoginBinding

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var zendeskScarlett: ZendeskScarlett

    @Inject
    lateinit var ticketDetailsLauncher: TicketDetailsLauncher

    @Inject
    lateinit var ticketSettingsRepository: TicketSettingsRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // views is assigned before either branch because the spinner, button and logo methods all
        // read it.
        views = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(views.rootView)

        views.loginButton.setOnClickListener { startAuthenticationFlow() }

        if (zendeskScarlett.isLoggedIn()) {
            startSignedInFlow()
        } else {
            // The launched flag is only set in launchOnboardingScreen, so this stays true on every
            // creation until the logo animation has finished once and opened onboarding.
            val isFirstLaunch = !Preferences.hasPreviouslyLaunched()
            if (isFirstLaunch) {
                // This runs in lifecycleScope, so the write is cancelled if the activity is
                // destroyed first; it only runs when no earlier launch is recorded.
                lifecycleScope.launch {
                    ticketSettingsRepository.setRedesignedTicketUiEnabled(true)
                }
            }
            showPreAuthenticationScreen(isFirstLaunch)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code used when the onboarding screen is launched
        if (requestCode == 369) {
            // Any result code from onboarding leads straight into the sign-in flow, and the login
            // button is shown for the case where the user comes back.
            returnFromOnboardingScreen()
        }
    }

    /**
     * The order of the checks sets precedence. For example, the intent from
     * buildSuccessAuthenticationIntent after a deep-link start carries both deepLink and
     * authenticationSuccess=true, and it is classified as DEEP_LINK. The boolean extras must be
     * true to match, while deepLink and tokenRevoked only need to be present.
     */
    private fun getStartIntentType(intent: Intent): Int {
        return when {
            intent.hasExtra(EXTRA_STARTED_FROM_DEEP_LINK) -> START_INTENT_TYPE_DEEP_LINK
            intent.getBooleanExtra(EXTRA_STARTED_FROM_SUCCESSFUL_AUTHENTICATION, false) ->
                START_INTENT_TYPE_SUCCESSFUL_AUTHENTICATION
            intent.getBooleanExtra("notification", false) ->
                START_INTENT_TYPE_NOTIFICATION
            intent.getBooleanExtra(EXTRA_STARTED_FROM_INVALID_AUTHENTICATION, false) ->
                START_INTENT_TYPE_INVALID_AUTHENTICATION
            intent.hasExtra(EXTRA_STARTED_FROM_TOKEN_REVOKED) -> START_INTENT_TYPE_TOKEN_REVOKED
            else -> START_INTENT_TYPE_DEFAULT
        }
    }

    private fun showMessage(messageId: Int) {
        val message = getString(messageId)
        val snackBar = Snackbar.make(
            getSnackbarHostView()!!,
            message,
            Snackbar.LENGTH_LONG
        )
        showSnackbar(snackBar)
    }

    /**
     * Both callback intents target this activity, so whichever one comes back is run through
     * onCreate again and classified by its extra.
     */
    private fun startAuthenticationFlow() {
        AuthenticationFlow.startForCallbackIntent(
            DefaultApplication.SUPPORT,
            R.style.ToolkitTheme,
            this,
            buildSuccessAuthenticationIntent(),
            buildInvalidAuthenticationIntent(),
            false
        )
    }

    private fun buildSuccessAuthenticationIntent(): Intent {
        val intent = Intent(this, LoginActivity::class.java)
            .putExtra(EXTRA_STARTED_FROM_SUCCESSFUL_AUTHENTICATION, true)

        // Carrying the deep link forward lets the relaunched activity forward to it after sign-in
        // instead of opening the home screen.
        bundleDeepLinkWhenAvailableIntent(intent)

        return intent
    }

    /**
     * This acts only when the current activity was itself started from a deep link. NO_HISTORY
     * keeps the relaunched LoginActivity off the back stack once it is left.
     */
    private fun bundleDeepLinkWhenAvailableIntent(intent: Intent) {
        val startingIntent = getIntent()
        if (getStartIntentType(startingIntent) == START_INTENT_TYPE_DEEP_LINK) {
            val deepLinkIntent = getIntent().getParcelableExtra<Parcelable>(EXTRA_STARTED_FROM_DEEP_LINK)!!

            intent.putExtra(EXTRA_STARTED_FROM_DEEP_LINK, deepLinkIntent)
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }
    }

    private fun buildInvalidAuthenticationIntent(): Intent {
        return Intent(this, LoginActivity::class.java)
            .putExtra(EXTRA_STARTED_FROM_INVALID_AUTHENTICATION, true)
    }

    /**
     * Only the invalid-auth and token-revoked types produce a message; every other type goes
     * straight to the animation.
     */
    private fun showPreAuthenticationScreen(isFirstLaunch: Boolean) {
        val startingIntent = intent
        when (getStartIntentType(startingIntent)) {
            START_INTENT_TYPE_INVALID_AUTHENTICATION -> showAuthenticationErrorMessage()
            START_INTENT_TYPE_TOKEN_REVOKED -> showTokenRevokedMessage()
        }

        animateSupportLogo(isFirstLaunch)
    }

    /**
     * The next step is chosen when the logo animation ends: onboarding on first launch, otherwise
     * the fade-in of the login button.
     */
    private fun animateSupportLogo(shouldLaunchOnboarding: Boolean) {
        views.loginAnimatedSupportLogo.apply {
            setAnimation("lottie/animated_support_logo.json")
            addAnimatorListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (shouldLaunchOnboarding) {
                            launchOnboardingScreen()
                        } else {
                            animateLoginButton()
                        }
                    }
                }
            )
            playAnimation()
        }
    }

    internal fun animateLoginButton() {
        views.loginButton.apply {
            // The button is made visible before the fade-in starts, so the animation is actually
            // seen.
            visibility = View.VISIBLE
            startAnimation(
                AnimationUtils.loadAnimation(
                    this@LoginActivity,
                    R.anim.fade_view_in
                )
            )
        }
    }

    /**
     * The launch is recorded right after onboarding opens, so the next creation treats it as a
     * repeat launch and shows the login button after the logo.
     */
    internal fun launchOnboardingScreen() {
        LoginOnboardingActivity.launch(this)

        Preferences.setHasPreviouslyLaunched()
    }

    private fun returnFromOnboardingScreen() {
        startAuthenticationFlow()
        views.loginButton.visibility = View.VISIBLE
    }

    private fun showTokenRevokedMessage() {
        showMessage(R.string.error_message_access_revoked)
    }

    private fun startSignedInFlow() {
        // The spinner stays visible while routing happens. loadSignedAccount runs before routing
        // so the next screen finds the token and subdomain already set.
        showSpinner(true)
        loadSignedAccount()
        handleStartingIntentForAuthenticatedUser(intent)
    }

    private fun showSpinner(shouldShow: Boolean) {
        val visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
        views.loginPreAuthenticatedSpinner.visibility = visibility
    }

    private fun loadSignedAccount() {
        // The token goes into loginManager and the subdomain into zendeskScarlett; both come from
        // the account held by ZendeskAuth.
        val account = ZendeskAuth.getInstance().authenticatedAccount
        val token = account.authenticationToken
        loginManager.setToken(token)

        val subdomain = account.subdomain
        zendeskScarlett.setUpNewComponents(subdomain)
    }

    private fun handleStartingIntentForAuthenticatedUser(startingIntent: Intent) {
        // Successful authentication and every unlisted type, including invalid-auth and
        // token-revoked, lead to the home screen here.
        when (getStartIntentType(startingIntent)) {
            START_INTENT_TYPE_SUCCESSFUL_AUTHENTICATION -> showHomeScreen()
            START_INTENT_TYPE_DEEP_LINK -> handleDeepLink(startingIntent)
            START_INTENT_TYPE_NOTIFICATION -> handleNotification(startingIntent)
            else -> showHomeScreen()
        }
    }

    private fun showHomeScreen() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    private fun handleDeepLink(returnIntent: Intent) {
        // The unwrapped intent is launched only if it passes the check below; otherwise the home
        // screen opens. In the passing branch this activity is not finished.
        val deepLinkIntent = returnIntent.getParcelableExtra<Intent>(EXTRA_STARTED_FROM_DEEP_LINK)!!

        if (isDeepLinkIntentSecure(deepLinkIntent)) {
            startActivity(deepLinkIntent)
        } else {
            showHomeScreen()
        }
    }

    // Only our own DeepLinkActivity is allowed, and the intent must not grant URI permissions
    private fun isDeepLinkIntentSecure(deepLinkIntent: Intent): Boolean {
        // resolveActivity gives the component the intent would start; its package and class must
        // match this app's DeepLinkActivity.
        val componentName = deepLinkIntent.resolveActivity(packageManager)
        val isExpectedComponent = componentName.packageName == "com.zendesk.android" &&
            componentName.className == DeepLinkActivity::class.java.name
        val flags = deepLinkIntent.flags
        // Infix and binds tighter than >, so each test masks one grant bit. For example, flags
        // carrying FLAG_GRANT_READ_URI_PERMISSION give a nonzero mask, and the intent is rejected.
        val grantsUriPermission = flags and Intent.FLAG_GRANT_READ_URI_PERMISSION > 0 ||
            flags and Intent.FLAG_GRANT_WRITE_URI_PERMISSION > 0
        return isExpectedComponent && !grantsUriPermission
    }

    private fun handleNotification(intent: Intent) {
        // A missing ticketId extra yields 0, which is passed on unchanged.
        val ticketId = intent.getLongExtra("ticketId", 0)
        val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        ticketDetailsLauncher.launch(
            this,
            TicketCarouselActivity::class.java,
            ticketId,
            true,
            flags
        )
        // Finishing leaves only the launched ticket screen, matching showHomeScreen, which also
        // finishes after starting its target.
        finish()
    }

    private fun showAuthenticationErrorMessage() {
        showMessage(R.string.error_message_login_authentication_error)
    }
}
