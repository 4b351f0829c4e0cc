/*
 * Names the two choices offered by the expandable home screen button.
 */
package com.zendesk.android.ui.fab

enum class ExpandableOption { NEW_TICKET, NEW_MESSAGE }
