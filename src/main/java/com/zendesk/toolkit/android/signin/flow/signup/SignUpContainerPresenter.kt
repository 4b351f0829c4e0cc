/*
 * Chooses the sign-up step the view shows. On creation it shows credentials if no fragment is
 * present, and after that it shows personal information carrying the credentials result.
 */
package com.zendesk.toolkit.android.signin.flow.signup

internal class SignUpContainerPresenter(private val view: SignUpContainerView) {

    init {
        if (!view.hasFragment()) {
            view.show(SignUpRouter.credentials())
        }
    }

    fun onCredentialsFragmentCompleted(credentialsResult: CredentialsResult) {
        view.show(SignUpRouter.personalInformation(credentialsResult))
    }

}
