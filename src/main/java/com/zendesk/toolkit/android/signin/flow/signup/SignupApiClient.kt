/*
 * Wraps the shared ZendeskAuth sign-up calls and subscribes them on the RxJava io scheduler. Each
 * method passes a null domain straight through to ZendeskAuth. Both methods return Observables, so
 * nothing is sent until something subscribes.
 */
package com.zendesk.toolkit.android.signin.flow.signup

import com.zendesk.api2.model.signup.SignupPayload
import com.zendesk.toolkit.android.signin.SignupResult
import com.zendesk.toolkit.android.signin.ZendeskAuth
import rx.Observable
import rx.schedulers.Schedulers

object SignupApiClient {
    fun isSubdomainAvailable(domain: String?, subdomain: String): Observable<Boolean> =
        ZendeskAuth.getInstance().isSubdomainAvailable(domain, subdomain).subscribeOn(
            Schedulers.io()
        )

    fun signup(domain: String?, signupPayload: SignupPayload): Observable<SignupResult> =
        ZendeskAuth.getInstance().signup(domain, signupPayload).subscribeOn(Schedulers.io())
}
