/*
 * Public entry point that starts sign-up by forwarding to SignUpActivity. @JvmStatic lets Java
 * callers invoke it directly on SignUpFlow.
 */
package com.zendesk.toolkit.android.signin.flow.signup

import android.app.Activity
import com.zendesk.toolkit.android.signin.AppConfiguration

@Suppress("unused")
public object SignUpFlow {

    @JvmStatic
    public fun startForCallbackIntent(
        appConfiguration: AppConfiguration,
        theme: Int,
        callerActivity: Activity
    ) {
        SignUpActivity.startForCallbackIntent(appConfiguration, theme, callerActivity)
    }

}
