/*
 * Keeps user fields in one mutable list. Null or empty input leaves it unchanged, and any other
 * input replaces it wholesale. The getter returns that same list, so a later set changes what
 * earlier callers hold.
 */
package com.zendesk.android.api.prerequisite.cache

import com.zendesk.api2.model.user.UserField

import javax.inject.Inject

class UserFieldsCache @Inject constructor() {

    private val fields: MutableList<UserField> = mutableListOf()

    fun getUserFields(): List<UserField> {
        return fields
    }

    fun setUserFields(userFields: List<UserField>?) {
        if (userFields != null && userFields.isNotEmpty()) {
            fields.clear()
            fields.addAll(userFields)
        }
    }
}
