/*
 * Binds the five views of a load-more row into its holder's fields by resource id, and clears them
 * again on unbind. The constructor must run before unbind, and unbind may run only once, because a
 * second call throws.
 */
package com.zendesk.android.ticketdetails;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class TicketDetailsAdapter$LoadMoreHolder_ViewBinding implements Unbinder {
  private TicketDetailsAdapter.LoadMoreHolder target;

  /**
   * Each lookup fails with an error naming the field when the id is absent from source or the view
   * has the wrong type, so the inflated layout must contain all five views.
   */
  public TicketDetailsAdapter$LoadMoreHolder_ViewBinding(TicketDetailsAdapter.LoadMoreHolder target,
      View source) {
    this.target = target;

    target.expandCommentsListButton = Utils.findRequiredViewAsType(source, R.id.expand_comment_list_button, "field 'expandCommentsListButton'", ViewGroup.class);
    target.moreCommentsNumber = Utils.findRequiredViewAsType(source, R.id.more_comments_number, "field 'moreCommentsNumber'", TextView.class);
    target.loadMoreProgress = Utils.findRequiredViewAsType(source, R.id.load_more_comments_progress, "field 'loadMoreProgress'", ProgressBar.class);
    target.firstCommentLoadMoreSpacing = Utils.findRequiredView(source, R.id.first_comment_load_more_spacing, "field 'firstCommentLoadMoreSpacing'");
    target.lastCommentLoadMoreSpacing = Utils.findRequiredView(source, R.id.last_comment_load_more_spacing, "field 'lastCommentLoadMoreSpacing'");
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields makes any later call reach the null check and throw,
    // instead of nulling the fields of a holder already released.
    TicketDetailsAdapter.LoadMoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandCommentsListButton = null;
    target.moreCommentsNumber = null;
    target.loadMoreProgress = null;
    target.firstCommentLoadMoreSpacing = null;
    target.lastCommentLoadMoreSpacing = null;
  }
}
