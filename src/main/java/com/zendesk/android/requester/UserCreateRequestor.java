package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Create a user using the API */
public class UserCreateRequestor extends Request {
	private static final long serialVersionUID = 3159331439684121395L;

	public UserCreateRequestor(String name, String email) {
		super("users.json");
		this.setHttpMethod((byte) 3);
		StringBuilder sb = new StringBuilder();
		// The name "n" and email "e@x" give {"user":{"roles":4,"name":"n","email":"e@x"}}. Both
		// values are escaped because the JSON is hand-built.
		sb.append("{\"user\":{")
		  .append("\"roles\":4,")
		  .append("\"name\":\"").append(escapeForJSON(name)).append("\",")
		  .append("\"email\":\"").append(escapeForJSON(email)).append("\"")
		  .append("}}");
		this.setBody(sb.toString());
	}
}
