/*
 * Turns user edits on a loaded profile into a new Loaded state. It copies the state with a
 * userProperties list that UserPropertyEditor has rewritten for the edited property. Text, tag and
 * date updates hand the new value straight to the editor, with dates first formatted by
 * DatePropertyParser. A click changes state only for custom checkbox properties, whose stored
 * value is toggled through a lambda. Every path passes false as the editor's flag.
 */
package com.zendesk.android.user.edit

import com.zendesk.android.user.DatePropertyParser
import com.zendesk.android.user.property.UserProperty
import com.zendesk.api2.model.user.UserFieldType
import java.time.LocalDate
import javax.inject.Inject

class ViewStateFactory @Inject constructor(private val editor: UserPropertyEditor, private val datePropertyParser: DatePropertyParser) {

    fun createStateForClicked(userProperty: UserProperty, state: EditUserProfileState.Loaded): EditUserProfileState {
        // Only a custom property of checkbox type reacts to a click. Any other property returns
        // the same state object, so nothing changes.
        if (userProperty is UserProperty.Custom && userProperty.userFieldType == UserFieldType.CHECKBOX) {
            return mapUserPropertyCheckboxUpdated(PropertyIdentifier.Key(userProperty.key), state)
        }
        return state
    }

    fun createStateForTextUpdate(userProperty: UserProperty, textUpdate: String?, state: EditUserProfileState.Loaded): EditUserProfileState {
        return state.copy(
            userProperties = editor.editUserProperty(
                state.userProperties,
                userProperty.propertyIdentifier,
                textUpdate,
                false
            )
        )
    }

    fun createStateForTagsUpdate(userProperty: UserProperty, tagsUpdate: List<String>, state: EditUserProfileState.Loaded): EditUserProfileState {
        return state.copy(
            userProperties = editor.editUserProperty(
                state.userProperties,
                userProperty.propertyIdentifier,
                tagsUpdate,
                false
            )
        )
    }

    fun createStateForDateUpdate(userProperty: UserProperty, dateUpdate: LocalDate, state: EditUserProfileState.Loaded): EditUserProfileState {
        // The result of tryFormat is stored as given, in the same way text updates are stored.
        val dateString = datePropertyParser.tryFormat(dateUpdate)
        return state.copy(
            userProperties = editor.editUserProperty(
                state.userProperties,
                userProperty.propertyIdentifier,
                dateString,
                false
            )
        )
    }

    private fun mapUserPropertyCheckboxUpdated(
        propertyIdentifier: PropertyIdentifier,
        state: EditUserProfileState.Loaded
    ): EditUserProfileState.Loaded {
        // The editor hands the current value to the lambda, which toggles it as text. For example,
        // "true" becomes "false". Any other text, such as "false" or an unset value, does not read
        // as true, so it becomes "true".
        return state.copy(
            userProperties = editor.editUserProperty(
                state.userProperties,
                propertyIdentifier,
                false
            ) { currentValue ->
                // Flips the stored checkbox value
                (!currentValue.toString().toBoolean()).toString()
            }
        )
    }
}
