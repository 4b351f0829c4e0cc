/*
 * Builds the section header for a problem-ticket selection list. It picks a "current" header or a
 * "recently updated" header from the position and flag set through its chained setters.
 */
package com.zendesk.android.api.tickets.grouping.item;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;

public class ProblemTicketItemBuilder extends TicketItemBuilder {

  /**
   * Fixed ids put every row under one of two sections. One id is for the current problem and the
   * other is for all remaining rows.
   */
  private static final Long CURRENT_HEADER_ID = 1L;
  private static final Long RECENTS_HEADER_ID = 2L;

  private int position;
  private boolean hasCurrentProblem;

  @Override
  public Item build() {

    Item section;

    // Only the first row gets the current header, and only when a current problem exists. For
    // example, position 0 with the flag false and position 3 with it true both get the recents
    // header.
    if (position == 0 && hasCurrentProblem) {
      section =
          new Item(
              ZendeskScarlett.getZdResources()
                  .getString(R.string.problem_list_seletcion_header_current),
              CURRENT_HEADER_ID);
    } else {
      section =
          new Item(
              ZendeskScarlett.getZdResources()
                  .getString(R.string.problem_list_seletcion_header_recently_updated),
              RECENTS_HEADER_ID);
    }

    return section;
  }

  public ProblemTicketItemBuilder atPosition(int position) {
    this.position = position;
    return this;
  }

  public ProblemTicketItemBuilder withCurrentProblem(boolean hasCurrentProblem) {
    this.hasCurrentProblem = hasCurrentProblem;
    return this;
  }
}
