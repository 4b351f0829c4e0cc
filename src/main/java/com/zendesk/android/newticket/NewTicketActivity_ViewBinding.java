/*
 * Connects a NewTicketActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It also wires four click targets to the requester and
 * assignee editors and reads two colors. unbind() undoes this by clearing every field and
 * detaching the listeners, and it may run only once per binding. The single-argument constructor
 * searches the window's decor view, so the activity must already have its content view set.
 */
package com.zendesk.android.newticket;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zendesk.android.R;
import com.zendesk.android.composition.CompositionView;
import com.zendesk.android.composition.mentions.MentionableEditText;
import com.zendesk.android.ui.widget.QuickPropertiesView;
import com.zendesk.android.ui.widget.matericalchip.AssigneeChip;

public class NewTicketActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() sets it to null, which is how a second unbind() is
   * detected.
   */
  private NewTicketActivity target;

  /**
   * This and the next three view fields keep the click targets only so unbind() can remove their
   * listeners.
   */
  private View view7f0902d9;

  private View view7f09008b;

  private View view7f09008f;

  private View view7f0902d4;

  public NewTicketActivity_ViewBinding(NewTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses a required-view helper, so a missing id or a view of the wrong type fails
   * here instead of leaving a null field.
   */
  public NewTicketActivity_ViewBinding(final NewTicketActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.new_ticket_toolbar, "field 'toolbar'", Toolbar.class);
    target.ticketHeader = Utils.findRequiredViewAsType(source, R.id.smooth_app_bar_layout, "field 'ticketHeader'", AppBarLayout.class);
    target.quickPropertiesView = Utils.findRequiredViewAsType(source, R.id.new_ticket_quick_properties, "field 'quickPropertiesView'", QuickPropertiesView.class);
    target.ticketSubject = Utils.findRequiredViewAsType(source, R.id.new_ticket_subject_edittext, "field 'ticketSubject'", EditText.class);
    target.requesterName = Utils.findRequiredViewAsType(source, R.id.new_ticket_requester_name, "field 'requesterName'", TextView.class);
    target.requestedTime = Utils.findRequiredViewAsType(source, R.id.new_ticket_requested_time, "field 'requestedTime'", TextView.class);
    // The requester row and the add-requester button both open the requester editor. Likewise, the
    // assign button and the assignee chip both open the assignee editor.
    view = Utils.findRequiredView(source, R.id.new_ticket_requester_view, "field 'requesterView' and method 'openEditRequester'");
    target.requesterView = view;
    view7f0902d9 = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs again, so a quick double tap opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEditRequester();
      }
    });
    view = Utils.findRequiredView(source, R.id.assign_button, "field 'assignButton' and method 'openEditAssignee'");
    // castView checks that the found view is a Button before storing it. The listener is still
    // attached to the uncast view.
    target.assignButton = Utils.castView(view, R.id.assign_button, "field 'assignButton'", Button.class);
    view7f09008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEditAssignee();
      }
    });
    view = Utils.findRequiredView(source, R.id.assignee_chip, "field 'assigneeChip' and method 'openEditAssignee'");
    target.assigneeChip = Utils.castView(view, R.id.assignee_chip, "field 'assigneeChip'", AssigneeChip.class);
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEditAssignee();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_ticket_add_requester_btn, "field 'addRequesterBtn' and method 'openEditRequester'");
    target.addRequesterBtn = view;
    view7f0902d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEditRequester();
      }
    });
    target.ticketDescription = Utils.findRequiredViewAsType(source, R.id.reply_box_edittext, "field 'ticketDescription'", MentionableEditText.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.new_ticket_scrollable_content, "field 'nestedScrollView'", NestedScrollView.class);
    target.linkedTicket = Utils.findRequiredViewAsType(source, R.id.linked_ticket, "field 'linkedTicket'", TextView.class);
    target.assigneeField = Utils.findRequiredView(source, R.id.assignee_and_assign_button, "field 'assigneeField'");
    target.compositionView = Utils.findRequiredViewAsType(source, R.id.composition_view, "field 'compositionView'", CompositionView.class);
    // The same five header views already bound to separate fields are also gathered into one list,
    // in this order, so they can be handled as a group.
    target.ticketHeaderContentViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.new_ticket_subject_edittext, "field 'ticketHeaderContentViews'"), 
        Utils.findRequiredView(source, R.id.new_ticket_add_requester_btn, "field 'ticketHeaderContentViews'"), 
        Utils.findRequiredView(source, R.id.new_ticket_requester_view, "field 'ticketHeaderContentViews'"), 
        Utils.findRequiredView(source, R.id.assignee_and_assign_button, "field 'ticketHeaderContentViews'"), 
        Utils.findRequiredView(source, R.id.linked_ticket, "field 'ticketHeaderContentViews'"));
    // Colors are resolved once from the view's context at bind time, so later configuration
    // changes do not update them.
    Context context = source.getContext();
    target.internalNoteYellow = ContextCompat.getColor(context, R.color.internal_note_bg_yellow);
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    NewTicketActivity target = this.target;
    // A second unbind() throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ticketHeader = null;
    target.quickPropertiesView = null;
    target.ticketSubject = null;
    target.requesterName = null;
    target.requestedTime = null;
    target.requesterView = null;
    target.assignButton = null;
    target.assigneeChip = null;
    target.addRequesterBtn = null;
    target.ticketDescription = null;
    target.nestedScrollView = null;
    target.linkedTicket = null;
    target.assigneeField = null;
    target.compositionView = null;
    target.ticketHeaderContentViews = null;

    // Removing each listener also drops its captured reference to the activity, since the
    // anonymous listeners hold the final target.
    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f0902d4.setOnClickListener(null);
    view7f0902d4 = null;
  }
}
