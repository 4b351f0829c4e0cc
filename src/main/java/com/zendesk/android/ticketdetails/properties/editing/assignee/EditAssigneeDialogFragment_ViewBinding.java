/*
 * Binds EditAssigneeDialogFragment's view pager and take-it button by id, wires the button's
 * clicks to takeIt, and reads the disabled text colour. unbind clears the views and detaches the
 * click listener.
 */
package com.zendesk.android.ticketdetails.properties.editing.assignee;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment_ViewBinding;
import com.zendesk.android.ui.widget.ViewPager;

public class EditAssigneeDialogFragment_ViewBinding extends EditPropertyDialogFragment_ViewBinding {
  private EditAssigneeDialogFragment target;

  private View takeItView;

  public EditAssigneeDialogFragment_ViewBinding(final EditAssigneeDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    View view;
    // The button view is kept in its own field so unbind can still remove the listener after the
    // fragment's fields are cleared.
    view = Utils.findRequiredView(source, R.id.take_it, "field 'takeItButton' and method 'takeIt'");
    target.takeItButton = Utils.castView(view, R.id.take_it, "field 'takeItButton'", TextView.class);
    takeItView = view;
    // DebouncingOnClickListener drops further clicks until the main thread moves on, so a double
    // tap calls takeIt once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeIt();
      }
    });

    target.disabledTextColor = ContextCompat.getColor(source.getContext(), R.color.colorControlDisabled);
  }

  @Override
  public void unbind() {
    EditAssigneeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.takeItButton = null;

    // Without this, the listener would keep target reachable from the view after unbind.
    takeItView.setOnClickListener(null);
    takeItView = null;

    super.unbind();
  }
}
