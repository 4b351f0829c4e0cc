/*
 * Signals that a view count request returned no counts for any view.
 */
package com.zendesk.android.viewcount;

public class NoActiveViewFoundException extends Throwable {
    NoActiveViewFoundException() {
        super("No active views found.");
    }
}
