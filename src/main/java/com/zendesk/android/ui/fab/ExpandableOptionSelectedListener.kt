/*
 * Callback that receives the expandable option the user tapped.
 */
package com.zendesk.android.ui.fab

interface ExpandableOptionSelectedListener {
    fun onOptionSelected(expandableOption: ExpandableOption)
}
