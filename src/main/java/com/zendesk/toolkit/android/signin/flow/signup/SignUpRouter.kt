/*
 * Builds the fragment for each sign-up step, handing the credentials result on to the personal
 * information step.
 */
package com.zendesk.toolkit.android.signin.flow.signup

internal object SignUpRouter {
    fun credentials(): CredentialsFragment = CredentialsFragment.newInstance()
    fun personalInformation(credentialsResult: CredentialsResult): PersonalInformationFragment =
        PersonalInformationFragment.newInstance(credentialsResult)
}
