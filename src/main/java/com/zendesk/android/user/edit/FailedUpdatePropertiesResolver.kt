package com.zendesk.android.user.edit

import com.zendesk.android.user.property.IdentityProperty
import com.zendesk.android.user.property.UserProperty
import com.zendesk.android.user.property.UserProperty.Regular.Editable.Tags
import java.util.Locale
import javax.inject.Inject

/**
 * Service handling the failed update of the user properties.
 */
class FailedUpdatePropertiesResolver @Inject constructor(
    private val editor: UserPropertyEditor
) {

    /**
     * Returns the current user properties where the [failedUserProperties] have unsaved changes.
     *
     * @param currentUserProperties current user properties of the application
     * @param failedUserProperties user properties that failed to be updated on the server and which
     * needs to be appear still edited in the UI
     *
     * @return current user properties where the [failedUserProperties] have unsaved changes
     */
    fun applyUnsavedChanges(
        currentUserProperties: List<UserProperty>,
        failedUserProperties: List<UserProperty>
    ): List<UserProperty> {
        // These are failed properties whose value already equals a current property's value,
        // matched by label, value and key or identity. They need no unsaved marker.
        val failedProperties = currentUserProperties
            .mapNotNull { userProperty ->
                failedUserProperties.firstOrNull { isMatchingProperty(it, userProperty) }
            }

        // This removes by equality, leaving only failed properties whose value differs from what
        // is currently shown.
        val newOnesToAdd = failedUserProperties - failedProperties

        return currentUserProperties.map { userProperty ->
            updateValueIfUnsaved(userProperty, newOnesToAdd)
        }
    }

    private fun updateValueIfUnsaved(
        userProperty: UserProperty,
        unsavedChanges: List<UserProperty>
    ): UserProperty {
        // Matching ignores the value and uses label, class and key or identity. The first match
        // wins if several failed entries fit.
        val savedProperty = unsavedChanges.firstOrNull { isMatchingUnsavedProperty(it, userProperty) }

        return if (savedProperty != null) {
            // The failed value is reapplied and flagged as unsaved, so the UI still shows it as
            // pending.
            editor.editUserProperty(
                userProperty = userProperty,
                value = savedProperty.value,
                hasError = true,
            )
        } else {
            userProperty
        }
    }

    /**
     * Returns true if the two user properties are equal in data:
     * - They have the same label
     * - They have the same value
     * - They have the same key, in case they are custom
     * - They have the same identity id, in case they are identities
     *
     * Note: We cannot compare the user properties directly by reference.
     *
     * @param property1 first user property to compare
     * @param property2 second user property to compare
     *
     * @return true if the two user properties are equal
     */
    private fun isMatchingProperty(property1: UserProperty, property2: UserProperty): Boolean {
        val areSameType = property1.label == property2.label
        val areSameValues = areSameValues(property1, property2)
        // Null means the pair is not both custom. That case does not block a match.
        val areSameCustom = areSameCustom(property1, property2) ?: true
        val areSameIdentities = areSameIdentities(property1, property2) ?: true

        return areSameType && areSameValues && areSameCustom && areSameIdentities
    }

    /**
     * Returns true if the two user properties have the same label and type, and the same key or
     * identity id where applicable. Values are not compared.
     *
     * @param property1 first user property to compare
     * @param property2 second user property to compare
     *
     * @return true if the two user properties refer to the same property
     */
    private fun isMatchingUnsavedProperty(property1: UserProperty, property2: UserProperty): Boolean {
        // Class is compared here but not in isMatchingProperty. This keeps different kinds that
        // share a label apart.
        val areSameType = property1.label == property2.label && property1::class == property2::class
        val areSameCustom = areSameCustom(property1, property2) ?: true
        val areSameIdentities = areSameIdentities(property1, property2) ?: true

        return areSameType && areSameCustom && areSameIdentities
    }

    private fun areSameCustom(property1: UserProperty, property2: UserProperty): Boolean? {
        return if (property1 is UserProperty.Custom && property2 is UserProperty.Custom) {
            property1.key == property2.key
        } else {
            null
        }
    }

    private fun areSameIdentities(property1: UserProperty, property2: UserProperty): Boolean? {
        return if (property1 is IdentityProperty && property2 is IdentityProperty) {
            property1.identityId == property2.identityId
        } else {
            null
        }
    }

    private fun areSameValues(
        property1: UserProperty,
        property2: UserProperty
    ): Boolean {
        return if (property1 is Tags && property2 is Tags) {
            // Tags are compared case-insensitively and regardless of order.
            val tags1 = normalizeTags(property1.tags)
            val tags2 = normalizeTags(property2.tags)

            // Comparing sets ignores order and duplicates. For example, ["A", "b", "b"] equals
            // ["B", "a"].
            tags1.toSet() == tags2.toSet()
        } else {
            property1.value == property2.value
        }
    }

    /**
     * Case folding uses the device's default locale, so results can differ between locales.
     */
    private fun normalizeTags(tags: List<String>) = tags.map { tag ->
        tag.lowercase(Locale.getDefault())
    }
}
