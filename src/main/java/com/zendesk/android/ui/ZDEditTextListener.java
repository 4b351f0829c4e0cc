/*
 * Callback for ZDEditText's Back key, given the field and its text at that moment.
 */
package com.zendesk.android.ui;

public interface ZDEditTextListener {
	public void onImeBack(ZDEditText ctrl, String text);
}
