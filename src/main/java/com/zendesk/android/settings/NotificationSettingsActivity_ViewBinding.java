/*
 * Connects NotificationSettingsActivity's view fields and click handlers to views found under a
 * root view, and detaches them again. The constructor fills each field by id and wires two
 * debounced click listeners that call the activity's editNotificationFrequency and
 * openGroupSelectionScreen. It also builds two view lists whose entries are the same views that
 * some single fields hold. unbind() nulls every field and list, removes both listeners and can run
 * only once, because the binding keeps the activity in target only until then.
 */
package com.zendesk.android.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.SettingsMenuItem;

public class NotificationSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared as the first step of unbind(), so its null state marks a binding that is already
   * released.
   */
  private NotificationSettingsActivity target;

  /**
   * The frequency row, kept only so unbind() can remove the click listener set on it.
   */
  private View view7f090303;

  private View view7f0902c1;

  /**
   * Searches from the window's decor view, so any id in the whole window can be found; the content
   * must already be inflated, for example by setContentView, or the required lookups fail.
   */
  public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when its id is absent or of the wrong type and names the field or
   * method in the message, so a layout that drops one of these ids fails here at bind time rather
   * than later with a null field.
   */
  public NotificationSettingsActivity_ViewBinding(final NotificationSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.allNewTicketsSwitch = Utils.findRequiredViewAsType(source, R.id.all_new_tickets_switch, "field 'allNewTicketsSwitch'", SettingsMenuItem.class);
    target.ticketsAssignedToMeSwitch = Utils.findRequiredViewAsType(source, R.id.tickets_assigned_to_me_switch, "field 'ticketsAssignedToMeSwitch'", SettingsMenuItem.class);
    target.legacyTicketsImCcSwitch = Utils.findRequiredViewAsType(source, R.id.legacy_tickets_im_cc_switch, "field 'legacyTicketsImCcSwitch'", SettingsMenuItem.class);
    target.ticketsImEmailCcSwitch = Utils.findRequiredViewAsType(source, R.id.tickets_im_email_cc_switch, "field 'ticketsImEmailCcSwitch'", SettingsMenuItem.class);
    target.ticketsImFollowingSwitch = Utils.findRequiredViewAsType(source, R.id.tickets_im_following_switch, "field 'ticketsImFollowingSwitch'", SettingsMenuItem.class);
    // Stored as a plain View with no type check, so any view class with this id fits.
    target.ticketsImFollowingLayout = Utils.findRequiredView(source, R.id.tickets_im_following_layout, "field 'ticketsImFollowingLayout'");
    target.myGroupSwitch = Utils.findRequiredViewAsType(source, R.id.my_group_switch, "field 'myGroupSwitch'", SwitchCompat.class);
    target.selectedGroupsTextView = Utils.findRequiredViewAsType(source, R.id.my_groups_selection, "field 'selectedGroupsTextView'", TextView.class);
    target.currentFrequency = Utils.findRequiredViewAsType(source, R.id.notifications_settings_notification_frequency_current, "field 'currentFrequency'", TextView.class);
    target.enableNotificationsSwitch = Utils.findRequiredViewAsType(source, R.id.enable_notifications_switch, "field 'enableNotificationsSwitch'", SettingsMenuItem.class);
    target.notificationSounds = Utils.findRequiredViewAsType(source, R.id.manage_notification_sounds, "field 'notificationSounds'", TextView.class);
    // One lookup serves both the field and the click listener, and the description names both uses
    // so a missing view reports either.
    view = Utils.findRequiredView(source, R.id.notifications_settings_notification_frequency, "field 'notificationFrequencyView' and method 'editNotificationFrequency'");
    // castView throws if the view found under this id is not a LinearLayout.
    target.notificationFrequencyView = Utils.castView(view, R.id.notifications_settings_notification_frequency, "field 'notificationFrequencyView'", LinearLayout.class);
    view7f090303 = view;
    // The debouncing listener ignores clicks that arrive before its pending re-enable runs on the
    // main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editNotificationFrequency();
      }
    });
    // The group selection (the row's label and chosen groups) has no field; it is looked up only
    // for its click handler and kept in view7f0902c1 for unbind().
    view = Utils.findRequiredView(source, R.id.my_group_selection_layout, "method 'openGroupSelectionScreen'");
    view7f0902c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGroupSelectionScreen();
      }
    });
    // Views are looked up again by id, so entries share objects with the single fields above;
    // my_group_switch_row has no field and appears only in the lists. listFilteringNull leaves out
    // null entries, though a missing view has already thrown in the required lookup.
    target.notificationOptionViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.all_new_tickets_switch, "field 'notificationOptionViews'"), 
        Utils.findRequiredView(source, R.id.tickets_assigned_to_me_switch, "field 'notificationOptionViews'"), 
        Utils.findRequiredView(source, R.id.legacy_tickets_im_cc_switch, "field 'notificationOptionViews'"), 
        Utils.findRequiredView(source, R.id.tickets_im_email_cc_switch, "field 'notificationOptionViews'"), 
        Utils.findRequiredView(source, R.id.my_group_switch_row, "field 'notificationOptionViews'"), 
        Utils.findRequiredView(source, R.id.tickets_im_following_switch, "field 'notificationOptionViews'"), 
        Utils.findRequiredView(source, R.id.my_group_switch, "field 'notificationOptionViews'"), 
        Utils.findRequiredView(source, R.id.notifications_settings_notification_frequency, "field 'notificationOptionViews'"));
    // Holds the same views as notificationOptionViews plus enableNotificationsSwitch, in a
    // different order, so code acting on this list also reaches the master switch.
    target.allToggleViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.enable_notifications_switch, "field 'allToggleViews'"), 
        Utils.findRequiredView(source, R.id.all_new_tickets_switch, "field 'allToggleViews'"), 
        Utils.findRequiredView(source, R.id.tickets_assigned_to_me_switch, "field 'allToggleViews'"), 
        Utils.findRequiredView(source, R.id.legacy_tickets_im_cc_switch, "field 'allToggleViews'"), 
        Utils.findRequiredView(source, R.id.tickets_im_email_cc_switch, "field 'allToggleViews'"), 
        Utils.findRequiredView(source, R.id.tickets_im_following_switch, "field 'allToggleViews'"), 
        Utils.findRequiredView(source, R.id.my_group_switch, "field 'allToggleViews'"), 
        Utils.findRequiredView(source, R.id.my_group_switch_row, "field 'allToggleViews'"), 
        Utils.findRequiredView(source, R.id.notifications_settings_notification_frequency, "field 'allToggleViews'"));
  }

  @Override
  public void unbind() {
    NotificationSettingsActivity target = this.target;
    // Copying target to a local and nulling the field before clearing makes a repeated call stop
    // here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.allNewTicketsSwitch = null;
    target.ticketsAssignedToMeSwitch = null;
    target.legacyTicketsImCcSwitch = null;
    target.ticketsImEmailCcSwitch = null;
    target.ticketsImFollowingSwitch = null;
    target.ticketsImFollowingLayout = null;
    target.myGroupSwitch = null;
    target.selectedGroupsTextView = null;
    target.currentFrequency = null;
    target.enableNotificationsSwitch = null;
    target.notificationSounds = null;
    target.notificationFrequencyView = null;
    target.notificationOptionViews = null;
    target.allToggleViews = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // activity after the fields are dropped.
    view7f090303.setOnClickListener(null);
    view7f090303 = null;
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
  }
}
