package com.zendesk.android.user.edit

import com.zendesk.android.user.property.UserProperty
import com.zendesk.android.user.property.UserProperty.Custom
import com.zendesk.android.user.property.UserProperty.Regular
import com.zendesk.android.user.property.UserPropertyDisplayValueResolver

import javax.inject.Inject

/**
 * Maps variety of types to the internal/display/etc. value of the [UserProperty].
 *
 * Methods with [PropertyIdentifier] identifies the property to edit in the list of [UserProperty].
 */
class UserPropertyEditor @Inject constructor(
    private val displayValueResolver: UserPropertyDisplayValueResolver
) {
    /**
     * Edit given [value] to the property identified by [propertyIdentifier].
     * If property with given [propertyIdentifier] does not exist in the list, all other properties are NOT updated.
     */
    fun editUserProperty(
        userProperties: List<UserProperty>,
        propertyIdentifier: PropertyIdentifier,
        value: Any?,
        hasError: Boolean
    ) = editUserProperty(userProperties, propertyIdentifier, hasError) {
        // The current value is ignored; the property always ends up with exactly the given value.
        value
    }

    /**
     * Edit [valueTransform] of current property value to the property identified by [propertyIdentifier].
     * If property with given [propertyIdentifier] does not exist in the list, all other properties are NOT updated.
     */
    fun editUserProperty(
        userProperties: List<UserProperty>,
        propertyIdentifier: PropertyIdentifier,
        hasError: Boolean,
        valueTransform: (Any?) -> Any?
    ): List<UserProperty> {
        // The result keeps the order and size of the input. Only properties whose identifier
        // matches are rebuilt, and every match is rebuilt if several share one. With no match, the
        // transform is never called.
        return userProperties.map { property ->
            when {
                // A Custom that does not match falls through to the else branch unchanged.
                property is Custom && property.propertyIdentifier == propertyIdentifier ->
                    mapCustom(property, valueTransform(property.value), hasError)

                property is Regular ->
                    if (property.propertyIdentifier == propertyIdentifier) {
                        // The transform receives this property's current value, so callers can
                        // derive the new value from the old one.
                        mapRegular(property, valueTransform(property.value), hasError)
                    } else {
                        property
                    }

                else -> property
            }
        }
    }

    /**
     * Edit given [value] to the given [userProperty].
     */
    fun editUserProperty(userProperty: UserProperty, value: Any?, hasError: Boolean): UserProperty =
        when (userProperty) {
            is Custom -> mapCustom(userProperty, value, hasError)
            is Regular -> mapRegular(userProperty, value, hasError)
        }

    /**
     * The display value is resolved from the new value using the field type and options, so it
     * never goes stale after an edit.
     */
    private fun mapCustom(userProperty: Custom, value: Any?, hasError: Boolean): Custom {
        val displayValue = displayValueResolver.resolve(
            userFieldType = userProperty.userFieldType,
            customFieldOptions = userProperty.customFieldOptions,
            value = value
        )

        // Custom values must be a String or null; any other type throws ClassCastException here.
        return userProperty.copy(
            userFieldValue = value as String?,
            displayValue = displayValue,
            hasError = hasError
        )
    }

    private fun mapRegular(userProperty: Regular, value: Any?, hasError: Boolean): Regular {
        val displayValue = displayValueResolver.resolveRegular(value)

        // Editing a NotEditable property is a caller error: this throws IllegalStateException
        // instead of returning it unchanged.
        return when (userProperty) {
            is Regular.Editable -> mapRegularEditable(userProperty, value, displayValue, hasError)
            is Regular.NotEditable -> error("Property $userProperty is not editable")
        }
    }

    private fun mapRegularEditable(
        userProperty: Regular.Editable,
        value: Any?,
        displayValue: String,
        hasError: Boolean
    ): Regular {
        // Each subtype has its own copy signature, so each branch has to call copy separately.
        return when (userProperty) {
            is Regular.Editable.EmailIdentity -> {
                userProperty.copy(identityValue = value as String?, displayValue = displayValue, hasError = hasError)
            }

            is Regular.Editable.PhoneIdentity -> {
                userProperty.copy(identityValue = value as String?, displayValue = displayValue, hasError = hasError)
            }

            is Regular.Editable.Details -> {
                userProperty.copy(details = value as String?, displayValue = displayValue, hasError = hasError)
            }

            is Regular.Editable.Notes -> {
                userProperty.copy(notes = value as String?, displayValue = displayValue, hasError = hasError)
            }

            is Regular.Editable.Tags -> {
                // Generic element types are erased, so only List-ness is checked at runtime. A
                // null or non-List value throws.
                @Suppress("UNCHECKED_CAST")
                userProperty.copy(tags = value as List<String>, displayValue = displayValue, hasError = hasError)
            }
        }
    }
}
