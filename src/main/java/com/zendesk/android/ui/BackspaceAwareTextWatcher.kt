package com.zendesk.android.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * Allows easy detecting of backspace event in text change.
 * This text watcher will **NOT** work correctly if a change in the string is made in a place other than where the cursor is.
 * Use only if you know how it behaves.
 */

abstract class BackspaceAwareTextWatcher : TextWatcher {

    private var lastLength = 0

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        lastLength = s.length
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable) {
        // A shorter text after the change counts as a backspace. Replacing a selection with
        // shorter text also counts, and an equal length never does.
        val backspace = lastLength > s.length
        afterTextChanged(s, backspace)
    }

    abstract fun afterTextChanged(s: Editable, backspace: Boolean)
}
