/*
 * Chooses the one-off UI effect for a back press or a property click. On back, a Loaded screen
 * with pending edits asks to discard them and most other states close. While a submit is running,
 * back produces no effect. On a click, custom properties are routed by their UserFieldType and
 * regular ones by their editable subtype. Text editors get a sanitized display value, the date
 * picker gets a parsed or current date, and the dropdown gets options marked as selected.
 */
package com.zendesk.android.user.edit

import com.zendesk.android.user.DatePropertyParser
import com.zendesk.android.user.edit.EditProfileEffect.Close
import com.zendesk.android.user.edit.EditProfileEffect.ShowDatePicker
import com.zendesk.android.user.edit.EditProfileEffect.ShowDiscardChanges
import com.zendesk.android.user.edit.EditProfileEffect.ShowDropdown
import com.zendesk.android.user.edit.EditProfileEffect.ShowEditTags
import com.zendesk.android.user.edit.EditProfileEffect.ShowInputText
import com.zendesk.android.user.edit.EditUserProfileState.Loaded
import com.zendesk.android.user.edit.EditUserProfileState.Loading
import com.zendesk.android.user.edit.EditUserProfileState.LoadingError
import com.zendesk.android.user.edit.EditUserProfileState.LoadingWithData
import com.zendesk.android.user.edit.EditUserProfileState.ReloadingAfterFailedSubmit
import com.zendesk.android.user.edit.EditUserProfileState.SubmitInProgress
import com.zendesk.android.user.edit.EditUserProfileState.SubmitSuccess
import com.zendesk.android.user.edit.TextInputType.NUMBER_DECIMAL
import com.zendesk.android.user.edit.TextInputType.NUMBER_INTEGER
import com.zendesk.android.user.edit.TextInputType.REGEXP
import com.zendesk.android.user.edit.TextInputType.TEXT_MULTILINE
import com.zendesk.android.user.edit.TextInputType.TEXT_SINGLE_LINE
import com.zendesk.android.user.edit.dialog.DropdownOption
import com.zendesk.android.user.property.UserProperty
import com.zendesk.android.user.property.UserProperty.Custom
import com.zendesk.android.user.property.UserProperty.Regular
import com.zendesk.android.user.property.UserProperty.Regular.Editable
import com.zendesk.android.user.property.UserProperty.Regular.Editable.Details
import com.zendesk.android.user.property.UserProperty.Regular.Editable.EmailIdentity
import com.zendesk.android.user.property.UserProperty.Regular.Editable.Notes
import com.zendesk.android.user.property.UserProperty.Regular.Editable.PhoneIdentity
import com.zendesk.android.user.property.UserProperty.Regular.Editable.Tags
import com.zendesk.android.user.property.UserProperty.Regular.NotEditable
import com.zendesk.api2.model.user.UserFieldType
import com.zendesk.base.time.DateTimeProvider

import javax.inject.Inject

/**
 * A helper that creates [EditProfileEffect]s.
 */
class ViewEffectsFactory @Inject constructor(
    private val sanitizer: DisplayValueSanitizer,
    private val datePropertyParser: DatePropertyParser,
    private val dateTimeProvider: DateTimeProvider,
) {

    /**
     * The result is only the effect; ViewActionMapper pairs it with the unchanged state.
     */
    fun mapBackPressed(currentState: EditUserProfileState): EditProfileEffect? =
        when (currentState) {
            is Loaded -> if (currentState.changesCount > 0) {
                // For example, changesCount 2 asks for discard confirmation instead of closing
                // straight away.
                ShowDiscardChanges
            } else {
                // A changesCount of zero means there is nothing to lose, so the screen closes
                // directly.
                Close
            }

            // Back presses during a submit give no effect, so the screen stays open until the
            // submit ends.
            SubmitInProgress -> null
            // Loading, error, reloading and success states have no unsaved edits to protect, so
            // back closes at once.
            Loading,
            LoadingError,
            is LoadingWithData,
            SubmitSuccess,
            is ReloadingAfterFailedSubmit,
                -> Close
        }

    /**
     * A null result means the click opens no dialog or editor.
     */
    fun createViewEffectForClicked(userProperty: UserProperty): EditProfileEffect? =
        when (userProperty) {
            is Custom -> when (userProperty.userFieldType) {
                // Checkbox fields have no editor dialog, so the click produces no effect here.
                UserFieldType.CHECKBOX -> null
                UserFieldType.DATE -> createShowDatePickerEffect(userProperty)
                // Each text-like field type picks the keyboard and validation mode; TEXT_AREA is
                // multi-line, while INTEGER and DECIMAL use numeric input.
                UserFieldType.TEXT -> createShowInputTextEffect(userProperty, TEXT_SINGLE_LINE)
                UserFieldType.DROPDOWN -> createShowDropdownEffect(userProperty)
                UserFieldType.TEXT_AREA -> createShowInputTextEffect(userProperty, TEXT_MULTILINE)
                UserFieldType.INTEGER -> createShowInputTextEffect(userProperty, NUMBER_INTEGER)
                UserFieldType.DECIMAL -> createShowInputTextEffect(userProperty, NUMBER_DECIMAL)
                // REGEXP fields check input against the property's own regexForValidation, which
                // is passed on in createShowInputTextEffect.
                UserFieldType.REGEXP -> createShowInputTextEffect(userProperty, REGEXP)
            }

            is Regular -> {
                createShowInputTextForRegularProperty(userProperty)
            }
        }

    /**
     * NotEditable regular properties return null, so clicking a read-only field opens nothing.
     */
    private fun createShowInputTextForRegularProperty(userProperty: Regular) =
        when (userProperty) {
            is NotEditable -> null

            is Editable -> {
                createShowInputTextForEditableProperty(userProperty)
            }
        }

    // Falls back to the current date when the stored value cannot be parsed.
    private fun createShowDatePickerEffect(userProperty: Custom): EditProfileEffect =
        ShowDatePicker(
            userProperty,
            datePropertyParser.tryParse(userProperty.value.toString()) ?: dateTimeProvider.localDate
        )

    /**
     * The editor starts from the sanitized display value, not the raw value, and the property's
     * regexForValidation is passed on for every custom text type.
     */
    private fun createShowInputTextEffect(userProperty: Custom, inputType: TextInputType) =
        ShowInputText(
            userProperty = userProperty,
            sanitizedDisplayValue = sanitizer.sanitizeDisplayValue(userProperty.displayValue),
            inputType = inputType,
            regexForValidation = userProperty.regexForValidation,
        )

    /**
     * Email and phone get their own input types, Details and Notes share a multi-line editor, and
     * none of them gets a validation regex. Tags open a tag editor seeded with the current tag
     * list instead of a display string.
     */
    private fun createShowInputTextForEditableProperty(userProperty: Editable): EditProfileEffect =
        when (userProperty) {
            is EmailIdentity -> ShowInputText(
                userProperty = userProperty,
                sanitizedDisplayValue = sanitizer.sanitizeDisplayValue(userProperty.displayValue),
                inputType = TextInputType.EMAIL,
                regexForValidation = null,
            )

            is PhoneIdentity -> ShowInputText(
                userProperty = userProperty,
                sanitizedDisplayValue = sanitizer.sanitizeDisplayValue(userProperty.displayValue),
                inputType = TextInputType.PHONE,
                regexForValidation = null,
            )

            is Details, is Notes -> ShowInputText(
                userProperty = userProperty,
                sanitizedDisplayValue = sanitizer.sanitizeDisplayValue(userProperty.displayValue),
                inputType = TextInputType.TEXT_MULTILINE,
                regexForValidation = null,
            )

            is Tags -> ShowEditTags(
                userProperty = userProperty,
                tags = userProperty.tags
            )
        }

    /**
     * Builds the dropdown options from customFieldOptions in their given order and marks the ones
     * whose value equals the current property value.
     */
    private fun createShowDropdownEffect(userProperty: Custom): EditProfileEffect {
        val initialValue = userProperty.value

        // For example, value "gold" with options silver and gold gives isSelected false and true.
        // A null or unmatched value selects nothing, and duplicate option values would all be
        // selected.
        val options = userProperty.customFieldOptions.map {
            DropdownOption(
                name = it.name,
                value = it.value,
                isSelected = it.value == initialValue
            )
        }

        return ShowDropdown(userProperty, options)
    }
}
