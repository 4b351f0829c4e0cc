/*
 * Produces the section header item for one suspended ticket under a chosen grouping. Callers set
 * the ticket and the group option through chained setters and then call build, which returns null
 * when no grouping applies.
 */
package com.zendesk.android.api.tickets.grouping.item;

import com.zendesk.android.api.model.strings.SuspendedViewGroupOptionStrings;
import com.zendesk.android.api.tickets.grouping.SuspendedViewGroupOption;
import com.zendesk.android.util.AndroidDateFormatUtil;
import com.zendesk.api2.model.ticket.SuspendedTicket;

public class SuspendedTicketItemBuilder {

  private SuspendedTicket suspendedTicket;
  private SuspendedViewGroupOption groupOption;

  public SuspendedTicketItemBuilder withGroupOption(SuspendedViewGroupOption groupOption) {
    this.groupOption = groupOption;
    return this;
  }

  public SuspendedTicketItemBuilder withTicket(SuspendedTicket suspendedTicket) {
    this.suspendedTicket = suspendedTicket;
    return this;
  }

  public Item build() {
    // A null or DEFAULT grouping means the list is not split into sections, so no header item is
    // made.
    if (groupOption == null || groupOption == SuspendedViewGroupOption.DEFAULT) {
      return null;
    }

    String sectionTitle = "";
    Long sectionId = null;

    // Only REQUESTER sets a section id, the author's id. CREATED_AT headers keep a null id, and
    // any other option gets an empty title.
    switch (groupOption) {
      case REQUESTER:
        // A ticket without an author keeps the empty title and null id.
        if (suspendedTicket.getAuthor() != null) {
          sectionTitle =
              SuspendedViewGroupOptionStrings.getString(
                  groupOption, suspendedTicket.getAuthor().getEmail());
          sectionId = suspendedTicket.getAuthor().getId();
        }
        break;
      case CREATED_AT:
        sectionTitle =
            SuspendedViewGroupOptionStrings.getString(
                groupOption,
                AndroidDateFormatUtil.getTicketListSectionDate(suspendedTicket.getCreatedAt()));
        break;
      default:
        sectionTitle = "";
        break;
    }
    return new Item(sectionTitle, sectionId);
  }
}
