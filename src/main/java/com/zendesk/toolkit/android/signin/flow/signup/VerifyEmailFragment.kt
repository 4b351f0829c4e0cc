/*
 * Shows a screen whose one button tries to open the device's email app. When that works, the host
 * activity is finished. When it fails, a short toast reports the failure and the user stays on
 * this screen. The fragment also tells its base class not to resize the screen for the keyboard
 * and not to show the keyboard when attached.
 */
package com.zendesk.toolkit.android.signin.flow.signup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.zendesk.toolkit.android.signin.R
import com.zendesk.toolkit.android.signin.flow.BaseFragment
import com.zendesk.toolkit.android.signin.widgets.SpinnerButton

internal class VerifyEmailFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.toolkit_android_signup_verify_email, container, false)
        val button = rootView.findViewById<SpinnerButton>(R.id.verify_button)
        button.isEnabled = true
        button.setOnClickListener {
            openEmailClient()
        }
        return rootView
    }

    private fun openEmailClient() {
        try {
            // ACTION_MAIN with CATEGORY_APP_EMAIL asks for the main entry of an email app rather
            // than a compose screen. finish() runs only if startActivity did not throw, so a
            // failed launch leaves this screen open.
            startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL))
            requireActivity().finish()
        } catch (exception: Exception) {
            Toast.makeText(requireContext(), R.string.toolkit_android_signin_signup_verify_email_failed, Toast.LENGTH_SHORT).show()
        }
    }

    override fun shouldResizeScreenOnKeyboardVisible() = false
    override fun shouldShowTheKeyboardWhenAttached() = false

    companion object {
        fun newInstance(): VerifyEmailFragment = VerifyEmailFragment()
    }
}
