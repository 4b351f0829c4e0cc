package com.zendesk.android.requester;

import com.zendesk.android.http.MonitoredUploadRequest;
import com.zendesk.android.http.ProgressMonitor;

import java.io.InputStream;

/** Uploads an attachment through the API */
public class AttachmentCreateRequester extends MonitoredUploadRequest {
	private static final long serialVersionUID = 4772963366602722204L;

	public AttachmentCreateRequester(final String filename, final String token,final InputStream inputStream,final ProgressMonitor progressMonitor,final long fileSize) {
		super("uploads.json",inputStream,progressMonitor,filename,"image/*",fileSize);
		// The token form field is only sent when a token is given.
		if(token!=null){
			formParams.put("token", token);
		}
	}
}
