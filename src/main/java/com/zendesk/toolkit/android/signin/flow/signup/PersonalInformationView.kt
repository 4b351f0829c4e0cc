/*
 * Contract between the fragment and the presenter: the presenter subscribes to the input streams
 * and pushes back form state and signup results.
 */
package com.zendesk.toolkit.android.signin.flow.signup

import com.zendesk.toolkit.android.signin.SignupResult
import rx.Observable

interface PersonalInformationView {

    fun nameChanges(): Observable<String>
    fun phoneNumberChanges(): Observable<String>
    fun subdomainChanges(): Observable<String>
    fun createAccountClicks(): Observable<PersonalInformation>

    fun setViewState(state: PersonalInformationViewState)
    fun setSignupResult(result: SignupResult)
}
