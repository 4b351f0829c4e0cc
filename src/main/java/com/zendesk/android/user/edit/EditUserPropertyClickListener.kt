/*
 * Single abstract method, so callers can pass a Kotlin lambda.
 */
package com.zendesk.android.user.edit

import com.zendesk.android.user.property.UserProperty

fun interface EditUserPropertyClickListener {
    fun onUserPropertyClicked(userProperty: UserProperty)
}
