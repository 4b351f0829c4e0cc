/*
 * Names HTTP status codes as public int constants, from 200 OK and 202 Accepted through 304, the
 * 4xx client errors and the 500 and 502 server errors; the class holds no state or logic.
 */
package com.zendesk.android.util;

public class HttpConstants {

    public static final int HTTP_FORBIDDEN           = 403;
    public static final int HTTP_OK                  = 200;
    public static final int HTTP_ACCEPTED            = 202;
    public static final int HTTP_NOT_MODIFIED        = 304;
    public static final int HTTP_UNAUTHORIZED        = 401;
    public static final int NOT_FOUND                = 404;
    public static final int INTERNAL_SERVER_ERROR    = 500;
    public static final int HTTP_BAD_GATEWAY         = 502;
    public static final int UNPROCESSABLE_ENTITY     = 422;

}
