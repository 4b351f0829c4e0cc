/*
 * Shared base for the field string delegates: it supplies the field title, marked with an asterisk
 * while the editor requires changes, and the no-value string, leaving getDisplayValue to
 * subclasses, which reach resources through getResourcesProvider.
 */
package com.zendesk.android.api.editor.strings;

import com.zendesk.android.R;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.resources.ResourcesProvider;

public abstract class BaseTicketFieldStringDelegate implements TicketFieldEditor.TicketFieldStringDelegate {

  private final ResourcesProvider resourcesProvider;
  private static final String TICKET_FIELD_ERROR_INDICATOR_STRING = "*";

  public BaseTicketFieldStringDelegate(ResourcesProvider resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String getDisplayTitle(TicketFieldEditor ticketFieldEditor) {
    // Stays empty when the editor or its field is null.
    String displayTitle = "";
    if (ticketFieldEditor != null && ticketFieldEditor.getTicketField() != null) {
      // E.g. title Priority with requiresChanges true becomes Priority*; a later edit through
      // setEditedValue clears the flag and with it the marker.
      if (ticketFieldEditor.requiresChanges()) {
        displayTitle = String.format("%s%s", ticketFieldEditor.getTicketField().getTitle(), TICKET_FIELD_ERROR_INDICATOR_STRING);
      } else {
        displayTitle = ticketFieldEditor.getTicketField().getTitle();
      }
    }
    return displayTitle;
  }

  @Override
  public String getEmptyValueString() {
    return resourcesProvider.getString(R.string.ticket_properties_no_value);
  }

  protected ResourcesProvider getResourcesProvider() {
    return resourcesProvider;
  }
}
