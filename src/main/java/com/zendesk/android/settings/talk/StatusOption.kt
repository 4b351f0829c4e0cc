/*
 * One row of the Talk status picker: the state it selects, its label and icon resources, and
 * whether it shows as current.
 */
package com.zendesk.android.settings.talk

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zendesk.api2.model.talk.TalkAgentState

data class StatusOption(
    val state: TalkAgentState,
    @StringRes val label: Int,
    @DrawableRes val icon: Int,
    val isSelected: Boolean = false
)
