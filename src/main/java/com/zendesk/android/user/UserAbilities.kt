package com.zendesk.android.user

/**
 * Helper class for accessing user abilities on Zendesk API resources
 */
class UserAbilities(private val abilitiesMap: Map<String, Any?>) {

    /**
     * Returns `true` if the resource can be edited
     */
    fun hasCanBeEditedAbility() = abilitiesMap["can_edit"].isTrue()

    /**
     * Returns `true` if the user tags can be edited
     */
    fun hasCanModifyUserFlagsAbility() = abilitiesMap["can_modify_user_tags"].isTrue()

    /**
     * Only Boolean true or the exact string "true" count. Missing keys, null, "True" and other
     * values give false.
     */
    private fun Any?.isTrue(): Boolean {
        return (this is Boolean && this) || ((this is String && this == "true"))
    }
}
