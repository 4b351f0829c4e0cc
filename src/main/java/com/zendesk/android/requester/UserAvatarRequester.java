package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

import java.io.OutputStream;

/** Downloads a user avatar from the given URL into the given stream */
public class UserAvatarRequester extends Request {
	private static final long serialVersionUID = 4772963366602722204L;

	public UserAvatarRequester(String url,final OutputStream os) {
		// Works like AttachmentRequester but without a progress monitor; the full URL comes in
		// through the redirect URL.
		super(null);
		this.setRedirectURL(url);
		this.setOutputStream(os);
		this.setBinaryRequest(true);
		
	}
}
