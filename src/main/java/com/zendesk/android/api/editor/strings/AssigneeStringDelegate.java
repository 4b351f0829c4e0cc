/*
 * Renders an assignee field as one label, falling back step by step: the unassigned string when
 * there is no value or no group, then the agent's name, the agent's email, or the group name.
 */
package com.zendesk.android.api.editor.strings;

import com.zendesk.android.R;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.clientextension.api.model.Assignee;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.util.StringUtils;

public class AssigneeStringDelegate extends BaseTicketFieldStringDelegate {
  public AssigneeStringDelegate(ResourcesProvider resourcesProvider) {
    super(resourcesProvider);
  }

  @Override
  public String getDisplayValue(TicketFieldEditor ticketFieldEditor) {
    Assignee value = (Assignee) ticketFieldEditor.getCurrentValue();

    String assigneeDisplayValue;

    // A value with an agent but no group still shows as unassigned, because the group is checked
    // first.
    if (value == null || value.getGroup() == null) {
      assigneeDisplayValue = getResourcesProvider().getString(R.string.ticket_properties_assignee_unassigned);
    } else {
      if (value.getAgent() == null) {
        assigneeDisplayValue = value.getGroup().getName();
      } else {
        // An agent with empty name and email falls back to the group name, e.g. group Support with
        // a nameless, email-less agent shows Support.
        if (StringUtils.hasLength(value.getAgent().getName())) {
          assigneeDisplayValue = value.getAgent().getName();
        } else if (StringUtils.hasLength(value.getAgent().getEmail())) {
          assigneeDisplayValue = value.getAgent().getEmail();
        } else {
          assigneeDisplayValue = value.getGroup().getName();
        }
      }
    }

    return assigneeDisplayValue;
  }

}
