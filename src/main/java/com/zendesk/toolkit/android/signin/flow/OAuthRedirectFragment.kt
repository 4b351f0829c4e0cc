/*
 * Shows one SSO sign-in variant (Google, Office 365 or a generic SSO provider) chosen by the
 * presenter, and routes button taps back to that presenter. newInstance stores the subdomain and
 * authentication option in arguments. onCreateView inflates the layout and builds the presenter
 * from those arguments, and the presenter then calls a show method to inflate the provider info
 * and buttons. Taps, pause and resume, and sign-in errors also go to an optional
 * NavigationIssueLogger that flags SSO taps which never leave the screen. The host activity must
 * implement AuthenticationInteraction.ActionListener.
 */
package com.zendesk.toolkit.android.signin.flow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.zendesk.toolkit.android.signin.AuthenticationOption
import com.zendesk.toolkit.android.signin.R
import com.zendesk.toolkit.android.signin.ZendeskAuth
import com.zendesk.toolkit.android.signin.dependencyProvider
import com.zendesk.toolkit.android.signin.widgets.AccessibilityHelper

/**
 * Allows user to use SSO options to authenticate.
 */
class OAuthRedirectFragment : BaseFragment(),
        AuthenticationInteraction.AuthenticationStep,
        OAuthRedirectContract.OAuthView, View.OnClickListener
{
    private lateinit var progressBar: View
    private lateinit var btnSignEmail: ViewStub
    private lateinit var btnSignOAuthProvider: ViewStub
    private lateinit var oAuthProviderInfo: ViewStub
    private lateinit var presenter: OAuthRedirectContract.OAuthPresenter
    // Null when the dependency provider supplies no error logger, so every call site uses a safe
    // call.
    private var navigationIssueLogger: NavigationIssueLogger? = null

    // Ending the flow only hides the progress bar; it does not bring the activity forward.
    override fun finish() {
        showProgressIndicator(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach, so the cast in initPresenter cannot fail later.
        if (context !is AuthenticationInteraction.ActionListener) {
            throw IllegalArgumentException(context.javaClass.simpleName + " must implement AuthenticationInteraction.ActionListener")
        }
    }

    override fun onClick(view: View) {
        // Only the provider button gets this tag. The email button has none, so its null tag falls
        // through to the credentials path.
        if (TAG_OAUTH_PROVIDER_BUTTON == view.tag as String?) {
            navigationIssueLogger?.onSsoButtonClick()

            signInUsingOAuth()

            return
        }
        navigationIssueLogger?.onCredentialsSignInButtonClick()

        signInUsingZendeskCredentials()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val logger = ZendeskAuth.getInstance().dependencyProvider.provideErrorLogger()

        navigationIssueLogger = logger?.let { NavigationIssueLogger(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.toolkit_android_signin_fragment_oauth_redirect, container, false)

        progressBar = rootView.findViewById(R.id.oauth_progress_bar)

        // The button container stub is inflated at once. The provider button and email button
        // stubs inside it stay uninflated until a show method picks their layouts.
        val buttonContainer = (rootView.findViewById<View>(R.id.button_container) as ViewStub).inflate()
        btnSignEmail = buttonContainer.findViewById(R.id.btn_use_credentials)
        oAuthProviderInfo = rootView.findViewById(R.id.oauth_provider_info_container)
        btnSignOAuthProvider = buttonContainer.findViewById(R.id.oauth_provider_btn_container)

        // Runs on every view creation, so a recreated view gets a fresh presenter tied to it.
        initPresenter()
        return rootView
    }

    /**
     * @return false: separate commands lead to display of the keyboard.
     * i.e. tapping on an edit text will display it
     * true: an edit text retrieving the focus is enough to show it
     */
    override fun shouldShowTheKeyboardWhenAttached(): Boolean = false

    override fun shouldResizeScreenOnKeyboardVisible(): Boolean = false

    override fun onPause() {
        super.onPause()
        navigationIssueLogger?.onFragmentPaused()
    }

    override fun onResume() {
        super.onResume()
        navigationIssueLogger?.onFragmentResumed()
    }

    // Brings the host activity to the front first so the message appears over whatever is on top.
    override fun showErrorMessage() {
        ensureVisible()
        showMessage(getString(R.string.toolkit_android_signin_error_message_login_error))
        navigationIssueLogger?.onSignInError()
    }

    // Each show method inflates stubs, and a ViewStub can only be inflated once, so at most one
    // variant may be shown per created view.
    override fun showGoogleSignInVariant(showSignInWithEmail: Boolean) {
        inflateOAuthProviderInfo(R.layout.toolkit_android_signin_view_google_login_option)
        inflateButtons(R.layout.toolkit_android_signin_button_sign_in_google, showSignInWithEmail)
    }

    override fun showOffice365SignInVariant(showSignInWithEmail: Boolean) {
        inflateOAuthProviderInfo(R.layout.toolkit_android_signin_view_office365_login_option)
        inflateButtons(R.layout.toolkit_android_signin_button_sign_in_office_365, showSignInWithEmail)
    }

    override fun showProgressIndicator(show: Boolean) {
        if (show) ensureVisible()
        // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift.
        progressBar.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun showSsoProviderVariant(showSignInWithEmail: Boolean) {
        inflateOAuthProviderInfo(R.layout.toolkit_android_signin_view_sso_provider_login_option)
        inflateButtons(R.layout.toolkit_android_signin_button_sign_in_sso, showSignInWithEmail)
    }

    private fun ensureVisible() {
        // Skips when detached, since requireActivity would throw.
        if (null == activity) return

        // Targets the host activity's own class. REORDER_TO_FRONT moves an existing instance to
        // the top of the task instead of creating a new one.
        val homeActivityIntent = Intent(context, requireActivity().javaClass)
        homeActivityIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(homeActivityIntent)
    }

    private fun inflateButtons(@LayoutRes buttonLayout: Int, showSignInWithEmail: Boolean) {
        btnSignOAuthProvider.setLayoutResource(buttonLayout)
        val signInOAuthButton = btnSignOAuthProvider.inflate()
        // The tag lets onClick tell this button from the email button.
        signInOAuthButton.tag = TAG_OAUTH_PROVIDER_BUTTON
        signInOAuthButton.setOnClickListener(this)

        // When false, the email stub stays uninflated, so no credentials button appears.
        if (showSignInWithEmail) {
            val signInEmailButton = btnSignEmail.inflate()
            signInEmailButton.setOnClickListener(this)
        }
    }

    private fun inflateOAuthProviderInfo(@LayoutRes logInOptionLayout: Int) {
        oAuthProviderInfo.setLayoutResource(logInOptionLayout)
        val providerInfo = oAuthProviderInfo.inflate()
        readProviderInfoUsingAccessibilityServices(providerInfo)
    }

    private fun initPresenter() {
        // Requires arguments set by newInstance; a fragment created any other way throws here.
        val subdomain = arguments!!.getString(KEY_SUBDOMAIN)
        val authenticationOption = arguments!!.getSerializable(KEY_AUTHENTICATION_OPTION) as AuthenticationOption
        val actionListener = context as AuthenticationInteraction.ActionListener?

        presenter = OAuthRedirectPresenter(subdomain, authenticationOption, this, actionListener, this)
    }

    private fun readProviderInfoUsingAccessibilityServices(providerInfo: View) {
        // Announces the provider's main label through accessibility services. If no view carries
        // the tag, or it is not a TextView, nothing is read.
        val providerMainLabel = providerInfo.findViewWithTag<View>(TAG_OAUTH__MAIN_LABEL)
        if (providerMainLabel is TextView) {
            val message = providerMainLabel.text.toString()
            AccessibilityHelper.readMessage(context, message)
        }
    }

    private fun signInUsingOAuth() {
        presenter.onSignInUsingOAuth()
    }

    private fun signInUsingZendeskCredentials() {
        presenter.onSignInUsingZendeskCredentials()
    }

    companion object {
        private const val KEY_SUBDOMAIN = "keySubdomain"
        private const val KEY_AUTHENTICATION_OPTION = "keyAuthenticationOption"
        private const val TAG_OAUTH_PROVIDER_BUTTON = "oauthProvider"
        private const val TAG_OAUTH__MAIN_LABEL = "oauth_main_label"

        /**
         * Returns a new configured instance of [OAuthRedirectFragment].
         *
         * @param subdomain the customer subdomain.
         * @param authenticationOption determines the variant of OAuthRedirectFragment to be shown.
         */
        @JvmStatic
        fun newInstance(
                subdomain: String,
                authenticationOption: AuthenticationOption): OAuthRedirectFragment {
            // Rejects empty or whitespace-only subdomains with IllegalArgumentException.
            require(subdomain.isNotBlank()) { "Subdomain cannot be empty" }

            // Arguments survive fragment recreation, which is why both values are stored there
            // rather than in fields.
            return OAuthRedirectFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SUBDOMAIN, subdomain)
                    putSerializable(KEY_AUTHENTICATION_OPTION, authenticationOption)
                }
            }
        }
    }
}
