/*
 * Wires GroupMembershipView to its layout: it finds the required list view and routes clicks on
 * the back view to onBackPressed. On unbind it clears those references so the view can be
 * released.
 */
package com.zendesk.android.ticketdetails.properties.editing.assignee;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class GroupMembershipView_ViewBinding implements Unbinder {
  private GroupMembershipView target;

  private View view7f0900ac;

  public GroupMembershipView_ViewBinding(GroupMembershipView target) {
    this(target, target);
  }

  public GroupMembershipView_ViewBinding(final GroupMembershipView target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from the source or has another type, so
    // a layout change shows up at bind time.
    target.assigneeList = Utils.findRequiredViewAsType(source, R.id.assignee_list, "field 'assigneeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    GroupMembershipView target = this.target;
    // A second unbind call fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assigneeList = null;

    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
  }
}
