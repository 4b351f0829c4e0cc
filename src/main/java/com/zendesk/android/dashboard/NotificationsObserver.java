/*
 * Callback interface for being told that a push message arrived.
 */
package com.zendesk.android.dashboard;

public interface NotificationsObserver {
	public void pushReceived();
}
