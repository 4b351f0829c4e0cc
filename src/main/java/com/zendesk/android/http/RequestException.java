/*
 * Carries an HTTP status code together with a readable message taken from an API error body; the
 * constructor runs that body through parseAPIError before passing it to Exception.
 */
package com.zendesk.android.http;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestException extends Exception {

	private static final long serialVersionUID = -1819020998737005289L;

	private int errorCode;

	public RequestException(int errorCode, String msg, Throwable t) {
		super(parseAPIError(msg), t);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * Parses the raw API error returned from a failed requests
	 */
	public static String parseAPIError(String error) {

		// Array bodies list each entry as " - text" plus a newline, taking the second item of
		// two-element inner arrays, so [["name","is blank"]] gives " - is blank\n". Objects use
		// error.message, then errors[0], then the "error" string; XML uses the text inside
		// <error>. Unrecognised text, a parse failure or null input returns the input unchanged.
		StringBuilder builder = new StringBuilder();

		try {

			if (error.startsWith("[")) { // JSON Array

				JSONArray array = new JSONArray(error);

				for (int i = 0; i < array.length(); i++) {
					JSONArray innerArray = array.optJSONArray(i);
					if (innerArray != null && innerArray.length() == 2) {

						builder.append(" - ").append(innerArray.optString(1))
								.append("\n");

					} else {
						builder.append(" - ").append(array.get(i)).append("\n");
					}
				}

			} else if (error.startsWith("{")) { // JSON Object

				JSONObject errors = new JSONObject(error);

				JSONObject err = errors.optJSONObject("error");
				JSONArray e = errors.optJSONArray("errors");

				if (err != null) {
					builder.append(err.optString("message"));
				} else if (e != null) {
					builder.append(e.optString(0));
				} else {
					builder.append(errors.optString("error"));
				}

			} else if (error.startsWith("<") && error.contains("<error>")) {
				builder.append(error.substring(
						error.indexOf("<error>") + "<error>".length(), error
								.indexOf("</error>")));
			} else {
				return error;
			}

			error = builder.toString();

		} catch (Exception ignored) {

		}

		return error;
	}

}
