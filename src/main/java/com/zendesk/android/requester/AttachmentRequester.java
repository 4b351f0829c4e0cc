package com.zendesk.android.requester;

import com.zendesk.android.http.ProgressMonitor;
import com.zendesk.android.http.Request;

import java.io.OutputStream;

/** Downloads an attachment from the given URL into the given stream */
public class AttachmentRequester extends Request {
	private static final long serialVersionUID = 4772963366602722204L;

	public AttachmentRequester(String url,final OutputStream os,final ProgressMonitor progressMonitor) {
		// The path is null. The full download URL comes in through the redirect URL, and the bytes
		// go to os.
		super(null);
		this.setProgressMonitor(progressMonitor);
		this.setRedirectURL(url);
		this.setOutputStream(os);
		this.setBinaryRequest(true);
	}
}
