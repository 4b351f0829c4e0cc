package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Fetches the result of applying a macro to a ticket from the API */
public class MacroResultRequester extends Request {
	private static final long serialVersionUID = -5564546101303887002L;

	public MacroResultRequester(final long macroId,final long ticketId) {
		// Both ids travel in the path and query. No body is sent.
		super("macros/"+macroId+"/apply.json?ticket_id="+ticketId);
		this.setHttpMethod((byte) 3);
	}
}
