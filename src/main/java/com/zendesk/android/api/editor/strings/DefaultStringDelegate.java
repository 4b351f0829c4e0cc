/*
 * Fallback delegate whose display value is the no-value string whatever the field holds; the title
 * comes from the base class.
 */
package com.zendesk.android.api.editor.strings;

import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.resources.ResourcesProvider;

public class DefaultStringDelegate extends BaseTicketFieldStringDelegate {

  public DefaultStringDelegate(ResourcesProvider resourcesProvider) {
    super(resourcesProvider);
  }

  @Override
  public String getDisplayValue(TicketFieldEditor ticketFieldEditor) {
    return getEmptyValueString();
  }
}
