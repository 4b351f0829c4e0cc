/*
 * Shows a drop-down field by the chosen option's display name.
 */
package com.zendesk.android.api.editor.strings;

import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.api2.model.ticket.CustomFieldOption;

public class DropDownListStringDelegate extends BaseTicketFieldStringDelegate {

  public DropDownListStringDelegate(ResourcesProvider resourcesProvider) {
    super(resourcesProvider);
  }

  @Override
  public String getDisplayValue(TicketFieldEditor ticketFieldEditor) {
    String displayValue = "";
    Object object = ticketFieldEditor.getCurrentValue();

    // Any other value, null included, shows the no-value string; note that the editor's
    // getValueAsString uses the option's value, not this display name.
    if (object instanceof CustomFieldOption) {
      CustomFieldOption customFieldOption = (CustomFieldOption) object;
      displayValue = customFieldOption.getDisplayName();
    } else {
      displayValue = getEmptyValueString();
    }

    return displayValue;
  }
}
