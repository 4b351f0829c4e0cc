/*
 * Turns one ticket plus a grouping option into the section header item shown above it in a ticket
 * list. Callers chain the with setters to supply the ticket, group option, resources and the user,
 * brand and ticket-form caches, then call build. For DEFAULT, the option's default view execution
 * picks the ticket field whose value names the section. The explicit options are handled by a
 * second switch. Only the submitter, assignee and requester groupings fill in a section id; the
 * others leave it null.
 */
package com.zendesk.android.api.tickets.grouping.item;

import android.content.res.Resources;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.model.strings.ChannelStrings;
import com.zendesk.android.api.model.strings.PriorityStrings;
import com.zendesk.android.api.model.strings.SatisfactionStrings;
import com.zendesk.android.api.model.strings.StatusStrings;
import com.zendesk.android.api.model.strings.TicketTypeStrings;
import com.zendesk.android.api.model.strings.ViewGroupOptionStrings;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.TicketFormsCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.api.tickets.grouping.ViewExecutionGroupBy;
import com.zendesk.android.api.tickets.grouping.ViewGroupOption;
import com.zendesk.android.util.AndroidDateFormatUtil;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.user.User;

public class TicketItemBuilder {

  private Ticket ticket;
  /**
   * Read only for the status and priority labels; the other labels come from static string helpers
   * or app-wide resources.
   */
  private Resources resources;
  private ViewGroupOption groupOption;
  /**
   * Must be set before build when grouping by group, submitter, assignee or requester, since those
   * cases call it directly.
   */
  private UserCache userCache;
  /**
   * Must be set before build when the default grouping is by brand.
   */
  private BrandsCache brandsCache;
  /**
   * Must be set before build when the default grouping is by ticket form.
   */
  private TicketFormsCache ticketFormsCache;

  public TicketItemBuilder withGroupOption(ViewGroupOption groupOption) {
    this.groupOption = groupOption;
    return this;
  }

  public TicketItemBuilder withUserCache(UserCache userCache) {
    this.userCache = userCache;
    return this;
  }

  public TicketItemBuilder withBrandsCache(BrandsCache brandsCache) {
    this.brandsCache = brandsCache;
    return this;
  }

  public TicketItemBuilder withTicketFormsCache(TicketFormsCache ticketFormsCache) {
    this.ticketFormsCache = ticketFormsCache;
    return this;
  }

  public TicketItemBuilder withTicket(Ticket ticket) {
    this.ticket = ticket;
    return this;
  }

  public TicketItemBuilder withResources(Resources resources) {
    this.resources = resources;
    return this;
  }

  public Item build() {
    // No group option means no sectioning, so build returns null rather than an item.
    if (this.groupOption == null) {
      return null;
    }

    // An empty title and null id are what any unmatched case ends up returning.
    String sectionTitle = "";
    Long sectionId = null;

    // DEFAULT carries no field of its own. The view's default execution decides which ticket field
    // names the section.
    if (groupOption == ViewGroupOption.DEFAULT) {
      ViewExecutionGroupBy defaultViewExecution = groupOption.getDefaultViewExecution();
      // Without a default execution there is nothing to group on, so no header is produced.
      if (defaultViewExecution == null) {
        return null;
      }

      switch (defaultViewExecution) {
        case REQUEST_DATE:
          sectionTitle =
              ViewGroupOptionStrings.getString(
                  groupOption,
                  AndroidDateFormatUtil.getTicketListSectionDate(ticket.getCreatedAt()));
          break;
        case LATEST_UPDATE:
          sectionTitle =
              ViewGroupOptionStrings.getString(
                  groupOption,
                  AndroidDateFormatUtil.getTicketListSectionDate(ticket.getUpdatedAt()));
          break;
        case TICKET_TYPE:
          sectionTitle =
              ViewGroupOptionStrings.getString(
                  groupOption, TicketTypeStrings.getString(ticket.getType()));
          break;
        case DUE_DATE:
          sectionTitle =
              ViewGroupOptionStrings.getString(
                  groupOption, AndroidDateFormatUtil.getGroupByDueDateSectionHeader(ticket.getDueAt()));
          break;
        case GROUP:
          sectionTitle =
              ViewGroupOptionStrings.getString(
                  groupOption, userCache.getGroupNameById(ticket.getGroupId()));
          break;
        case BRAND:
          sectionTitle =
              ViewGroupOptionStrings.getString(
                  groupOption, brandsCache.getBrandNameById(ticket.getBrandId()));
          break;
        // Submitter is the only default grouping that sets an id. A ticket with no submitter keeps
        // the empty title.
        case SUBMITTER:
          if (ticket.getSubmitterId() != null) {
            User submitter = userCache.getUser(ticket.getSubmitterId());
            sectionTitle =
                ViewGroupOptionStrings.getString(
                    groupOption, UsersUtil.getUserDisplayName(submitter));
            sectionId = ticket.getSubmitterId();
          }
          break;
        case SATISFACTION:
          sectionTitle =
              ViewGroupOptionStrings.getString(
                  groupOption, SatisfactionStrings.getString(ticket.getSatisfactionRating()));
          break;
        case SUBJECT:
          sectionTitle = ViewGroupOptionStrings.getString(groupOption, ticket.getSubject());
          break;
        case TICKET_FORM:
          sectionTitle =
              ViewGroupOptionStrings.getString(
                  groupOption, ticketFormsCache.getTicketFormNameById(ticket.getTicketFormId()));
          break;
        case CHANNEL:
          sectionTitle =
              ViewGroupOptionStrings.getString(
                  groupOption, ChannelStrings.getString(ticket.getVia()));
          break;
        case ORGANIZATION:
          // A missing organisation or organisation name still produces a header, because null is
          // passed to the string helper instead of skipping the header.
          if (ticket.getOrganization() != null && ticket.getOrganization().getName() != null) {
            sectionTitle =
                ViewGroupOptionStrings.getString(groupOption, ticket.getOrganization().getName());
          } else {
            sectionTitle = ViewGroupOptionStrings.getString(groupOption, null);
          }
          break;
        default:
          sectionTitle = "";
          break;
      }
    }

    // This switch runs for every option. DEFAULT has no case here, so it falls to the default
    // branch and keeps the title set above.
    switch (groupOption) {
      case ASSIGNEE:
        // Assigned tickets carry the assignee's id; for example, assignee 42 gives section id 42.
        // Unassigned tickets get a header built from the localised unassigned label, with no id.
        if (ticket.getAssigneeId() != null) {
          User assignee = userCache.getUser(ticket.getAssigneeId());
          sectionTitle =
              ViewGroupOptionStrings.getString(groupOption, UsersUtil.getUserDisplayName(assignee));
          sectionId = ticket.getAssigneeId();
        } else {
          sectionTitle =
              ViewGroupOptionStrings.getString(
                  groupOption,
                  ZendeskScarlett.getZdResources()
                      .getString(R.string.ticket_properties_assignee_unassigned));
        }
        break;
      case REQUESTER:
        // Unlike assignee, a ticket with no requester keeps the empty title and null id.
        if (ticket.getRequesterId() != null) {
          User requester = userCache.getUser(ticket.getRequesterId());
          sectionTitle =
              ViewGroupOptionStrings.getString(groupOption, UsersUtil.getUserDisplayName(requester));
          sectionId = ticket.getRequesterId();
        }
        break;
      case CREATED_AT:
        sectionTitle =
            ViewGroupOptionStrings.getString(
                groupOption, AndroidDateFormatUtil.getTicketListSectionDate(ticket.getCreatedAt()));
        break;
      case UPDATED_AT:
        sectionTitle =
            ViewGroupOptionStrings.getString(
                groupOption, AndroidDateFormatUtil.getTicketListSectionDate(ticket.getUpdatedAt()));
        break;
      case STATUS:
        // Status and priority labels are built from the resources field, so withResources must be
        // called before build for these two options.
        sectionTitle =
            ViewGroupOptionStrings.getString(
                groupOption, new StatusStrings(resources).getString(ticket.getStatus()));
        break;
      case PRIORITY:
        sectionTitle =
            ViewGroupOptionStrings.getString(
                groupOption, new PriorityStrings(resources).getString(ticket.getPriority()));
        break;
      // SLA grouping uses a fixed title that takes no value from the ticket.
      case SLA_NEXT_BREACH_AT:
        sectionTitle = ViewGroupOptionStrings.getString(groupOption);
        break;
      default:
        break;
    }

    return new Item(sectionTitle, sectionId);
  }
}
