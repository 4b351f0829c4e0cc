/*
 * Callback fired when a selection is cleared.
 */
package com.zendesk.android.adapter;

public interface OnClearSelectedItemListener {
    void onSelectionCleared();
}
