/*
 * Formats a date property as the user event timestamp text, giving an empty string for null.
 */
package com.zendesk.android.user;

import com.zendesk.android.util.AndroidDateFormatUtil;

import java.util.Date;

public class UserDateStringDelegate implements UserProperty.StringDelegate<Date> {
  @Override
  public String getString(Date value) {
    return value != null ? AndroidDateFormatUtil.getUserEventTimeStamp(value) : "";
  }
}
