/*
 * Builds one list of user properties from a user and its custom field definitions. Regular
 * properties are added before custom-field ones, and the combined list is then ordered by
 * USER_PROPERTY_SORT_COMPARATOR.
 */
package com.zendesk.android.user.property

import com.zendesk.android.user.profile.UserWithCustomFields
import com.zendesk.android.user.property.custom.UserPropertyFromCustomUserFieldsFactory
import javax.inject.Inject

/**
 * Converts from [UserWithCustomFields] to a list of [UserProperty] objects.
 */
class UserPropertyFactory @Inject constructor(
    private val userPropertyRegularFactory: UserPropertyRegularFactory,
    private val userPropertyFromCustomUserFactory: UserPropertyFromCustomUserFieldsFactory,
) {

    /**
     * sortedWith is stable, so regular properties stay ahead of custom ones that the comparator
     * ranks equal. The result is a new list, not the mutable builder.
     */
    fun buildUserProperties(userWithCustomFields: UserWithCustomFields): List<UserProperty> {
        return mutableListOf<UserProperty>()
            .apply {
                addAll(userPropertyRegularFactory.build(userWithCustomFields.user))
                addAll(
                    userPropertyFromCustomUserFactory.build(
                        userWithCustomFields.user,
                        userWithCustomFields.userFields,
                    )
                )
            }
            .sortedWith(USER_PROPERTY_SORT_COMPARATOR)
    }
}
