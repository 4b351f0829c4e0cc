package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Registers a new account through the signup API */
public class RegistrationRequester extends Request {
	private static final long serialVersionUID = -6518212605203295250L;

	/**
	 * Unlike the JSON requesters, this sends a form-encoded body to a full URL given through the
	 * redirect URL.
	 */
	public RegistrationRequester(final String name, final String email,final String password, final String accountName, final String subdomain,final String phone,final String size) {
		super(null);
		this.setHttpMethod((byte) 3);
		this.setContentType("application/x-www-form-urlencoded");
		this.setRedirectURL("https://signup.helpdesk.example/accounts.json");
		StringBuilder sb = new StringBuilder();
		// Every value from the caller is passed through encodeUTF8 before going into the form
		// body.
		sb.append("account[utc_offset]=-2")
		.append("&owner[name]="+encodeUTF8(name))
		.append("&owner[email]="+encodeUTF8(email))
		.append("&owner[password]="+encodeUTF8(password))
		.append("&account[name]="+encodeUTF8(accountName))
		.append("&account[subdomain]="+encodeUTF8(subdomain))
		.append("&account[source]="+encodeUTF8("Helpdesk for Android"));
		// The phone field is left out entirely when phone is null.
		if (phone!=null){ 
			//FIXME country code is not sent now, we need to have a combo to get
			//the counry_code from the UI
			sb.append("&address[phone]="+encodeUTF8(phone));
		}  
		// Country code and help desk size are always sent.
		sb.append("&address[country_code]="+encodeUTF8(""))
		.append("&account[help_desk_size]="+encodeUTF8(size));
		this.setBody(sb.toString());
	}
}
