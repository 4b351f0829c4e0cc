/*
 * Holds two adjacent request codes, 590 and 591, for opening tickets.
 */
package com.zendesk.android;

public class RequestCodes {
  public static final int OPEN_TICKET_OLD_UI_REQUEST_CODE = 590;
  public static final int OPEN_TICKET_REQUEST_CODE = 591;
}
