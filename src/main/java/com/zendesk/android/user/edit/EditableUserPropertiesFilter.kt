package com.zendesk.android.user.edit

import com.zendesk.android.user.UserAbilities
import com.zendesk.android.user.ZendeskAccountManager
import com.zendesk.android.user.property.UserProperty
import com.zendesk.android.user.property.UserProperty.Regular.Editable
import com.zendesk.android.user.property.UserProperty.Regular.Editable.Details
import com.zendesk.android.user.property.UserProperty.Regular.Editable.EmailIdentity
import com.zendesk.android.user.property.UserProperty.Regular.Editable.Notes
import com.zendesk.android.user.property.UserProperty.Regular.Editable.PhoneIdentity
import com.zendesk.android.user.property.UserProperty.Regular.Editable.Tags
import com.zendesk.android.user.property.UserProperty.Regular.NotEditable
import com.zendesk.api2.model.user.User
import javax.inject.Inject

/**
 * Exposes a method to filter a list of user properties to only keep the ones that can be edited.
 */
class EditableUserPropertiesFilter @Inject constructor(
    private val zendeskAccountManager: ZendeskAccountManager,
) {

    /**
     * Returns a filtered list of the user properties that are editable.
     *
     * @param list List of user properties to filter
     * @param user User to check the properties and abilities against
     *
     * @return list of the user properties that are editable
     */
    fun filter(list: List<UserProperty>, user: User): List<UserProperty> {
        // The original order is preserved, which the adapter relies on to detect category
        // boundaries.
        return list.filter { isEditable(it, user) }
    }

    /**
     * Returns if the given property is editable for the given user.
     *
     * @param property user property that we want to check if editable
     * @param user user to check the permissions against
     *
     * @return whether the given property is editable
     */
    private fun isEditable(property: UserProperty, user: User): Boolean {
        // Custom properties are always kept and NotEditable ones never are. Only Regular.Editable
        // ones need further checks.
        return when (property) {
            is UserProperty.Custom -> true
            is NotEditable -> false
            is Editable -> isReallyEditable(property, user)
        }
    }

    /**
     * Check if the given editable user property shall be displayed (editable).
     *
     * @param property editable user property to check
     * @param user user to check the permissions against
     *
     * @return whether the given property is editable
     */
    private fun isReallyEditable(property: Editable, user: User): Boolean {
        // All editable kinds except Tags are kept unconditionally.
        return when (property) {
            is Details,
            is EmailIdentity,
            is PhoneIdentity,
            is Notes -> true
            is Tags -> areTagsEditable(user)
        }
    }

    /**
     * Returns whether tagging is enabled for the account and the user may modify user flags.
     *
     * @param user user to check the permissions against
     *
     * @return whether the tags can be edited
     */
    private fun areTagsEditable(user: User): Boolean {
        val hasLimitedPermission = UserAbilities(user.abilities)
            .hasCanModifyUserFlagsAbility()

        // A missing cached config, settings or user section at any level counts as tagging
        // disabled.
        val isTaggingEnabled =
            zendeskAccountManager.cachedAccountConfig?.settings?.user?.isTagging ?: false

        // Tags are editable only when both the account setting and the user ability allow it.
        return isTaggingEnabled && hasLimitedPermission
    }
}
