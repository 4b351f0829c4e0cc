/*
 * Builds a UserUpdate from the difference between the initial and edited property lists, so only
 * changed properties are sent. Custom fields become a map of typed patch values. Notes, details
 * and tags each become a PropertyUpdate when a changed one exists. Editable identities are
 * collected into one list.
 */
package com.zendesk.android.user.edit.update

import com.zendesk.android.user.property.EditableIdentityProperty
import com.zendesk.android.user.property.UserProperty
import com.zendesk.api2.model.user.UserFieldType

import java.math.BigDecimal

import javax.inject.Inject

class UserUpdateFactory @Inject constructor() {
    /**
     * Creates an instance of [UserUpdate] encapsulating changed user properties.
     */
    fun create(
        initialUserProperties: List<UserProperty>,
        userProperties: List<UserProperty>
    ): UserUpdate {
        // List minus drops every element equal to one in the initial list, so unchanged properties
        // fall out; this depends on UserProperty equality.
        val changedUserProperties = userProperties - initialUserProperties
        // An empty identity list becomes null, so no identity PropertyUpdate is made when no
        // identity changed.
        return UserUpdate(
            customUserFields = changedUserProperties.filterIsInstance<UserProperty.Custom>()
                .map { it.key to toPatchValue(it.value, it.userFieldType) }
                .toMap(),
            notes = changedUserProperties
                .filterIsInstance<UserProperty.Regular>()
                .let { notePatch(it) },
            details = changedUserProperties
                .filterIsInstance<UserProperty.Regular>()
                .let { detailsPatch(it) },
            tags = changedUserProperties
                .filterIsInstance<UserProperty.Regular>()
                .let { tagsPatch(it) },
            identities = changedUserProperties
                .filterIsInstance<UserProperty.Regular>()
                .filterIsInstance<EditableIdentityProperty>()
                .map { IdentityUpdate(it.identityId, toStringPatchValue(it.identityValue)) }
                .ifEmpty { null }
                ?.let { PropertyUpdate(it) }
        )
    }

    /**
     * Null stays null; otherwise the value is converted by field type. For example, INTEGER "42.7"
     * goes through BigDecimal and truncates to 42, and DECIMAL "1.50" stays BigDecimal 1.50.
     * Non-numeric text throws NumberFormatException.
     */
    private fun toPatchValue(value: Any?, userFieldType: UserFieldType): Any? {
        return value?.let {
            when (userFieldType) {
                UserFieldType.CHECKBOX -> it.toString()
                UserFieldType.DATE -> it.toString()
                UserFieldType.DECIMAL -> it.toString().toBigDecimal()
                UserFieldType.DROPDOWN -> it.toString()
                UserFieldType.INTEGER -> it.toString().toBigDecimal().toInt()
                UserFieldType.REGEXP -> it.toString()
                UserFieldType.TEXT -> it.toString()
                UserFieldType.TEXT_AREA -> it.toString()
            }
        }
    }

    /**
     * Lifts a possibly changed note to [PropertyUpdate] when it is present.
     */
    private fun notePatch(regularProperties: List<UserProperty.Regular>): PropertyUpdate<String?>? {
        // Only the first Notes entry is used; with none, null leaves notes untouched in the patch.
        return regularProperties.filterIsInstance<UserProperty.Regular.Editable.Notes>()
            .firstOrNull()?.let {
                PropertyUpdate(toStringPatchValue(it.notes))
            }
    }

    /**
     * Lifts possibly changed details to [PropertyUpdate] when they are present.
     */
    private fun detailsPatch(
        regularProperties: List<UserProperty.Regular>
    ): PropertyUpdate<String?>? {
        return regularProperties.filterIsInstance<UserProperty.Regular.Editable.Details>()
            .firstOrNull()?.let {
                PropertyUpdate(toStringPatchValue(it.details))
            }
    }

    /**
     * Lifts possibly changed tags to [PropertyUpdate] when they are present.
     */
    private fun tagsPatch(regularProperties: List<UserProperty.Regular>): PropertyUpdate<List<String>>? {
        // Tags are passed through as they are, with no string conversion.
        return regularProperties.filterIsInstance<UserProperty.Regular.Editable.Tags>()
            .firstOrNull()?.let {
                PropertyUpdate(it.tags)
            }
    }

    /**
     * Any value is sent in its toString form; null stays null, which marks an explicit clear once
     * wrapped in PropertyUpdate.
     */
    private fun toStringPatchValue(value: Any?): String? = value?.toString()
}
