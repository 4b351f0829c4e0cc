/*
 * Shows a comment field as the comment's body, or the shared no-value string when the current
 * value is not a Comment, null included.
 */
package com.zendesk.android.api.editor.strings;

import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.api2.model.ticket.Comment;

public class CommentStringDelegate extends BaseTicketFieldStringDelegate {

  public CommentStringDelegate(ResourcesProvider resourcesProvider) {
    super(resourcesProvider);
  }

  @Override
  public String getDisplayValue(TicketFieldEditor ticketFieldEditor) {
    String displayValue = "";

    Object object = ticketFieldEditor.getCurrentValue();
    if (object instanceof  Comment) {
      displayValue = ((Comment) object).getBody();
    } else {
      displayValue = getEmptyValueString();
    }

    return displayValue;
  }
}
