/*
 * Sealed set of one-off actions for the edit-profile screen: closing, asking about discarding
 * changes, or opening the editor that fits a property. Each editor variant carries the property
 * being edited.
 */
package com.zendesk.android.user.edit

import com.zendesk.android.user.edit.dialog.DropdownOption
import com.zendesk.android.user.edit.dialog.MultiSelectOption
import com.zendesk.android.user.property.UserProperty
import java.time.LocalDate

sealed class EditProfileEffect {
    object Close : EditProfileEffect()
    object ShowDiscardChanges : EditProfileEffect()

    /**
     * Carries a display value that has already been sanitized, the input kind, and an optional
     * pattern; a null pattern means none is supplied.
     */
    data class ShowInputText(
        val userProperty: UserProperty,
        val sanitizedDisplayValue: String,
        val inputType: TextInputType,
        val regexForValidation: String?,
    ) : EditProfileEffect()

    data class ShowDropdown(
        val userProperty: UserProperty,
        val options: List<DropdownOption>,
    ) : EditProfileEffect()

    data class ShowMultiSelect(
        val userProperty: UserProperty,
        val options: List<MultiSelectOption>,
    ) : EditProfileEffect()

    data class ShowEditTags(
        val userProperty: UserProperty,
        val tags: List<String>,
    ) : EditProfileEffect()

    /**
     * The picker starts at currentDate, a LocalDate, so it carries no time or zone.
     */
    data class ShowDatePicker(
        val userProperty: UserProperty,
        val currentDate: LocalDate,
    ) : EditProfileEffect()
}
