/*
 * Wires a GroupNotificationSettingsActivity to its layout. The constructor looks up each required
 * view, stores it in the activity's bound fields and attaches debounced click listeners that call
 * the activity's two row handlers. unbind reverses this by clearing the fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.zendesk.android.settings.groupnotificationsettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class GroupNotificationSettingsActivity_ViewBinding implements Unbinder {
  private GroupNotificationSettingsActivity target;

  /**
   * The rows are kept here as well as on the target, so unbind can still remove their listeners
   * after the target reference has been dropped.
   */
  private View selectGroupsRowView;

  private View allGroupsRowView;

  public GroupNotificationSettingsActivity_ViewBinding(GroupNotificationSettingsActivity target) {
    // Without an explicit root view, every lookup searches the whole decor view of the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public GroupNotificationSettingsActivity_ViewBinding(final GroupNotificationSettingsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.selectGroupsSelectionIndicator = Utils.findRequiredViewAsType(source, R.id.select_groups_selected, "field 'selectGroupsSelectionIndicator'", ImageView.class);
    target.allGroupsSelectionIndicator = Utils.findRequiredViewAsType(source, R.id.all_groups_selected, "field 'allGroupsSelectionIndicator'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.select_groups_row, "method 'onSelectGroupsSelected'");
    selectGroupsRowView = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGroupsSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_groups_row, "method 'onAllGroupsSelected'");
    allGroupsRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllGroupsSelected();
      }
    });
    // The same two row views are looked up again, in the order all_groups_row then
    // select_groups_row, to match the BindViews annotation; listFilteringNull skips any null
    // entries.
    target.disablableViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.all_groups_row, "field 'disablableViews'"), 
        Utils.findRequiredView(source, R.id.select_groups_row, "field 'disablableViews'"));
  }

  @Override
  public void unbind() {
    GroupNotificationSettingsActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.selectGroupsSelectionIndicator = null;
    target.allGroupsSelectionIndicator = null;
    target.disablableViews = null;

    // The listeners capture target, so clearing them stops the rows from holding a reference back
    // to the activity.
    selectGroupsRowView.setOnClickListener(null);
    selectGroupsRowView = null;
    allGroupsRowView.setOnClickListener(null);
    allGroupsRowView = null;
  }
}
