/*
 * Base for model objects that fill themselves from one HTTP request and report the result to
 * Android Handlers. refresh registers the caller's handler and starts a request only when none is
 * running, so callers who arrive meanwhile share the same result. The shared response handler runs
 * beforeParsed, parseResponse and onceParsed on the response body. It then sends this object,
 * keyed by its class's simple name, or the thrown error, keyed by EXCEPTION_KEY, to every
 * registered handler. Static helpers turn optional JSON fields into nullable values.
 */
package com.zendesk.android.model;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zendesk.android.http.APIRequest;
import com.zendesk.android.http.Request;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ZDModelObject<T> implements Serializable
{
	private static final long serialVersionUID = -2799725029406759700L;
	
	private transient ArrayList<Handler> handlers = new ArrayList<Handler>();
	private transient APIRequest currentRequest;
	private transient ZDHandler<Request> handler;
	
	/**
	 * Transient fields come back null after deserialization. The handler list is rebuilt so
	 * addHandler does not fail, while currentRequest and the response handler stay null, meaning
	 * no request is running and a new response handler is made on first use.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		handlers = new ArrayList<Handler>();
	}
	
	public synchronized void refresh(ZDHandler<T> handler)
	{
		addHandler(handler);
		// Only the first caller starts a request. Later callers only join the handler list until
		// clearHandlers resets currentRequest.
		if (currentRequest == null)
		{
			currentRequest = getAPIRequester();
			currentRequest.execute(getResponseHandler());
		}
	}
	
	synchronized void addHandler(Handler handler)
	{
		if (handler == null) return;
		if (!handlers.contains(handler)) handlers.add(handler);
		return;
	}
	
	abstract Request getAPIRequester();
	abstract void parseResponse(String responseString) throws JSONException;
	
	void onceParsed() {}
	void beforeParsed() {}
	
	synchronized void sendThisToAllHandlers()
	{
		sendToAllHandlers();
		clearHandlers();
	}
	
	/**
	 * Each handler gets its own Message from createMessage, because one Message object cannot be
	 * queued twice. Clearing afterwards also resets currentRequest, which lets the next refresh
	 * start a new request.
	 */
	synchronized void sendToAllHandlers() 
	{
		for (Handler handler : handlers)
		{
			handler.sendMessage(createMessage(getClass().getSimpleName(), this));
		}
		clearHandlers();
	}

	synchronized void sendToAllHandlers(Throwable e)
	{
		for (Handler handler : handlers)
		{
			handler.sendMessage(createMessage(ZendeskModel.EXCEPTION_KEY, e));
		}
		clearHandlers();
	}
	
	synchronized void clearHandlers()
	{
		handlers.clear();
		currentRequest = null;
	}

	synchronized boolean requestInProgress()
	{
		return (currentRequest != null);
	}
	
	static Request getRequest(Message m)
	{
		return (Request)m.getData().getSerializable("request");
	}
	
	ZDHandler<Request> getResponseHandler()
	{
		if (handler == null)
			handler = new ZDHandler<Request>(Request.class) 
			{
				@Override
				public void requestSuccess(Request request)
				{
					// Anything thrown by the hooks or by parsing, including runtime errors,
					// reaches the handlers as an exception message instead of escaping the
					// callback.
					try {
							beforeParsed();
							parseResponse(request.getResponseString());
							onceParsed();
							sendToAllHandlers();
						}
					catch (Throwable e)
						{
							sendToAllHandlers(e);
						}
				}
	
				@Override
				public void requestFailed(Exception requestException)
				{
					sendToAllHandlers(requestException);
				}
			};
		return handler;
	}	
	
	static Message createMessage(String key, Serializable s)
	{
		Message m = Message.obtain();
		Bundle b = new Bundle();
		b.putSerializable(key, s);
		m.setData(b);
		return m;
	}
	
	static Object getResponse(Message m, Class<?> returnableClass)
	{
		return m.getData().getSerializable(returnableClass.getSimpleName());
	}
	

	static boolean isNull(String s)
	{
		return (s == null || s.equals("null"));
	}
	
	/**
	 * Returns null both when the key is missing and when the value reads as the text "null", so
	 * {"name":null} gives null.
	 */
	static String cleanStringFromJSON(JSONObject o, String key)
	{
		String s = null;
		if (o.has(key))
		{
			s = o.optString(key);
			if (isNull(s)) s = null;
		}
		return s;
	}
	
	static ZDDate dateFromJSON(JSONObject o, String key)
	{
		String dateString = cleanStringFromJSON(o, key);
		return (dateString != null) ? new ZDDate(dateString) : null;
	}
	
	/**
	 * A missing key gives null, not false. A key that is present but holds a non-boolean value
	 * still gives false through optBoolean.
	 */
	static Boolean boolFromJSON(JSONObject o, String key)
	{
		return o.has(key)? new Boolean(o.optBoolean(key)) : null;
	}
	
	static Integer intFromJSON(JSONObject o, String key)
	{
		return o.has(key)? new Integer(o.optInt(key)) : null;
	}
	
	static Long longFromJSON(JSONObject o, String key)
	{
		return o.has(key)? new Long(o.optLong(key)) : null;
	}
	
	/**
	 * Returns true for the same reference, including both null, and false when only the first is
	 * null. Otherwise it uses equals, so equal boxed values in distinct objects still match.
	 */
	public boolean safeEquals(Long one, Long two) {
		return (one == two ? true : (one == null && two != null) ? false : one.equals(two));
	}
	
	public boolean safeEquals(Integer one, Integer two) {
		return (one == two ? true : (one == null && two != null) ? false : one.equals(two));
	}
	
	public boolean safeEquals(Boolean one, Boolean two) {
		return (one == two ? true : (one == null && two != null) ? false : one.equals(two));
	}
	
	public boolean safeEquals(String one, String two) {
		return (one == two ? true : (one == null && two != null) ? false : one.equals(two));
	}
	
}
