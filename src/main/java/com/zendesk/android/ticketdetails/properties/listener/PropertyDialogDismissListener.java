/*
 * Callback taking a flag that says whether a property dialog was dismissed by cancelling.
 */
package com.zendesk.android.ticketdetails.properties.listener;

public interface PropertyDialogDismissListener {
    void onPropertyDialogDismiss(boolean isCancelled);
}
