/*
 * Formats a date field for display: the current value may be a Date or a date string in the API
 * short format, and either way it is rendered with AndroidDateFormatUtil.
 */
package com.zendesk.android.api.editor.strings;

import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.clientextension.util.DateFormatUtil;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.util.AndroidDateFormatUtil;
import com.zendesk.logger.Logger;

import java.text.ParseException;
import java.util.Date;

public class DateStringDelegate extends BaseTicketFieldStringDelegate {

  private static final String TAG = DateStringDelegate.class.getSimpleName();

  public DateStringDelegate(ResourcesProvider resourcesProvider) {
    super(resourcesProvider);
  }

  @Override
  public String getDisplayValue(TicketFieldEditor ticketFieldEditor) {
    String displayValue = "";
    Object object = ticketFieldEditor.getCurrentValue();

    Date date = null;

    if (object instanceof Date) {
      date = (Date) object;
    } else if (object instanceof String) {
      String apiDate = (String) object;

      try {
        // A string that fails to parse is logged and leaves date null, so the no-value string is
        // shown, just as for null or values of any other type.
        date = DateFormatUtil.apiShortDateFormatter().parse(apiDate);
      } catch (ParseException parseException) {
        Logger.e(TAG, "Error parsing date from Ticket field", parseException);
      }
    }

    if (date != null) {
      displayValue = AndroidDateFormatUtil.getTicketPropertyDate(date);
    } else {
      displayValue = getEmptyValueString();
    }
    return displayValue;
  }

}
