/*
 * Binds the notification settings layout to typed fields, so callers reach its switches, labels
 * and containers without looking views up themselves. Both inflate overloads turn the layout
 * resource into views and attach it to a parent only on request, then hand the root to bind. bind
 * is where every view lookup happens. It resolves each child by id in a fixed order and throws at
 * the first one it cannot find, naming that view's resource. If all are present, it casts the root
 * to a ScrollView and builds the binding. Every field is final and set once in the private
 * constructor, so a binding never changes after bind returns.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.SettingsMenuItem;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value getRoot returns; it is the view passed to bind,
   * cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final SettingsMenuItem allNewTicketsSwitch;

  @NonNull
  public final SettingsMenuItem enableNotificationsSwitch;

  @NonNull
  public final SettingsMenuItem legacyTicketsImCcSwitch;

  @NonNull
  public final TextView manageNotificationSounds;

  @NonNull
  public final SwitchCompat myGroupSwitch;

  @NonNull
  public final FrameLayout myGroupSwitchContainer;

  @NonNull
  public final ConstraintLayout myGroupSwitchRow;

  @NonNull
  public final TextView myGroupsLabelHeader;

  @NonNull
  public final TextView myGroupsSelection;

  @NonNull
  public final LinearLayout notificationsSettingsNotificationFrequency;

  @NonNull
  public final TextView notificationsSettingsNotificationFrequencyCurrent;

  /**
   * A LinearLayout found by the root_view id inside the scroll view. It is a different object from
   * rootView_, so code that wants the whole screen must use getRoot, not this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingsMenuItem ticketsAssignedToMeSwitch;

  @NonNull
  public final SettingsMenuItem ticketsImEmailCcSwitch;

  @NonNull
  public final LinearLayout ticketsImFollowingLayout;

  @NonNull
  public final SettingsMenuItem ticketsImFollowingSwitch;

  /**
   * Child with the id view, typed only as View, so any widget class in the layout satisfies it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityNotificationSettingsBinding(@NonNull ScrollView rootView_,
      @NonNull SettingsMenuItem allNewTicketsSwitch,
      @NonNull SettingsMenuItem enableNotificationsSwitch,
      @NonNull SettingsMenuItem legacyTicketsImCcSwitch, @NonNull TextView manageNotificationSounds,
      @NonNull SwitchCompat myGroupSwitch, @NonNull FrameLayout myGroupSwitchContainer,
      @NonNull ConstraintLayout myGroupSwitchRow, @NonNull TextView myGroupsLabelHeader,
      @NonNull TextView myGroupsSelection,
      @NonNull LinearLayout notificationsSettingsNotificationFrequency,
      @NonNull TextView notificationsSettingsNotificationFrequencyCurrent,
      @NonNull LinearLayout rootView, @NonNull SettingsMenuItem ticketsAssignedToMeSwitch,
      @NonNull SettingsMenuItem ticketsImEmailCcSwitch,
      @NonNull LinearLayout ticketsImFollowingLayout,
      @NonNull SettingsMenuItem ticketsImFollowingSwitch, @NonNull View view) {
    this.rootView_ = rootView_;
    this.allNewTicketsSwitch = allNewTicketsSwitch;
    this.enableNotificationsSwitch = enableNotificationsSwitch;
    this.legacyTicketsImCcSwitch = legacyTicketsImCcSwitch;
    this.manageNotificationSounds = manageNotificationSounds;
    this.myGroupSwitch = myGroupSwitch;
    this.myGroupSwitchContainer = myGroupSwitchContainer;
    this.myGroupSwitchRow = myGroupSwitchRow;
    this.myGroupsLabelHeader = myGroupsLabelHeader;
    this.myGroupsSelection = myGroupsSelection;
    this.notificationsSettingsNotificationFrequency = notificationsSettingsNotificationFrequency;
    this.notificationsSettingsNotificationFrequencyCurrent = notificationsSettingsNotificationFrequencyCurrent;
    this.rootView = rootView;
    this.ticketsAssignedToMeSwitch = ticketsAssignedToMeSwitch;
    this.ticketsImEmailCcSwitch = ticketsImEmailCcSwitch;
    this.ticketsImFollowingLayout = ticketsImFollowingLayout;
    this.ticketsImFollowingSwitch = ticketsImFollowingSwitch;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from it. Attaching, when asked, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so a view missing from the inflated layout surfaces here as the
    // exception bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a view is absent id already holds that view's
      // id as control leaves the block.
      id = R.id.all_new_tickets_switch;
      // findChildViewById returns null when no view with this id is found under the root. Its
      // generic result is cast to SettingsMenuItem on assignment, so a view of another class fails
      // with ClassCastException here, not at the null check.
      SettingsMenuItem allNewTicketsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allNewTicketsSwitch == null) {
        break missingId;
      }

      id = R.id.enable_notifications_switch;
      SettingsMenuItem enableNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.legacy_tickets_im_cc_switch;
      SettingsMenuItem legacyTicketsImCcSwitch = ViewBindings.findChildViewById(rootView, id);
      if (legacyTicketsImCcSwitch == null) {
        break missingId;
      }

      id = R.id.manage_notification_sounds;
      TextView manageNotificationSounds = ViewBindings.findChildViewById(rootView, id);
      if (manageNotificationSounds == null) {
        break missingId;
      }

      id = R.id.my_group_switch;
      SwitchCompat myGroupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (myGroupSwitch == null) {
        break missingId;
      }

      id = R.id.my_group_switch_container;
      FrameLayout myGroupSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (myGroupSwitchContainer == null) {
        break missingId;
      }

      id = R.id.my_group_switch_row;
      ConstraintLayout myGroupSwitchRow = ViewBindings.findChildViewById(rootView, id);
      if (myGroupSwitchRow == null) {
        break missingId;
      }

      id = R.id.my_groups_label_header;
      TextView myGroupsLabelHeader = ViewBindings.findChildViewById(rootView, id);
      if (myGroupsLabelHeader == null) {
        break missingId;
      }

      id = R.id.my_groups_selection;
      TextView myGroupsSelection = ViewBindings.findChildViewById(rootView, id);
      if (myGroupsSelection == null) {
        break missingId;
      }

      id = R.id.notifications_settings_notification_frequency;
      LinearLayout notificationsSettingsNotificationFrequency = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsNotificationFrequency == null) {
        break missingId;
      }

      id = R.id.notifications_settings_notification_frequency_current;
      TextView notificationsSettingsNotificationFrequencyCurrent = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsNotificationFrequencyCurrent == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootViewLayout so it does not shadow the rootView parameter, which the remaining
      // lookups and the final cast still need.
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.tickets_assigned_to_me_switch;
      SettingsMenuItem ticketsAssignedToMeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ticketsAssignedToMeSwitch == null) {
        break missingId;
      }

      id = R.id.tickets_im_email_cc_switch;
      SettingsMenuItem ticketsImEmailCcSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ticketsImEmailCcSwitch == null) {
        break missingId;
      }

      id = R.id.tickets_im_following_layout;
      LinearLayout ticketsImFollowingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketsImFollowingLayout == null) {
        break missingId;
      }

      id = R.id.tickets_im_following_switch;
      SettingsMenuItem ticketsImFollowingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ticketsImFollowingSwitch == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root becomes rootView_ through a cast to ScrollView. A root of any other class throws
      // ClassCastException here, only after every lookup has succeeded.
      return new ActivityNotificationSettingsBinding((ScrollView) rootView, allNewTicketsSwitch,
          enableNotificationsSwitch, legacyTicketsImCcSwitch, manageNotificationSounds,
          myGroupSwitch, myGroupSwitchContainer, myGroupSwitchRow, myGroupsLabelHeader,
          myGroupsSelection, notificationsSettingsNotificationFrequency,
          notificationsSettingsNotificationFrequencyCurrent, rootViewLayout, ticketsAssignedToMeSwitch,
          ticketsImEmailCcSwitch, ticketsImFollowingLayout, ticketsImFollowingSwitch, view);
    }
    // Example: if my_group_switch is missing, the four lookups before it succeed and id stays
    // R.id.my_group_switch. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the missing one are never tried, so only the first absent view is reported,
    // even if several are gone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
