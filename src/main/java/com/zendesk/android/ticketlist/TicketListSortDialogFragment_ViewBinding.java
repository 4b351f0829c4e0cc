/*
 * Connects the sort dialog's layout to its fields. The constructor finds each required view by id,
 * stores it on the target, hooks the two order switches to onAscendingSelected and
 * onDescendingSelected, and reads the dialog width in pixels. unbind undoes this once by clearing
 * the target's view fields and both click listeners.
 */
package com.zendesk.android.ticketlist;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class TicketListSortDialogFragment_ViewBinding implements Unbinder {
  private TicketListSortDialogFragment target;

  /**
   * The switch views are kept here only so unbind can remove their click listeners.
   */
  private View ascendingSwitchView;

  private View descendingSwitchView;

  public TicketListSortDialogFragment_ViewBinding(final TicketListSortDialogFragment target,
      View source) {
    this.target = target;

    // A required view that is absent from the layout makes this lookup fail, instead of leaving
    // the field null.
    target.sortOptionsList = Utils.findRequiredViewAsType(source, R.id.sort_options_list, "field 'sortOptionsList'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ascending_switch, "field 'ascendingSwitch' and method 'onAscendingSelected'");
    target.ascendingSwitch = view;
    ascendingSwitchView = view;
    // The debouncing listener drops a click that arrives before its reset runs, so a double tap
    // triggers only one save and dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAscendingSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.descending_switch, "field 'descendingSwitch' and method 'onDescendingSelected'");
    target.descendingSwitch = view;
    descendingSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDescendingSelected();
      }
    });
    target.ascendingIcon = Utils.findRequiredViewAsType(source, R.id.ascending_icon, "field 'ascendingIcon'", ImageView.class);
    target.descendingIcon = Utils.findRequiredViewAsType(source, R.id.descending_icon, "field 'descendingIcon'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.sortDialogWidth = res.getDimensionPixelSize(R.dimen.radio_button_list_property_dialog_width);
  }

  @Override
  public void unbind() {
    TicketListSortDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw the exception above.
    this.target = null;

    target.sortOptionsList = null;
    target.ascendingSwitch = null;
    target.descendingSwitch = null;
    target.ascendingIcon = null;
    target.descendingIcon = null;

    ascendingSwitchView.setOnClickListener(null);
    ascendingSwitchView = null;
    descendingSwitchView.setOnClickListener(null);
    descendingSwitchView = null;
  }
}
