/*
 * Callback that receives the item the user selected.
 */
package com.zendesk.android.adapter;

public interface OnItemSelectedListener<T> {
    void onItemSelected(T item);
}
