/*
 * Builds and sends authenticated HTTP requests to a Zendesk host through one shared Apache
 * HttpClient, then hands the outcome to a ZDHandler. Static init stores the protocol, host and
 * Basic credentials that every instance reads. An instance is set up through its setters, and
 * execute then starts a thread whose run calls get. get chooses the URL and method, sends the
 * request and passes the response to handleResponse, which reads the body through readBytes or, on
 * 3xx, calls redirect so the RedirectHandler can call get again. The result or the
 * RequestException is posted to the handler in a Bundle.
 */
package com.zendesk.android.http;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.zendesk.android.model.ZDHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

/**
 * Base class that handles processing HTTP requests / responses using Apache
 * HTTP Client API
 */
public abstract class Request implements Runnable, Serializable, APIRequest {

	/**
	 * Bundle key under which a successful request posts itself; failures use the "Exception-msg"
	 * key instead.
	 */
	public static final String API_REQUEST_KEY = Request.class.getSimpleName();

	private static final String TAG = "Request";

	private static final long serialVersionUID = -6883511827619075519L;

	private static final boolean logJSON = false;

	/**
	 * Shared by every instance and rebuilt by each init call; the static block creates it so a
	 * client exists before init runs.
	 */
	private static HttpClient client;

	private static ClientConnectionManager conManager;

	private static final RedirectHandler defaultRedirectHandler = new ZendeskRedirectHandler();

	private static int REQUEST_TIMEOUT = 30;

	private static int MILLISECONDS = 1000;

	private static final String REDIRECT_WITHOUT_LOC = "Redirect received but no location specified";

	public static final byte HTTP_METHOD_GET = 0, HTTP_METHOD_DELETE = 1,
			HTTP_METHOD_PUT = 2, HTTP_METHOD_POST = 3;

	public static final String HTTP_PROTOCOL_HTTP = "http://",
			HTTP_PROTOCOL_HTTPS = "https://";

	public static final String HTTP_HEADER_CONTENT_TYPE = "Content-Type",
			HTTP_HEADER_ACCEPT_TYPE = "Accept-Type", HTTP_HEADER_AUTH = "Authorization";

	public static final String HTTP_CONTENT_TYPE_JSON = "application/json",
			HTTP_CONTENT_TYPE_FORM = "application/x-www-form-urlencoded",
			HTTP_CONTENT_TYPE_ANY = "*/*";

	static {
		// setup connection managers
		initClient();
	}

	byte[] body;
	OutputStream outputStream;
	/**
	 * Values other than the four HTTP_METHOD constants fall to the GET branch in get.
	 */
	byte httpMethod = HTTP_METHOD_GET;

	boolean binaryRequest;

	/**
	 * contentType may be null, in which case get sends no Content-Type header; setBinaryRequest
	 * relies on this.
	 */
	String contentType = HTTP_CONTENT_TYPE_JSON,
			acceptType = HTTP_CONTENT_TYPE_JSON;

	String requestURL;

	/**
	 * When set, get sends to this absolute URL instead of baseServer plus mDir; redirect fills it
	 * from the first Location header.
	 */
	String redirectURL;

	String mDir;

	/**
	 * Stays -1 until a status line is read, so a RequestException built before any response
	 * carries -1.
	 */
	int responseCode = -1;

	RedirectHandler redirectHandler;

	/**
	 * Taken from the last Content-Length header; it stays 0 when that header is absent, which
	 * turns off intermediate progress in readBytes.
	 */
	long contentLength;

	private ProgressMonitor progressMonitor;

	RequestException error;

	String responseString;

	byte[] responseBytes;
	
	/**
	 * Handler that receives the completion message of the request.
	 */
	ZDHandler<Request> handler;

	protected Request(String dir) {
		mDir = dir;
		redirectHandler = defaultRedirectHandler;
	}

	private static void initClient() {

		System.setProperty("http.keepAlive", "false");

		HttpParams params = new BasicHttpParams();
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);
		HttpProtocolParams.setUseExpectContinue(params, true);
		// Automatic redirects are off, so 3xx responses reach handleResponse and are followed by
		// redirect and the RedirectHandler instead.
		HttpClientParams.setRedirecting(params, false);

		HttpConnectionParams.setConnectionTimeout(params, (REQUEST_TIMEOUT
				* MILLISECONDS));

		SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory
				.getSocketFactory(), 80));
		schemeRegistry.register(new Scheme("https",
				SSLSocketFactory.getSocketFactory(), 443));

		// The thread-safe manager lets requests running on separate execute threads share the one
		// client.
		conManager = new ThreadSafeClientConnManager(params, schemeRegistry);
		client = new DefaultHttpClient(conManager, params);

	}

	/**
	 * Must run before any request, because it sets baseServer, the host and the Authorization
	 * value that get reads; it also replaces the shared client, so this User-Agent applies to all
	 * later requests.
	 */
	public static void init(boolean useHTTPS, String subdo, String email,
			String pword, String userAgent, String applicationVersion) {
		initClient();

		client.getParams().setParameter(CoreProtocolPNames.USER_AGENT,
				userAgent);

		proto = useHTTPS ? HTTP_PROTOCOL_HTTPS : HTTP_PROTOCOL_HTTP;

		Request.subdo = subdo;
		makeEndpoint(useHTTPS);

		// The value is "Basic " plus Base64 of "email:password", sent unchanged on every request.
		encodedHttpAuthVal = "Basic "
				+ Base64Coder.encodeString(email + ":" + pword);
	}

	/**
	 * Encoded http auth string.
	 */
	static String encodedHttpAuthVal, proto;

	/**
	 * Host, base URL and the configured subdomain.
	 */
	static String socketURL, baseServer, subdo;

	/**
	 * Recomputes the shared proto, socketURL and baseServer; it reads subdo, so init must assign
	 * subdo first.
	 */
	private static void makeEndpoint(boolean useHTTPS) {

		if (useHTTPS)
			proto = HTTP_PROTOCOL_HTTPS;
		else
			proto = HTTP_PROTOCOL_HTTP;

		if (subdo.indexOf('.') > -1) {
			socketURL = subdo;
		} else {
			socketURL = subdo + ".zendesk.com";
		}
		baseServer = proto + socketURL + "/";
		Log.d(TAG, "Base Server: " + baseServer);
	}

	public static String getBaseURL() {
		return baseServer;
	}

	public static String getHost() {
		return socketURL;
	}

	public static String generateUserAgent(String applicationVersion) {
		// build custom user-agent
		return "Zendesk for Android: " + Build.VERSION.RELEASE + "; "
				+ android.os.Build.DEVICE + "; " + applicationVersion;
	}

	/**
	 * Each call starts a new thread; the handler is stored first so the message posted from get
	 * has a target.
	 */
	public void execute(ZDHandler<Request> handler) {
		this.handler = handler;
		Thread thread = new Thread(this);
		thread.start();
	}

	/**
	 * Runs and processes an API request.
	 */
	public void run() {
		try {
			get();
		} catch (RequestException e) {
			Log.e(TAG, "Error requesting making get request ", e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Process the request.
	 * 
	 * @throws RequestException
	 */
	void get() throws RequestException {
		// Progress starts at 1 before any network work, rises toward 99 during the read and ends
		// at 100.
		reportProgress(1);

		HttpUriRequest httpRequest = null;

		try {

			// A redirect URL set by redirect or a RedirectHandler takes priority, which is how the
			// nested get call reaches the new location.
			if (redirectURL != null) {
				requestURL = redirectURL;
			} else {
				requestURL = baseServer + mDir;
			}

			String method = "GET";
			switch (httpMethod) {
			case HTTP_METHOD_DELETE:
				method = "DELETE";
				httpRequest = new HttpDelete(requestURL);
				break;

			case HTTP_METHOD_PUT:
				method = "PUT";
				httpRequest = new HttpPut(requestURL);
				break;

			case HTTP_METHOD_POST:
				method = "POST";
				httpRequest = new HttpPost(requestURL);
				break;

			default:
				/*
				 * The default value is set to GET but if it's invalid, we don't
				 * want to crash so we just put a GET in.
				 */
				httpRequest = new HttpGet(requestURL);
				break;
			}

			Log.d(TAG, "Sending " + method + " Request " + requestURL);
			httpRequest.setHeader(HTTP_HEADER_AUTH, encodedHttpAuthVal);

			if (contentType != null) {
				httpRequest.setHeader(HTTP_HEADER_CONTENT_TYPE, contentType);
			}
			httpRequest.setHeader(HTTP_HEADER_ACCEPT_TYPE, acceptType);

			if (body != null) {
				ByteArrayEntity entity = new ByteArrayEntity(body);
				((HttpEntityEnclosingRequestBase) httpRequest).setEntity(entity);
			}

			// handleResponse throws for 4xx and 5xx and for a redirect without Location, so those
			// responses end in the catch block below.
			HttpResponse resp = client.execute(httpRequest);
			handleResponse(resp, httpRequest);

			// The nested get started by the RedirectHandler posts its own handler message, so
			// returning here keeps one message per request; with no RedirectHandler, nothing is
			// posted.
			if (responseCode >= 300 && responseCode < 400) {
				// stop here, the redirect handler has already issued the follow-up request
				return;
			}
		} catch (Throwable e) {
			Log.e(TAG, "Error sending request to " + requestURL, e);
			// responseString holds the decoded error body for 4xx and 5xx responses, so
			// RequestException can turn it into a readable API message.
			error = new RequestException(responseCode, responseString, e);

			if (httpRequest != null) {
				httpRequest.abort();
			}
		}

		/*
		 * Place result on the queue for the UI thread to pick up.
		 */
		if (handler != null) {
			Message m = Message.obtain();
			Bundle data = new Bundle();
			if (error == null) {
				// The whole request goes into the Bundle as a Serializable, so its fields must
				// stay serializable.
				data.putSerializable(API_REQUEST_KEY, this);
			} else {
				data.putSerializable("Exception-msg", error);
			}
			m.setData(data);
			handler.sendMessage(m);
		}
	}

	public boolean hasError() {
		return error != null;
	}

	public RequestException getError() {
		return error;
	}

	public int getResponseCode() {
		return responseCode;
	}

	/**
	 * The responseString that is returned from an API request. The responseString is
	 * parsed using UTF-8
	 * 
	 * @return returns the responseString
	 */
	public String getResponseString() {
		return responseString;
	}

	/**
	 * The raw bytes returned by the request.
	 * 
	 * @return bytes
	 */
	public byte[] getResponseBytes() {
		return responseBytes;
	}

	public void setHttpMethod(byte httpMethod) {
		this.httpMethod = httpMethod;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setAcceptType(String acceptType) {
		this.acceptType = acceptType;
	}

	public void setRedirectHandler(RedirectHandler redirectHandler) {
		this.redirectHandler = redirectHandler;
	}

	public void setBody(byte[] body) {
		this.body = body;
	}

	/**
	 * A null string leaves any earlier body in place.
	 */
	public void setBody(String str) {
		if (str != null) {
			try {
				body = str.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public void setOutputStream(OutputStream outputStream) {
		this.outputStream = outputStream;
	}

	/**
	 * Binary mode asks for any type and drops the Content-Type header; passing false does not
	 * restore the JSON defaults.
	 */
	public void setBinaryRequest(boolean binaryRequest) {
		this.binaryRequest = binaryRequest;

		if (binaryRequest) {
			acceptType = Request.HTTP_CONTENT_TYPE_ANY;
			contentType = null;
		}
	}

	public void setRedirectURL(String redirectURL) {
		this.redirectURL = redirectURL;
	}

	public String getRedirectURL() {
		return redirectURL;
	}

	/**
	 * Substring between two strings
	 * 
	 * @param source
	 *            The string to search within
	 * @param start
	 *            The start of the string to search for
	 * @param end
	 *            The end of the string to find
	 * @return The proper string, null otherwise
	 */
	public static String substringBetween(String source, String start,
			String end) {
		// Example: source "a[b]c", start "[" and end "]" give firstIndex 1; the end search begins
		// at 2 and finds 3, so the result is "b". Any null argument or missing marker yields null.
		String result = null;
		if (source != null && start != null && end != null) {
			int firstIndex = source.indexOf(start);
			if (firstIndex != -1) {
				int lastIndex = source.indexOf(end,
						firstIndex + start.length());
				if (lastIndex != -1) {
					result = source.substring(firstIndex + start.length(),
							lastIndex);
				}
			}
		}
		return result;
	}

	/**
	 * URL-encodes the passed string using UTF-8
	 */
	public static String encodeUTF8(String value) {
		try {
			return value == null ? null : URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	public static String escapeForJSON(String str) {
		if (str == null)
			return null;

		// Backslashes are escaped first so the backslashes added by the later replacements are not
		// doubled; "\n\r" and "\r\n" pairs each become a single \n before lone line breaks are
		// handled.
		str = replaceAll("\\", "\\\\", str);
		str = replaceAll("\n\r", "\\n", str);
		str = replaceAll("\r\n", "\\n", str);
		str = replaceAll("\n", "\\n", str);
		str = replaceAll("\r", "\\r", str);

		str = replaceAll("\"", "\\\"", str);

		return str;
	}

	/**
	 * Replaces all occurances of the replace String with the "with" string in
	 * the src String.
	 */
	public static String replaceAll(String replace, String with, String src) {

		// An empty pattern would match at the same index forever, so it is rejected.
		if (replace.equals("")) {
			throw new IllegalArgumentException("Replace cannot be empty.");
		}

		StringBuffer result = new StringBuffer();
		int startIdx = 0;
		int idxOld = 0;
		// Example: replace "ab", with "X", src "aabab": the match at 1 appends "a" and "X", the
		// match at 3 appends "X", and the empty tail gives "aXX". Matches never overlap.
		while ((idxOld = src.indexOf(replace, startIdx)) >= 0) {
			// Grab the part of the source string before the replace
			result.append(src.substring(startIdx, idxOld));

			// Add in the replacement string
			result.append(with);

			// Reset the startIndex to just after the current match, to see
			// if there are any further matches
			startIdx = idxOld + replace.length();
		}

		result.append(src.substring(startIdx));
		return result.toString();
	}

	public void setProgressMonitor(ProgressMonitor progressMonitor) {
		this.progressMonitor = progressMonitor;
	}

	private void handleResponse(HttpResponse resp, HttpUriRequest httpRequest)
			throws Exception {
		try {
			StatusLine status = resp.getStatusLine();
			responseCode = status.getStatusCode();

			Header header = resp.getLastHeader("Content-Length");
			if (header != null) {
				contentLength = Long.parseLong(header.getValue());
			}

			Log.d(TAG, "Response code: " + responseCode + " for URL="
					+ httpRequest.getURI());

			// 3xx responses skip body reading; any body is still consumed in the finally block.
			if (responseCode >= 300 && responseCode < 400) {
				redirect(resp);
			} else {
				HttpEntity entity = resp.getEntity();
				if (entity != null) {
					readBytes(entity, httpRequest);
				}

				// Successful binary responses keep their raw bytes; everything else is decoded to
				// responseString.
				if (!binaryRequest || responseCode >= 400) {
					convertToString();
				}

				if (responseCode >= 400) {
					// Thrown after the body is decoded so the catch block in get can put that body
					// into the RequestException.
					throw new Exception("HTTP Request error " + responseCode);
				}
			}

		} finally {
			// Ensure the connection gets released so it can be used
			// for future requests
			if (resp != null && resp.getEntity() != null) {
				try {
					resp.getEntity().consumeContent();
				} catch (IOException e) {
					Log.e(TAG, "Error finishing content for request " + mDir, e);
				}
			}
		}
	}

	private void convertToString() {
		try {
			if (responseBytes != null) {
				responseString = new String(responseBytes, "UTF-8");
				// Only one form of the body is kept, so after decoding, getResponseBytes returns
				// null.
				responseBytes = null;
			}
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	private void readBytes(HttpEntity entity, HttpUriRequest httpRequest)
			throws IOException {
		int b, totalRead = 0;
		InputStream is = null;
		try {

			is = entity.getContent();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			byte[] buf = new byte[2048];
			while ((b = is.read(buf)) != -1) {
				totalRead += b;
				// An abort from another thread ends the read early, leaving responseBytes null and
				// skipping the final 100 progress report.
				if (httpRequest.isAborted()) {
					httpRequest.abort();
					return;
				}

				// Successful bodies stream to the caller's outputStream when one is set; error
				// bodies always go to memory so they can be decoded into responseString.
				if (outputStream != null && responseCode < 400) {
					outputStream.write(buf, 0, b);
				} else {
					baos.write(buf, 0, b);
				}

				if (contentLength > 0) {
					// The product is divided as integers before rounding, so progress is floored
					// and stays at or below 99 until the loop ends: 2048 of 4096 bytes gives
					// 2048*99/4096 = 49.
					reportProgress((int) Math.round((totalRead * 99)
							/ contentLength));
				}
			}

			reportProgress(100);

			if (outputStream != null && responseCode < 400) {
				outputStream.flush();
				outputStream.close();
				outputStream = null;
			} else {
				// keep the raw bytes of the response
				baos.flush();
				responseBytes = baos.toByteArray();
			}

		} finally {
			if (is != null) {
				is.close();
			}

			// Runs on exceptions and early aborts too, so the caller's stream is closed on those
			// exits as well.
			if (outputStream != null) {
				outputStream.close();
				outputStream = null;
			}
		}
	}

	private void redirect(HttpResponse resp) throws Exception {
		Header locHeaders[] = resp.getHeaders("location");
		if (locHeaders.length == 0) {
			throw new Exception(REDIRECT_WITHOUT_LOC);
		}

		redirectURL = locHeaders[0].getValue();

		Log.d(TAG, "Redirect received [" + redirectURL + "]");

		// An https Location switches the shared endpoint to HTTPS for all later requests; an http
		// Location only rebuilds it when the current protocol is already http.
		if (redirectURL.startsWith("https")) {
			makeEndpoint(true);
		} else if (HTTP_PROTOCOL_HTTP.equals(proto)) {
			makeEndpoint(false);
		}

		if (redirectHandler != null) {
			// Runs on this same thread; ZendeskRedirectHandler calls get again, so the follow-up
			// request happens inside this call.
			redirectHandler.handleRedirect(this, resp);
		}
	}

	private void reportProgress(int progress) {
		if (progressMonitor != null) {
			progressMonitor.setProgress(progress);
		}
	}
}
