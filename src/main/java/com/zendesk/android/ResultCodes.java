/*
 * Holds two custom result codes, 222 and 345, with distinct values.
 */
package com.zendesk.android;

public class ResultCodes {
  public static final int ENQUEUE_JOB_CODE = 222;
  public static final int VIEW_SELECTIONS_CHANGED = 345;
}
