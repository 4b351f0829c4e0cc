/*
 * Receives the percentage progress values reported during a monitored upload.
 */
package com.zendesk.android.http;

public interface ProgressMonitor {
	
    void setProgress(int value);
    void toggleProgressType();
}
