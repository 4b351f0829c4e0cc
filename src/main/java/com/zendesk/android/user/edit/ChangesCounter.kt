/*
 * Counts the initial properties that have no equal entry in the updated list, and returns that as
 * the number of changes.
 */
package com.zendesk.android.user.edit

import com.zendesk.android.user.property.UserProperty
import javax.inject.Inject

class ChangesCounter @Inject constructor() {

    fun count(initialList: List<UserProperty>, update: List<UserProperty>): Int {
        return initialList.minus(update).size
    }
}
