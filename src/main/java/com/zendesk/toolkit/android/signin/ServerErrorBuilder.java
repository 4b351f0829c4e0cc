package com.zendesk.toolkit.android.signin;

import com.google.gson.Gson;

import retrofit2.HttpException;
import retrofit2.Response;

public class ServerErrorBuilder {

	private static ServerErrorBuilder instance;

	private final Gson gson = new Gson();

	private ServerErrorBuilder() {
	}

	public static ServerErrorBuilder getInstance() {
		if (instance == null) {
			instance = new ServerErrorBuilder();
		}
		return instance;
	}

	@SuppressWarnings ("WeakerAccess, ConstantConditions")
	<T> T build(Response response, Class<T> clazz) {
		try {
			// The error body can only be read once
			String errorBodyString = response.errorBody() != null ? response.errorBody().string() : null;
			return errorBodyString == null ? null : gson.fromJson(errorBodyString, clazz);
		} catch (Exception e) {
			// Avoid crashing while processing the error.
			return null;
		}
	}

	/**
	 * Builds a ServerError model object from a Throwable object
	 */
	public ServerError buildServerError(Throwable error) {
		// Only an HttpException carries a response. Any other error, including null, gives null.
		if (!(error instanceof HttpException)) {
			return null;
		}
		return buildServerError(((HttpException) error).response());
	}

	/**
	 * Builds a ServerError model object from a Response object
	 */
	public ServerError buildServerError(Response response) {
		try {
			String errorBodyString = response.errorBody() != null ? response.errorBody().string() : null;
			return errorBodyString == null ? null : gson.fromJson(errorBodyString, ServerError.class);
		} catch (Exception e) {
			// Avoid crashing while processing the error.
			return null;
		}
	}
}
