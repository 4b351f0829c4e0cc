/*
 * Holds the email and password text streams and the next-button and error controls that
 * CredentialsPresenter drives.
 */
package com.zendesk.toolkit.android.signin.flow.signup

import rx.Observable

interface CredentialsView {

    fun emailChanges(): Observable<CharSequence>
    fun passwordChanges(): Observable<CharSequence>
    fun setNextEnabled(enabled: Boolean)
    fun showInvalidEmail()
    fun hideInvalidEmail()
    fun showInvalidPassword()
    fun hideInvalidPassword()
}
